/*
 * Drives the menu through screen taps and checks four things. The launch layout and music appear.
 * The shop credits diamonds and money only when the billing SDK's paying flag is set, and keeps
 * them across a relaunch. The sound switch toggles both music and effects. The present popup opens
 * and closes.
 */
package com.mg.happy.xxl.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.mg.happy.xxl.Game;
import com.mg.happy.xxl.GameTest;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

public class MenuTest extends GameTest {

	@Test
	public void launchShowsTheMenuWithItsButtonsAndMusic() {
		surface.frame();
		// The menu screen must be the root's first child, so it is drawn beneath any popup added
		// later.
		assertSame(Menu.screen.getStage().getRoot().getChildren().first(), Menu.screen);
		assertEquals(5, Menu.screen.getChildren().size);
		assertTrue(Game.assets.music_bgm.isPlaying());
	}

	@Test
	public void shopSellsOnlyWhenPaidAndKeepsWhatWasBought() {
		tap(240, 275);
		assertSame(Menu.screen, Menu.shop.getParent());
		tap(350, 502);
		// With paying false the payment fails, so nothing is credited and no toast is shown.
		assertEquals(0, Game.setting.getDiamondAmount());
		assertNull(latestToast());

		SFCommonSDKInterface.paying = true;
		tap(350, 502);
		tap(350, 354);
		// The credited amounts come from entries 2 and 4 of MenuShop.mai, so this test follows
		// that table.
		assertEquals(MenuShop.mai[2], Game.setting.getDiamondAmount());
		assertEquals(MenuShop.mai[4], Game.setting.getGameMoneyAmount());
		assertEquals("领取成功", latestToast());
		tap(402, 747);
		assertNull(Menu.shop.getParent());

		// Equal amounts after a fresh launch show the purchase was kept.
		launch();
		assertEquals(MenuShop.mai[2], Game.setting.getDiamondAmount());
		assertEquals(MenuShop.mai[4], Game.setting.getGameMoneyAmount());
	}

	@Test
	public void soundSwitchSilencesMusicAndSounds() {
		AtomicInteger plays = new AtomicInteger();
		Game.assets.sound_select = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
				new Class<?>[] { Sound.class }, (proxy, method, args) -> {
					if (method.getName().equals("play")) {
						plays.incrementAndGet();
					}
					// play returns a long, so the handler gives 0L there, because a null for a
					// primitive return would throw when unboxed.
					return method.getReturnType() == long.class ? 0L : null;
				});
		tap(60, 60);
		assertFalse(Game.setting.isSoundOn());
		assertFalse(Game.assets.music_bgm.isPlaying());
		// Switching sound off must not play the select sound, and switching it back on plays it
		// exactly once.
		assertEquals(0, plays.get());
		tap(60, 60);
		assertTrue(Game.setting.isSoundOn());
		assertTrue(Game.assets.music_bgm.isPlaying());
		assertEquals(1, plays.get());
	}

	@Test
	public void luckyShowsThePresentAndATapClosesIt() {
		tap(420, 60);
		assertSame(Menu.screen, Menu.present.getParent());
		tap(240, 400);
		assertNull(Menu.present.getParent());
	}
}
