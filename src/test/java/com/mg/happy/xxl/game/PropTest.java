/*
 * Plays a fresh game and checks the bottom bar and the bomb, paint and rainbow props. Tests read
 * the board through PopStar.starWorld, and money and diamonds through Game.setting and
 * PopStar.prop. They switch the billing SDK's paying flag to take the paid or unpaid path. The
 * last test checks that back closes popups from the top down before it leaves the game.
 */
package com.mg.happy.xxl.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.mg.happy.xxl.Game;
import com.mg.happy.xxl.GameTest;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.Before;
import org.junit.Test;

public class PropTest extends GameTest {

	/**
	 * A new game with item use enabled and 100 money, on a board whose only group is the pair at
	 * the top right.
	 */
	@Before
	public void newGameWithMoney() {
		Game.setting.setUseItemEnabled(true);
		Game.setting.setGameMoney(100);
		// Starts a new game from the menu, whose board the next lines replace.
		tap(240, 455);
		PopStar.starWorld.stars = BoardTest.noGroups();
		PopStar.starWorld.stars[8][9] = 3;
	}

	static int starsLeft() {
		int left = 0;
		for (int[] column : PopStar.starWorld.stars) {
			for (int star : column) {
				// A 0 marks an empty cell, so only non-zero cells count.
				left += star == 0 ? 0 : 1;
			}
		}
		return left;
	}

	void back() {
		// Only the key-down is sent, and the tests below treat one such event as one back press.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void barShowsTheAmountsAndOpensTheShopAndPause() {
		Game.setting.setDiamondAmount(2);
		PopStar.prop.obtainDiamond();
		assertEquals(2, PopStar.prop.diamond);
		assertEquals(100, PopStar.prop.money);
		// Spending more than is held fails and leaves the stored amount as it was, while spending
		// all of it updates both Game.setting and prop.
		assertFalse(PopStar.prop.spendDiamond(3));
		assertEquals(2, Game.setting.getDiamondAmount());
		assertTrue(PopStar.prop.spendDiamond(2));
		assertEquals(0, Game.setting.getDiamondAmount());
		assertEquals(0, PopStar.prop.diamond);

		tap(230, 765);
		assertSame(PopStar.screen, Menu.shop.getParent());
		tap(402, 747);
		tap(440, 765);
		assertSame(PopStar.screen, PopStar.pause.getParent());
		tap(342, 512);
		assertNull(PopStar.pause.getParent());
		tap(440, 765);
		// Leaving from the pause popup shows the menu with level 1 saved and the board kept alive.
		tap(240, 345);
		assertSame(Menu.screen, Menu.screen.getStage().getRoot().getChild(0));
		assertEquals(1, Game.setting.getSaveLevel());
		assertTrue(Game.setting.starGridAlive());
	}

	@Test
	public void propsAskForItemUseThenForMoney() {
		Game.setting.setUseItemEnabled(false);
		// With item use off, a prop tap opens youhun instead of using the prop, and a failed
		// payment there only closes it.
		tap(282, 682);
		assertSame(PopStar.screen, PopStar.youhun.getParent());
		tap(310, 215);
		assertNull(PopStar.youhun.getParent());
		assertFalse(Game.setting.isUseItemEnabled());
		SFCommonSDKInterface.paying = true;
		tap(282, 682);
		tap(310, 215);
		assertNull(PopStar.youhun.getParent());
		assertTrue(Game.setting.isUseItemEnabled());
		// The paid unlock also grants 1 diamond and 10 money: 100 + 10 = 110.
		assertEquals(1, PopStar.prop.diamond);
		assertEquals(110, PopStar.prop.money);

		Game.setting.setGameMoney(15);
		SFCommonSDKInterface.paying = false;
		tap(282, 682);
		assertSame(PopStar.screen, PopStar.youhui.getParent());
		tap(310, 215);
		assertNull(PopStar.youhui.getParent());
		assertEquals(15, Game.setting.getGameMoneyAmount());
		SFCommonSDKInterface.paying = true;
		tap(282, 682);
		tap(310, 215);
		assertNull(PopStar.youhui.getParent());
		// The paid offer adds 250 money and 8 diamonds: 15 + 250 = 265 and 1 + 8 = 9.
		assertEquals(265, PopStar.prop.money);
		assertEquals(9, PopStar.prop.diamond);
		assertEquals("领取成功", latestToast());
	}

