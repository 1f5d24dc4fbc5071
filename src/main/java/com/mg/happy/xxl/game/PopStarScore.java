package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopStarScore extends Actor {
	public void reset() {}
	public void start() {}
	public void saveData() {}
	public void loadSaveData() {}
	public void forcedPass() {}
}
