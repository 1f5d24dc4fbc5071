/*
 * Sets up the PopStarKaiTong dialog with the youhui picture, the lingqu button textures and 10.
 */
package com.mg.happy.xxl.game;

import com.mg.happy.xxl.Game;

/**
 * 优惠弹窗：与开通弹窗相同，领取按钮下 order(10)
 */
public class PopStarYouhui extends PopStarKaiTong {
	public PopStarYouhui() {
		super(Game.assets.present_youhui, Game.assets.dialog_lingqu, Game.assets.dialog_lingqu_s, 10);
	}
}
