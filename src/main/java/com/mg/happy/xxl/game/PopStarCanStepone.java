/*
 * First dialog of a three-step offer chain: over a full-screen shadow it draws the stepone panel
 * with a close button and a claim button. Closing swaps this dialog for PopStar.canSteptwo in the
 * same parent. Claiming disables the button and places order 8. callBack re-enables the button,
 * removes the dialog, clears the saved level and returns to the menu.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.AndroidLauncher;
import com.mg.happy.xxl.Game;

public class PopStarCanStepone extends Group {
	private Button close;
	private Button lingqu;
	private ClickListener listener;
	private Texture shadow;
	private Texture present;

	public PopStarCanStepone() {
		setBounds(0, 0, Game.width, Game.height);
		shadow = Game.assets.dialog_shadow;
		present = Game.assets.present_stepone;
		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				if (button == close) {
					// getParent() must be read before remove(), which detaches this group and
					// leaves its parent null.
					getParent().addActor(PopStar.canSteptwo);
					remove();
				} else if (button == lingqu) {
					// The button is disabled after the first press, so repeated taps place no
					// further orders until callBack enables it again.
					if (!lingqu.isDisabled()) {
						lingqu.setDisabled(true);
						AndroidLauncher.getInstance().order(8);
					}
				}
			}
		};
		close = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.btn_closexx)),
				new TextureRegionDrawable(new TextureRegion(Game.assets.btn_close_sxx)));
		close.setBounds(85, 170, 180, 90);
		close.addListener(listener);
		addActor(close);
		lingqu = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu)),
				new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu_s)));
		lingqu.setBounds(220, 170, 180, 90);
		lingqu.addListener(listener);
		addActor(lingqu);
	}

	public void callBack() {
		lingqu.setDisabled(false);
		remove();
		Game.setting.clearLevel();
		Menu.showScreen();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		// The 400 by 475 panel sits at (40, 162), so both buttons at y 170 lie along its lower
		// edge.
		batch.draw(present, 40, 162, 400, 475);
		super.draw(batch, parentAlpha);
	}
}
