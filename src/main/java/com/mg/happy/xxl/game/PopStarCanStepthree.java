/*
 * Third offer dialog: a shadow-dimmed stepthree panel with close and claim buttons. Both the close
 * button and callBack call PopStar.score.start and remove the dialog, so the game goes on the same
 * way whether the offer is declined or claimed. A claim disables the button and places order 11,
 * and callBack enables it again so the dialog can be shown once more.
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

public class PopStarCanStepthree extends Group {
	private Button close;
	private Button lingqu;
	private ClickListener listener;
	private Texture shadow;
	private Texture present;

	public PopStarCanStepthree() {
		setBounds(0, 0, Game.width, Game.height);
		shadow = Game.assets.dialog_shadow;
		present = Game.assets.present_stepthree;
		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				if (button == close) {
					PopStar.score.start();
					remove();
				} else if (button == lingqu) {
					// The disabled check keeps repeated taps from placing order 11 a second time
					// before callBack runs.
					if (!lingqu.isDisabled()) {
						lingqu.setDisabled(true);
						AndroidLauncher.getInstance().order(11);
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
		PopStar.score.start();
		// Re-enabling before removal leaves the claim button usable the next time this shared
		// instance is added.
		lingqu.setDisabled(false);
		remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		// The panel is 400 by 475 at (40, 162), and the 180 by 90 buttons at y 170 sit on its
		// bottom edge.
		batch.draw(present, 40, 162, 400, 475);
		super.draw(batch, parentAlpha);
	}
}
