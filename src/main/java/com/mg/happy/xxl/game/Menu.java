/*
 * Builds the main menu once and then reuses it. The constructor lays out five buttons over a
 * full-screen background. It also creates the shop and the present popup as static actors, which
 * game screens add as well. One shared listener tells the buttons apart by their listener actor,
 * toggles sound, or hands control to PopStar in new-game or continue mode. The back key closes the
 * present first, then the shop.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.Game;
import com.mg.happy.xxl.GameScreen;

/**
 * 菜单页：开始、继续、商城、声音开关与求幸运
 */
public class Menu extends GameScreen.MultiScreen {
	/**
	 * Shared with PopStarProp, whose money button adds this same shop over the game screen.
	 */
	public static MenuShop shop;
	/**
	 * 求幸运弹窗，点击关闭
	 */
	public static Image present;
	/**
	 * Singleton kept across screen switches; exit clears it, so the next showScreen builds a new
	 * menu.
	 */
	static Menu screen;

	private Button start;
	private Button ctnu;
	private Button shopButton;
	private Button sound;
	private Button lucky;
	private Texture bg_menu;

	private Menu() {
		setBounds(0, 0, Game.width, Game.height);
		bg_menu = Game.assets.bg_menu;
		shop = new MenuShop();
		present = new Image(Game.assets.present_youhui);
		present.setBounds(40, 162, 400, 475);
		present.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				present.remove();
			}
		});
		initButton();
	}

	/**
	 * Builds a button from an up texture and a pressed texture, with no checked look. The game's
	 * dialogs and bars reuse this helper.
	 */
	static Button button(Texture up, Texture down) {
		return new Button(new TextureRegionDrawable(new TextureRegion(up)),
				new TextureRegionDrawable(new TextureRegion(down)));
	}

	private void initButton() {
		ClickListener listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Actor button = event.getListenerActor();
				// libGDX's Button flips its checked state in a listener added in its own
				// constructor, which runs before this one. So isChecked already holds the state
				// after this click.
				if (button == sound) {
					// 按钮选中即声音关闭
					Game.setting.setSoundOn(!sound.isChecked());
					if (sound.isChecked()) {
						Game.assets.music_bgm.stop();
					} else {
						Game.player.playMusic(Game.assets.music_bgm);
					}
				}
				// This runs after the sound switch, so turning sound off is silent and turning it
				// on plays the click.
				Game.player.playSound(Game.assets.sound_select);
				if (button == start) {
					PopStar.showScreen(PopStar.Mode_NewGame);
				} else if (button == ctnu) {
					PopStar.showScreen(PopStar.Mode_CtnuGame);
				} else if (button == shopButton) {
					addActor(shop);
				} else if (button == lucky) {
					addActor(present);
				}
			}
		};
		start = button(Game.assets.button_start, Game.assets.button_start_s);
		start.setBounds(140, 420, 200, 70);
		ctnu = button(Game.assets.button_ctnu, Game.assets.button_ctnu_s);
		ctnu.setBounds(140, 330, 200, 70);
		shopButton = button(Game.assets.button_shop, Game.assets.button_shop_s);
		shopButton.setBounds(140, 240, 200, 70);
		sound = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_on)), null,
				new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_off)));
		// The checked drawable is the off picture, so the button opens in the state read from the
		// settings.
		sound.setChecked(!Game.setting.isSoundOn());
		sound.setBounds(20, 20, 80, 80);
		lucky = button(Game.assets.btn_lucky, Game.assets.btn_lucky_s);
		lucky.setBounds(380, 20, 80, 80);
		for (Button button : new Button[] { start, ctnu, shopButton, sound, lucky }) {
			button.addListener(listener);
			addActor(button);
		}
	}

	/**
	 * 只创建一个菜单，第一次显示时播放背景音乐
	 */
	public static void showScreen() {
		if (Menu.screen == null) {
			Menu.screen = new Menu();
			Game.player.playMusic(Game.assets.music_bgm);
		}
		Game.screen.setScreen(Menu.screen);
	}

	public static void exit() {
		Menu.screen = null;
	}

	@Override
	public void onBackPressed() {
		if (present.getParent() != null) {
			present.remove();
		} else if (shop.getParent() != null) {
			shop.remove();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(bg_menu, 0, 0, Game.width, Game.height);
		super.draw(batch, parentAlpha);
	}
}
