package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PopStarOver extends Group {
}
