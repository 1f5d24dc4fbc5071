/*
 * Second offer dialog, opened when the first one is closed or backed out of. Over a full-screen
 * shadow it draws the steptwo panel with close and claim buttons. Closing removes it, clears the
 * saved level and starts a new game through PopStar.showScreen, while claiming disables the button
 * and places order 9. callBack only re-enables the button and removes the dialog, leaving the
 * current game as it is.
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

public class PopStarCanSteptwo extends Group {
	private Button close;
	private Button lingqu;
	private ClickListener listener;
	private Texture shadow;
	private Texture present;

	public PopStarCanSteptwo() {
		setBounds(0, 0, Game.width, Game.height);
		shadow = Game.assets.dialog_shadow;
		present = Game.assets.present_steptwo;
		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				if (button == close) {
					// The dialog detaches before showScreen resets the board through
					// start(Mode_NewGame).
					remove();
					Game.setting.clearLevel();
					PopStar.showScreen(PopStar.Mode_NewGame);
				} else if (button == lingqu) {
					// The disabled flag blocks a second order 9 until callBack runs.
					if (!lingqu.isDisabled()) {
						lingqu.setDisabled(true);
						AndroidLauncher.getInstance().order(9);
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
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		// super.draw paints the two buttons over the panel after the panel is drawn.
		batch.draw(present, 40, 162, 400, 475);
		super.draw(batch, parentAlpha);
	}
}
