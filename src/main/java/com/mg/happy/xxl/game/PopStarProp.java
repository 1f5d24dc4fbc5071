package com.mg.happy.xxl.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.mg.happy.xxl.Game;

/**
 * 顶部道具栏：钻石与金币
 */
public class PopStarProp extends Group {
	long diamond;
	long money;

	public void reset() {
		obtainDiamond();
	}

	/**
	 * 重新读取钻石与金币数量
	 */
	public void obtainDiamond() {
		diamond = Game.setting.getDiamondAmount();
		money = Game.setting.getGameMoneyAmount();
	}

	/**
	 * @return 钻石足够时扣除并返回 true
	 */
	public boolean spendDiamond(int sum) {
		if (diamond < sum) {
			return false;
		}
		Game.setting.setDiamondAmount(diamond - sum);
		obtainDiamond();
		return true;
	}
}
