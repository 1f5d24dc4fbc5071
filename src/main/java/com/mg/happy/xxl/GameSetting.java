/*
 * Keeps the player's progress and options in the libGDX preferences store "xxl". Every setter
 * flushes at once, so each change is written before the call returns and survives the process
 * ending.
 */
package com.mg.happy.xxl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * 存档：金币、钻石、关卡、分数、星星矩阵与声音开关
 */
public class GameSetting {
	private Preferences prefs;

	private GameSetting() {
		this.prefs = Gdx.app.getPreferences("xxl");
	}

	static GameSetting create() {
		return new GameSetting();
	}

	public long getGameMoneyAmount() {
		return this.prefs.getLong("money", 0);
	}

	public void setGameMoney(long money) {
		this.prefs.putLong("money", money).flush();
	}

	public long getDiamondAmount() {
		return this.prefs.getLong("diamond", 0);
	}

	public void setDiamondAmount(long diamond) {
		this.prefs.putLong("diamond", diamond).flush();
	}

	public boolean isUseItemEnabled() {
		// Item use defaults to off, and the number getters default to 0, when nothing has been
		// stored yet.
		return this.prefs.getBoolean("useItem", false);
	}

	public void setUseItemEnabled(boolean enabled) {
		this.prefs.putBoolean("useItem", enabled).flush();
	}

	public boolean isSoundOn() {
		// Sound is the one flag that defaults to on.
		return this.prefs.getBoolean("sound", true);
	}

	public void setSoundOn(boolean on) {
		this.prefs.putBoolean("sound", on).flush();
	}

	public int getSaveLevel() {
		return this.prefs.getInteger("level", 0);
	}

	public void saveLevel(int level) {
		this.prefs.putInteger("level", level).flush();
	}

	public int getSaveScore() {
		return this.prefs.getInteger("score", 0);
	}

	public void saveScore(int score) {
		this.prefs.putInteger("score", score).flush();
	}

	/**
	 * @return 保存的星星矩阵，每格一位颜色数字，0 为空
	 */
	public String getStarGrid() {
		// When present, this is the 100-digit string PopStarWorld.saveData writes, in column-major
		// order. Empty means there is no round to continue.
		return this.prefs.getString("grid", "");
	}

	public void saveStarGrid(String grid) {
		this.prefs.putString("grid", grid).flush();
	}

	/**
	 * @return 是否有保存的星星矩阵
	 */
	public boolean starGridAlive() {
		return getStarGrid().length() > 0;
	}

	/**
	 * 清除关卡：没有可继续的游戏
	 */
	public void clearLevel() {
		// Level 0 together with an empty grid is what marks that no saved round exists.
		this.saveLevel(0);
		this.saveStarGrid("");
	}
}
