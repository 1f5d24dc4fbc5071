/*
 * Full-screen failure dialog drawn over a shadow. It shows the score read from PopStar.score at
 * every draw. Its only button, keep, replaces this dialog with PopStar.canStepone in the same
 * parent.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mg.happy.xxl.Game;

/**
 * 失败弹窗：显示得分，继续按钮转到第一个付费弹窗
 */
public class PopStarOver extends Group {
	private Button keep;
	private BitmapFont white_font;
	private Texture shadow;
	private Texture over_bg;

	public PopStarOver() {
		// Full-screen bounds make the group itself catch taps that miss its button, so they do not
		// reach the board below.
		setBounds(0, 0, Game.width, Game.height);
		white_font = Game.assets.white_font;
		shadow = Game.assets.dialog_shadow;
		over_bg = Game.assets.over_bg;
		keep = Menu.button(Game.assets.dialog_over_keep, Game.assets.dialog_over_keep_s);
		keep.setBounds(150, 230, 180, 90);
		keep.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				// The parent is read before remove, which clears it; after remove, getParent would
				// return null.
				getParent().addActor(PopStar.canStepone);
				remove();
			}
		});
		addActor(keep);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(over_bg, 40, 200, 400, 400);
		white_font.draw(batch, "Score " + PopStar.score.score, 190, 450);
		super.draw(batch, parentAlpha);
	}
}
