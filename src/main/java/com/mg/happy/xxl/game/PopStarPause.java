/*
 * Pause dialog drawn over a full-screen shadow. Both of its buttons close it; back also forwards a
 * pause to the current game screen and then shows the menu.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mg.happy.xxl.Game;

/**
 * 暂停弹窗：关闭继续游戏，返回保存游戏并回到菜单
 */
public class PopStarPause extends Group {
	private Button close;
	private Button back;
	private Texture shadow;
	private Texture dialog_bg;

	public PopStarPause() {
		setBounds(0, 0, Game.width, Game.height);
		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_option_bg;
		ClickListener listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				// Removed first in both cases, so the game screen group does not keep the dialog
				// among its children when it is shown again.
				remove();
				if (button == back) {
					// Must come before Menu.showScreen: Game.screen.pause goes to the current
					// screen, which after the switch would be the menu, whose pause does nothing.
					Game.screen.pause();
					Menu.showScreen();
				}
			}
		};
		close = Menu.button(Game.assets.btn_close, Game.assets.btn_close_s);
		close.setBounds(305, 475, 75, 75);
		close.addListener(listener);
		addActor(close);
		back = Menu.button(Game.assets.dialog_pause_back, Game.assets.dialog_pause_back_s);
		back.setBounds(150, 300, 180, 90);
		back.addListener(listener);
		addActor(back);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(dialog_bg, 90, 250, 300, 300);
		super.draw(batch, parentAlpha);
	}
}
