package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PopStarProp extends Group {
	public void reset() {}
	public void obtainDiamond() {}
	public boolean spendDiamond(int sum) { return false; }
}
