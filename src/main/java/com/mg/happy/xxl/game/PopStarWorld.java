package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopStarWorld extends Actor {
	public void reset() {}
	public void saveData() {}
	public void loadSaveData() {}
}
