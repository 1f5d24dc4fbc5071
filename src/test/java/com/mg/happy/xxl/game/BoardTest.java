/*
 * Plays whole rounds through taps on the real screens. Each test starts from a new game and often
 * swaps in a hand-made board. The tests check selection, popping, falling, scoring, the
 * end-of-level dialogs, paid and unpaid claims, saving and continuing, and level targets.
 */
package com.mg.happy.xxl.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.Game;
import com.mg.happy.xxl.GameTest;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.Before;
import org.junit.Test;

public class BoardTest extends GameTest {

	@Before
	public void newGame() {
		// Hits the start button, which spans x 140 to 340 and y 420 to 490 on the menu.
		tap(240, 455);
	}

	/**
	 * A full board with no two neighbours of one colour.
	 */
	static int[][] noGroups() {
		int[][] stars = new int[10][10];
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				// Right neighbours differ by 1 and upper neighbours by 2, modulo 5, so no two
				// touching stars share a colour.
				stars[col][row] = (col + 2 * row) % 5 + 1;
			}
		}
		return stars;
	}

	/**
	 * Pops the pair at the bottom left of a board that then has no group left.
	 */
	void popLastPair() {
		int[][] stars = noGroups();
		// stars[0][0] is already 1, so this makes exactly one pair. Popping it scores 20 and
		// leaves 98 stars, too many for a bonus.
		stars[1][0] = 1;
		PopStar.starWorld.stars = stars;
		tapStar(0, 0);
		tapStar(0, 0);
	}

	static boolean prompted(Texture texture) {
		// prompt adds its images to the game screen, so finding one among the children shows the
		// prompt was raised.
		for (Actor actor : PopStar.screen.getChildren()) {
			if (actor instanceof Image
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture() == texture) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startGivesLevelOneAndAFullBoard() {
		assertSame(PopStar.screen, PopStar.screen.getStage().getRoot().getChild(0));
		assertEquals(1, PopStar.score.level);
		assertEquals(Game.getScoreByLevel(1), PopStar.score.target);
		assertEquals(0, PopStar.score.score);
		for (int[] column : PopStar.starWorld.stars) {
			for (int star : column) {
				assertTrue(star >= 1 && star <= 5);
			}
		}
	}

	@Test
	public void tapSelectsAGroupAndASecondTapPopsIt() {
		int[][] stars = noGroups();
		stars[1][0] = stars[2][0] = 1;
		PopStar.starWorld.stars = stars;
		// (5, 5) stands alone, so this tap selects nothing; columns 0 to 2 of row 0 form a group
		// of three.
		tapStar(5, 5);
		tapStar(1, 0);
		assertTrue(PopStar.starWorld.selected[0][0] && PopStar.starWorld.selected[2][0]);
		tapStar(5, 5);
		// A tap that finds no group leaves the earlier selection in place.
		assertTrue(PopStar.starWorld.selected[1][0]);
		assertFalse(PopStar.starWorld.selected[5][5]);

		tapStar(2, 0);
		// Popping three gives 5 * 3 * 3 = 45. Column 0 drops its row-1 star, colour 3, to the
		// bottom; column 2's top becomes empty; column 3 is untouched.
		assertEquals(45, PopStar.score.score);
		assertEquals(3, PopStar.starWorld.stars[0][0]);
		assertEquals(0, PopStar.starWorld.stars[2][9]);
		assertEquals(4, PopStar.starWorld.stars[3][0]);
	}

	@Test
	public void bigGroupsPromptAndEmptyColumnsCloseLeft() {
		int[][] stars = new int[10][10];
		for (int row = 0; row < 10; row++) {
			stars[0][row] = 1;
			stars[1][row] = row < 7 ? 2 : 0;
			stars[2][row] = row < 5 ? 3 : 0;
		}
		stars[3][0] = 4;
		PopStar.starWorld.stars = stars;
		// Popping five empties column 2, so the lone 4 slides into it from column 3.
		tapStar(2, 0);
		tapStar(2, 0);
		assertTrue(prompted(Game.assets.prompt_zhan));
		assertEquals(4, PopStar.starWorld.stars[2][0]);
		tapStar(1, 0);
		tapStar(1, 0);
		assertTrue(prompted(Game.assets.prompt_niub));
		tapStar(0, 0);
		tapStar(0, 0);
		assertTrue(prompted(Game.assets.prompt_diaozhatian));
		assertEquals(4, PopStar.starWorld.stars[0][0]);
		// The three pops give 125 + 245 + 500, plus the bonus for one star left, 2000 - 20.
		assertEquals(5 * (25 + 49 + 100) + 2000 - 20, PopStar.score.score);
	}

	@Test
	public void levelEndGivesTheBonusThenThePassDialog() {
		int[][] stars = new int[10][10];
		stars[0][0] = stars[0][1] = 1;
		stars[1][0] = 2;
		stars[2][0] = 3;
		PopStar.starWorld.stars = stars;
		tapStar(0, 1);
		tapStar(0, 0);
		// Column 0 empties, so columns 1 and 2 each move one place left.
		assertEquals(2, PopStar.starWorld.stars[0][0]);
		assertEquals(3, PopStar.starWorld.stars[1][0]);
		assertEquals(20 + 2000 - 20 * 2 * 2, PopStar.score.score);
		assertEquals("Bonus 1920", PopStar.dialogWindow.getTitleLabel().getText().toString());
		assertSame(PopStar.screen, PopStar.dialogWindow.getParent());

		// Acting the score actor for 1.5 seconds runs its delayed action directly.
		PopStar.score.act(1.5f);
		assertNull(PopStar.dialogWindow.getParent());
		assertSame(PopStar.screen, PopStar.canStepthree.getParent());
		// This tap on the pass dialog moves on to level 2 and closes the dialog.
		tap(175, 215);
		assertEquals(2, PopStar.score.level);
		assertNull(PopStar.canStepthree.getParent());
	}

	@Test
	public void failedLevelLeadsThroughTheDialogsToANewGame() {
		popLastPair();
		assertEquals("Bonus 0", PopStar.dialogWindow.getTitleLabel().getText().toString());
		PopStar.score.act(1.5f);
		assertSame(PopStar.screen, PopStar.over.getParent());
		assertFalse(Game.assets.music_bgm.isPlaying());
		// Taps the keep button of the failure dialog.
		tap(240, 275);
		assertSame(PopStar.screen, PopStar.canStepone.getParent());
		tap(175, 215);
		assertSame(PopStar.screen, PopStar.canSteptwo.getParent());
		// A saved level of 1 lets the next assertion show that this claim clears it.
		Game.setting.saveLevel(1);
		tap(175, 215);
		assertNull(PopStar.canSteptwo.getParent());
		assertEquals(0, Game.setting.getSaveLevel());
		assertEquals(1, PopStar.score.level);
		assertEquals(0, PopStar.score.score);
	}

	@Test
	public void unpaidClaimsRunEachDialogsCallBack() {
		// Without payment every claim still closes its dialog: canStepthree still passes the
		// level, canSteptwo stays on it, and canStepone goes back to the menu.
		PopStar.screen.addActor(PopStar.canStepthree);
		tap(310, 215);
		assertNull(PopStar.canStepthree.getParent());
		assertEquals(2, PopStar.score.level);
		PopStar.screen.addActor(PopStar.canSteptwo);
		tap(310, 215);
		assertNull(PopStar.canSteptwo.getParent());
		assertEquals(2, PopStar.score.level);
		PopStar.screen.addActor(PopStar.canStepone);
		tap(310, 215);
		assertSame(Menu.screen, Menu.screen.getStage().getRoot().getChild(0));
		assertEquals(0, Game.setting.getDiamondAmount());
	}

	@Test
	public void paidClaimsGiveMoneyAndDiamondsAndPassTheLevel() {
		// Each paid claim adds money and diamonds: 100 and 15 here, then 250 and 14, then 200 and
		// 4.
		SFCommonSDKInterface.paying = true;
		PopStar.screen.addActor(PopStar.canStepthree);
		tap(310, 215);
		assertEquals(2, PopStar.score.level);
		assertEquals(100, Game.setting.getGameMoneyAmount());
		assertEquals(15, Game.setting.getDiamondAmount());
		assertEquals("领取成功", latestToast());

		PopStar.screen.addActor(PopStar.canSteptwo);
		tap(310, 215);
		assertEquals(3, PopStar.score.level);
		// The forced pass raised the score to level 2's target before moving on to level 3.
		assertEquals(Game.getScoreByLevel(2), PopStar.score.score);
		assertEquals(350, Game.setting.getGameMoneyAmount());
		assertEquals(29, Game.setting.getDiamondAmount());
		assertNull(PopStar.canSteptwo.getParent());

		PopStar.screen.addActor(PopStar.canStepone);
		tap(310, 215);
		assertEquals(4, PopStar.score.level);
		assertEquals(550, Game.setting.getGameMoneyAmount());
		assertEquals(33, Game.setting.getDiamondAmount());
		assertSame(Menu.screen, Menu.screen.getStage().getRoot().getChild(0));
	}

	@Test
	public void continueBringsBackTheSavedRound() {
		popLastPair();
		int[][] saved = PopStar.starWorld.stars;
		// The round is expected to be stored by this pause, so the relaunch can continue it.
		controller.pause();
		launch();
		// Taps the continue button, which spans x 140 to 340 and y 330 to 400.
		tap(240, 365);
		assertEquals(1, PopStar.score.level);
		assertEquals(20, PopStar.score.score);
		assertArrayEquals(saved, PopStar.starWorld.stars);

		Menu.showScreen();
		Game.setting.saveStarGrid("");
		// With a saved level but no grid, continue is expected to start the next level and keep
		// the score.
		tap(240, 365);
		assertEquals(2, PopStar.score.level);
		assertEquals(20, PopStar.score.score);

		Menu.showScreen();
		Game.setting.saveLevel(0);
		// Level 0 means there is nothing to continue, so a fresh game at level 1 is expected.
		tap(240, 365);
		assertEquals(1, PopStar.score.level);
		assertEquals(0, PopStar.score.score);

		Menu.showScreen();
		Game.setting.saveLevel(3);
		// The start button always begins at level 1, whatever level is saved.
		tap(240, 455);
		assertEquals(1, PopStar.score.level);
	}

	@Test
	public void targetsGrowByLevelThenByFourThousand() {
		assertEquals(1380, Game.getScoreByLevel(1));
		assertEquals(20880, Game.getScoreByLevel(9));
		// Two levels past level 9 add 8000, which is four thousand a level.
		assertEquals(28880, Game.getScoreByLevel(11));
	}
}
