/*
 * Top bar of the game screen. It draws cached diamond and money counts and the item prices, opens
 * the shop or the pause dialog, and sells the bomb, paint and rainbow items. A purchase takes
 * money from the settings at once, then arms PopStarWorld or recolours the board. The paint item
 * later calls showPaint to open a five-colour panel, whose back button refunds the price.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mg.happy.xxl.Game;

/**
 * 顶部道具栏：钻石、金币（点击打开商城）、暂停，以及炸弹、涂色、彩虹道具
 */
public class PopStarProp extends Group {
	/**
	 * Copies of the stored amounts, refreshed only by obtainDiamond; draw and spendDiamond read
	 * these, so a stored change shows up only after that call.
	 */
	long diamond;
	long money;
	private BitmapFont white_font;
	private Texture prop_diamond_bg;
	private Button moneyButton;
	private Button pause;
	private Button bomb;
	private Button paint;
	private Button rainbow;
	/**
	 * 涂色面板：五种颜色与返回
	 */
	private Group paintPanel;
	/**
	 * Cell chosen by showPaint, used both for the arrow position and for the paint call.
	 */
	private int paintCol;
	private int paintRow;

	public PopStarProp() {
		// The group itself takes no hits, so taps that miss its buttons reach the star board
		// beneath.
		setTouchable(Touchable.childrenOnly);
		white_font = Game.assets.white_font;
		prop_diamond_bg = Game.assets.prop_diamond_bg;
		initButton();
		initPaint();
	}

	private void initButton() {
		ClickListener listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				if (button == moneyButton) {
					getParent().addActor(Menu.shop);
				} else if (button == pause) {
					getParent().addActor(PopStar.pause);
				} else {
					// Any other button here is bomb, paint or rainbow; rainbow is charged the
					// flash price.
					int price = button == bomb ? Game.spendMoney_bomb
							: button == paint ? Game.spendMoney_paint : Game.spendMoney_flash;
					long amount = Game.setting.getGameMoneyAmount();
					// Checked before money, so with item use off the youhun dialog opens even when
					// the player could pay.
					if (!Game.setting.isUseItemEnabled()) {
						getParent().addActor(PopStar.youhun);
					} else if (amount < price) {
						getParent().addActor(PopStar.youhui);
					} else {
						// Money is taken now, before any star is picked. An armed bomb or paint
						// only acts on the next tap on a non-empty star.
						Game.setting.setGameMoney(amount - price);
						obtainDiamond();
						if (button == bomb) {
							PopStar.starWorld.armed = PopStarWorld.BOMB;
						} else if (button == paint) {
							PopStar.starWorld.armed = PopStarWorld.PAINT;
						} else {
							PopStar.starWorld.rainbow();
						}
					}
				}
			}
		};
		moneyButton = Menu.button(Game.assets.prop_money_bg, Game.assets.prop_money_bg);
		moneyButton.setBounds(160, 740, 140, 50);
		pause = Menu.button(Game.assets.prop_pause, Game.assets.prop_pause);
		pause.setBounds(410, 735, 60, 60);
		bomb = Menu.button(Game.assets.prop_bomb, Game.assets.prop_bomb_s);
		bomb.setBounds(250, 650, 64, 64);
		paint = Menu.button(Game.assets.prop_paint, Game.assets.prop_paint_s);
		paint.setBounds(330, 650, 64, 64);
		rainbow = Menu.button(Game.assets.prop_rainbow, Game.assets.prop_rainbow_s);
		rainbow.setBounds(410, 650, 64, 64);
		for (Button button : new Button[] { moneyButton, pause, bomb, paint, rainbow }) {
			button.addListener(listener);
			addActor(button);
		}
	}

	private void initPaint() {
		paintPanel = new Group() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(Game.assets.prop_paint_bg, 10, 500, 460, 90);
				// Points at the chosen cell: column 3, row 0 puts the arrow at (156, 40),
				// overlapping the top edge of that star.
				batch.draw(Game.assets.prop_paint_arrow, paintCol * PopStarWorld.SIZE + 12,
						paintRow * PopStarWorld.SIZE + 40, 24, 24);
				super.draw(batch, parentAlpha);
			}
		};
		paintPanel.setBounds(0, 0, Game.width, Game.height);
		ClickListener listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				// 子按钮 0-4 为五种颜色，5 为返回
				int color = paintPanel.getChildren().indexOf(event.getListenerActor(), true) + 1;
				// Child index plus one gives the star colour, 1 to 5. The back button at index 5
				// yields 6, which refunds the paint price instead of painting.
				if (color > 5) {
					Game.setting.setGameMoney(Game.setting.getGameMoneyAmount() + Game.spendMoney_paint);
					obtainDiamond();
				} else {
					PopStar.starWorld.paint(paintCol, paintRow, color);
				}
				paintPanel.remove();
			}
		};
		Texture[] textures = { Game.assets.star_blue, Game.assets.star_green, Game.assets.star_purple,
				Game.assets.star_red, Game.assets.star_yellow, Game.assets.prop_paint_back };
		for (int i = 0; i < textures.length; i++) {
			Button button = Menu.button(textures[i], textures[i]);
			// Six buttons 75 apart, at x 20, 95, 170, 245, 320 and 395.
			button.setBounds(20 + i * 75, 513, 64, 64);
			button.addListener(listener);
			paintPanel.addActor(button);
		}
	}

	/**
	 * 给 (col, row) 的星星选颜色
	 */
	void showPaint(int col, int row) {
		paintCol = col;
		paintRow = row;
		// Added to the bar's parent rather than to the bar, so the panel sits over the board as a
		// sibling.
		getParent().addActor(paintPanel);
	}

	public void reset() {
		// Refreshes the shown counts and drops any paint panel left from an earlier round.
		obtainDiamond();
		paintPanel.remove();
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
		// Compares against the cached count, so obtainDiamond must have run since the stored
		// amount last changed.
		if (diamond < sum) {
			return false;
		}
		Game.setting.setDiamondAmount(diamond - sum);
		obtainDiamond();
		return true;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(prop_diamond_bg, 10, 740, 140, 50);
		super.draw(batch, parentAlpha);
		white_font.draw(batch, "" + diamond, 60, 772);
		white_font.draw(batch, "" + money, 210, 772);
		white_font.draw(batch, "" + Game.spendMoney_bomb, 272, 645);
		white_font.draw(batch, "" + Game.spendMoney_paint, 352, 645);
		white_font.draw(batch, "" + Game.spendMoney_flash, 437, 645);
	}
}