	@Test
	public void bombClearsTheSquareAroundTheNextStar() {
		tap(282, 682);
		assertEquals(100 - Game.spendMoney_bomb, Game.setting.getGameMoneyAmount());
		tapStar(0, 0);
		// The bomb clears the square around the tapped star, clipped at the edge, so the corner
		// (0, 0) loses only 4 cells: 100 - 4 = 96.
		assertEquals(96, starsLeft());
		assertEquals(5, PopStar.starWorld.stars[0][0]);
		tapStar(0, 0);
		// With no bomb armed, tapping a star with no same-coloured neighbour removes nothing.
		assertEquals(96, starsLeft());
		tap(282, 682);
		tapStar(5, 5);
		// At (5, 5) the whole 3 by 3 square fits: 96 - 9 = 87.
		assertEquals(87, starsLeft());
		assertNull(PopStar.dialogWindow.getParent());
	}

	@Test
	public void paintGivesThePickedColourAndItsBackRefunds() {
		tap(362, 682);
		tapStar(0, 0);
		assertEquals(100 - Game.spendMoney_paint, Game.setting.getGameMoneyAmount());
		// This button backs out of the colour choice, refunds the cost and leaves the star
		// unchanged.
		tap(427, 545);
		assertEquals(100, Game.setting.getGameMoneyAmount());
		assertEquals(1, PopStar.starWorld.stars[0][0]);
		tap(362, 682);
		tapStar(0, 0);
		tap(202, 545);
		// Colour 3 now matches the neighbour at [0][1], so the next tap selects both as a group.
		assertEquals(3, PopStar.starWorld.stars[0][0]);
		tapStar(0, 0);
		assertTrue(PopStar.starWorld.selected[0][1]);
	}

	@Test
	public void rainbowRecoloursOnlyTheStarsLeft() {
		int[][] stars = new int[10][10];
		for (int col = 0; col < 5; col++) {
			java.util.Arrays.fill(stars[col], 1);
		}
		PopStar.starWorld.stars = stars;
		tap(442, 682);
		assertEquals(100 - Game.spendMoney_flash, Game.setting.getGameMoneyAmount());
		// Five full columns of 10 give 50 stars both before and after, and column 5 stays empty.
		assertEquals(50, starsLeft());
		assertEquals(0, PopStar.starWorld.stars[5][0]);
		boolean changed = false;
		for (int col = 0; col < 5; col++) {
			for (int star : PopStar.starWorld.stars[col]) {
				changed |= star != 1;
			}
		}
		assertTrue(changed);
	}

	@Test
	public void backClosesTheTopLayerElseSavesAndShowsTheMenu() {
		PopStar.screen.addActor(PopStar.over);
		PopStar.screen.addActor(PopStar.youhun);
		back();
		// Back closes only the last popup added, youhun, and leaves over open.
		assertTrue(controller.get().isFinishing());
		assertNull(PopStar.youhun.getParent());
		assertSame(PopStar.screen, PopStar.over.getParent());
		back();
		assertNull(PopStar.over.getParent());
		// Backing out of over shows the menu with no level saved, unlike leaving a running game
		// below.
		assertEquals(0, Game.setting.getSaveLevel());
		assertSame(Menu.screen, Menu.screen.getStage().getRoot().getChild(0));

		Menu.screen.addActor(Menu.shop);
		Menu.screen.addActor(Menu.present);
		back();
		// On the menu, back also closes the top popup first: present, then shop.
		assertNull(Menu.present.getParent());
		assertSame(Menu.screen, Menu.shop.getParent());
		back();
		assertNull(Menu.shop.getParent());

		tap(240, 455);
		back();
		assertSame(Menu.screen, Menu.screen.getStage().getRoot().getChild(0));
		assertEquals(1, Game.setting.getSaveLevel());
	}
}
