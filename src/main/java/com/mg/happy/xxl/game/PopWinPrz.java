/*
 * A libGDX Window whose title label is centred; the constructor passes title and style straight to
 * Window.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

/**
 * 过关奖励窗口，标题为奖励分数
 */
public class PopWinPrz extends Window {
	public PopWinPrz(String title, WindowStyle style) {
		super(title, style);
		getTitleLabel().setAlignment(Align.center);
	}
}
