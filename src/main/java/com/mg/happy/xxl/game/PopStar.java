/*
 * Game screen that builds the background, firework, star grid, prop and score layers plus several
 * dialog groups, and keeps each in a static field so other classes can reach them. showScreen
 * creates one shared instance on first use, switches to it and calls start, which resets the
 * layers and then begins a new game or restores saved data. pause writes score and grid data, and
 * onBackPressed closes the showing overlay in a fixed priority order before it leaves for the
 * menu.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.Game;
import com.mg.happy.xxl.GameScreen;

public class PopStar extends GameScreen.MultiScreen {
	public static int Mode_NewGame = 0;
	public static int Mode_CtnuGame = 1;

	public static PopStarBg bg;
	public static PopStarFirework firework;
	public static PopStarWorld starWorld;
	public static PopStarScore score;
	public static PopStarPause pause;
	public static PopStarProp prop;
	public static PopStarOver over;
	public static PopStarYouhui youhui;
	public static PopStarCanStepone canStepone;
	public static PopStarCanSteptwo canSteptwo;
	public static PopStarCanStepthree canStepthree;
	public static PopWinPrz dialogWindow;
	public static PopStarKaiTong youhun;

	/**
	 * Only the five base layers are attached here, in back-to-front drawing order. The dialogs are
	 * built now but attached only when shown, which is why onBackPressed tests getParent().
	 */
	private PopStar() {
		bg = new PopStarBg();
		firework = new PopStarFirework();
		starWorld = new PopStarWorld();
		prop = new PopStarProp();
		score = new PopStarScore();
		pause = new PopStarPause();
		over = new PopStarOver();
		youhun = new PopStarKaiTong();
		youhui = new PopStarYouhui();
		canStepone = new PopStarCanStepone();
		canSteptwo = new PopStarCanSteptwo();
		canStepthree = new PopStarCanStepthree();

		this.addActor(bg);
		this.addActor(firework);
		this.addActor(starWorld);
		this.addActor(prop);
		this.addActor(score);
		
		dialogWindow = new PopWinPrz("",
				new Window.WindowStyle(Game.assets.white_font, Color.RED, new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_shadow))));
		dialogWindow.setWidth(Gdx.graphics.getWidth());
		dialogWindow.setHeight(Gdx.graphics.getHeight());
		dialogWindow.setPosition(0, 0);
	}

	static PopStar screen;

	/**
	 * The instance is reused until exit clears it; building a new one reassigns every static
	 * layer.
	 */
	public static void showScreen(int mode) {
		if (PopStar.screen == null) {
			PopStar.screen = new PopStar();
		}
		Game.screen.setScreen(PopStar.screen);
		PopStar.screen.start(mode);
	}

	public static void exit() {
		PopStar.screen = null;
	}

	@Override
	public void onBackPressed() {
		// prop.obtainDiamond runs on every back press. After it, only the first attached overlay
		// in this chain is handled, one per press.
		prop.obtainDiamond();
		if (youhun.getParent() != null) {
			youhun.remove();
		} else if (dialogWindow.getParent() != null) {
			// back is ignored while the dialog window is shown
		} else if (youhui.getParent() != null) {
			youhui.remove();
		} else if (canStepone.getParent() != null) {
			canStepone.remove();
			// Backing out of the first offer opens the second instead of returning to the game.
			addActor(canSteptwo);
		} else if (canSteptwo.getParent() != null) {
			canSteptwo.remove();
		} else if (over.getParent() != null) {
			Game.setting.clearLevel();
			Game.player.playMusic(Game.assets.music_bgm);
			over.remove();
			Menu.showScreen();
		} else if (Menu.present.getParent() != null) {
			Menu.present.remove();
		} else if (Menu.shop.getParent() != null) {
			Menu.shop.remove();
		} else if (pause.getParent() != null) {
			pause.remove();
		} else {
			Game.screen.pause();
			Menu.showScreen();
		}
	}

	@Override
	public void pause() {
		score.saveData();// 保存游戏数据
		starWorld.saveData();// 保存矩阵方块数据
	}

	public void start(int mode) {
		score.reset();
		starWorld.reset();
		prop.reset();
		if (mode == Mode_NewGame) {// 开始新游戏
			Game.setting.saveLevel(0);
			score.start();
		} else if (mode == Mode_CtnuGame) {// 继续游戏
			// A saved level of 0 leaves nothing to restore, so continuing starts like a new game.
			// Otherwise the grid is loaded only when starGridAlive is true, and the score is
			// loaded in both cases.
			if (Game.setting.getSaveLevel() == 0) {
				score.start();
			} else if (Game.setting.starGridAlive()) {
				starWorld.loadSaveData();
				score.loadSaveData();
			} else {
				score.loadSaveData();
				score.start();
			}
		}
	}
}
