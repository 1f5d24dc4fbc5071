/*
 * Base for device-level tests. Each test starts unpaid with a fresh activity and drives the game
 * only through taps in layout coordinates, which are converted to the surface's top-down y.
 */
package com.mg.happy.xxl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mg.happy.xxl.game.Menu;
import com.mg.happy.xxl.game.PopStar;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as a device would: AndroidLauncher under Robolectric, on a 480x800 surface, so
 * the layout's points are the screen's pixels with y turned over.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AndroidLauncher> controller;
	protected DeviceSurface surface;

	@Before
	public void unpaid() {
		SFCommonSDKInterface.paying = false;
		launch();
	}

	/**
	 * Builds the activity as a newly started process does: no screen is left from before.
	 */
	protected void launch() {
		// Clearing the static screens makes setup build a new menu and game screen instead of
		// reusing ones built for an earlier activity.
		Menu.exit();
		PopStar.exit();
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		surface = new DeviceSurface();
		surface.start(Game.width, Game.height);
	}

	protected void tap(float x, float y) {
		// Layout y grows upward and surface y downward: tap(240, 455) reaches surface point (240,
		// 345) when the height is 800.
		surface.tap(x, Game.height - y);
	}

	protected void tapStar(int col, int row) {
		// Aims at the cell centre: tapStar(2, 0) taps (120, 24).
		tap(col * 48 + 24, row * 48 + 24);
	}

	protected String latestToast() {
		// Running the main looper's queued tasks first lets a toast posted there be shown before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}
}
