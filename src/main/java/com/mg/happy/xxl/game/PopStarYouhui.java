package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PopStarYouhui extends Group {
	public void callBack() {}
}
