/*
 * Holds the 10 by 10 board and all play on it. A tap is mapped to a cell. A first tap selects a
 * connected same-colour group of two or more, and a second tap on it pops the group for points.
 * The bomb, paint and rainbow items change cells directly. Every change ends in fall, which
 * compacts the board and sets checkEnd; the next act then scans for a remaining move and calls
 * PopStarScore.end if none is left.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mg.happy.xxl.Game;

/**
 * 星星矩阵：10x10 颗，每颗 48x48，从左下角铺满 x 0-480、y 0-480
 */
public class PopStarWorld extends Actor {
	static final int SIZE = 48;
	static final int BOMB = 1;
	static final int PAINT = 2;
	/**
	 * stars[列][行]，行 0 在最下；颜色 1-5（蓝、绿、紫、红、黄），0 为空
	 */
	int[][] stars = new int[10][10];
	/**
	 * 选中的同色星星，再点一次消除
	 */
	boolean[][] selected = new boolean[10][10];
	/**
	 * 有变化后在下一帧检查是否还有可消除的星星
	 */
	private boolean checkEnd;
	/**
	 * 已购买、等待点击星星的道具：BOMB 或 PAINT，0 为无
	 */
	int armed;
	private Texture[] star;
	private Texture[] star_heart;

	public PopStarWorld() {
		setBounds(0, 0, 10 * SIZE, 10 * SIZE);
		star = new Texture[] { null, Game.assets.star_blue, Game.assets.star_green, Game.assets.star_purple,
				Game.assets.star_red, Game.assets.star_yellow };
		star_heart = new Texture[] { null, Game.assets.star_blue_heart, Game.assets.star_green_heart,
				Game.assets.star_purple_heart, Game.assets.star_red_heart, Game.assets.star_yellow_heart };
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Local coordinates divided by 48 give the cell: a tap at (130, 20) lands in
				// column 2, row 0.
				touchStar((int) (x / SIZE), (int) (y / SIZE));
			}
		});
	}

	private void touchStar(int col, int row) {
		// An empty cell ignores the tap and leaves any armed item waiting.
		if (stars[col][row] == 0) {
			return;
		}
		if (armed == BOMB) {
			armed = 0;
			bomb(col, row);
			return;
		} else if (armed == PAINT) {
			armed = 0;
			PopStar.prop.showPaint(col, row);
			return;
		}
		if (selected[col][row]) {
			pop();
			return;
		}
		// Uses a fresh array, so a lone star keeps the previous selection untouched.
		boolean[][] group = new boolean[10][10];
		if (mark(col, row, stars[col][row], group) >= 2) {
			selected = group;
			Game.player.playSound(Game.assets.sound_select);
		}
	}

	/**
	 * 标记与 (col, row) 上下左右相连的同色星星
	 *
	 * @return 标记的个数
	 */
	private int mark(int col, int row, int color, boolean[][] group) {
		// The group array doubles as the visited set, which stops the fill from counting any cell
		// twice.
		if (col < 0 || col >= 10 || row < 0 || row >= 10 || group[col][row] || stars[col][row] != color) {
			return 0;
		}
		group[col][row] = true;
		return 1 + mark(col - 1, row, color, group) + mark(col + 1, row, color, group)
				+ mark(col, row - 1, color, group) + mark(col, row + 1, color, group);
	}

	/**
	 * 消除选中的星星：5 * n * n 分
	 */
	private void pop() {
		int n = 0;
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				if (selected[col][row]) {
					stars[col][row] = 0;
					n++;
				}
			}
		}
		Game.player.playSound(Game.assets.sound_pop);
		// Points grow with the square: 3 stars give 45, 5 give 125, and 10 give 500.
		PopStar.score.addScore(5 * n * n);
		if (n >= 10) {
			PopStar.score.prompt(Game.assets.prompt_diaozhatian);
			Game.player.playSound(Game.assets.sound_combo_3);
			PopStar.firework.add(2);
		} else if (n >= 7) {
			PopStar.score.prompt(Game.assets.prompt_niub);
			Game.player.playSound(Game.assets.sound_combo_2);
		} else if (n >= 5) {
			PopStar.score.prompt(Game.assets.prompt_zhan);
			Game.player.playSound(Game.assets.sound_combo_1);
		}
		fall();
	}

	/**
	 * 炸弹：清除以 (col, row) 为中心的 3x3
	 */
	private void bomb(int col, int row) {
		// Bounds are clamped, so a bomb at (0, 0) clears only the 2 by 2 corner.
		for (int c = Math.max(col - 1, 0); c <= Math.min(col + 1, 9); c++) {
			for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, 9); r++) {
				stars[c][r] = 0;
			}
		}
		Game.player.playSound(Game.assets.sound_propbomb);
		fall();
	}

	/**
	 * 涂色：(col, row) 的星星换成 color
	 */
	void paint(int col, int row, int color) {
		stars[col][row] = color;
		Game.player.playSound(Game.assets.sound_proppaint);
		// Nothing moves after a recolour, but fall still clears the selection and schedules the
		// end check.
		fall();
	}

	/**
	 * 彩虹：剩下的星星重新随机颜色
	 */
	void rainbow() {
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				if (stars[col][row] != 0) {
					stars[col][row] = MathUtils.random(1, 5);
				}
			}
		}
		Game.player.playSound(Game.assets.sound_proprainbow);
		fall();
	}

	/**
	 * 星星下落，空列向左靠拢
	 */
	void fall() {
		int[][] next = new int[10][10];
		int nextCol = 0;
		for (int col = 0; col < 10; col++) {
			int nextRow = 0;
			for (int row = 0; row < 10; row++) {
				if (stars[col][row] != 0) {
					next[nextCol][nextRow++] = stars[col][row];
				}
			}
			// Empty columns do not advance nextCol, so later columns slide left: if column 2
			// empties, column 3 becomes column 2.
			if (nextRow > 0) {
				nextCol++;
			}
		}
		stars = next;
		// Positions have shifted, so an old selection would mark the wrong stars.
		selected = new boolean[10][10];
		checkEnd = true;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (checkEnd) {
			checkEnd = false;
			int left = 0;
			for (int col = 0; col < 10; col++) {
				for (int row = 0; row < 10; row++) {
					if (stars[col][row] != 0) {
						left++;
						// Looking only right and up still covers every adjacent pair, since each
						// pair is met from its left or lower star.
						if ((col < 9 && stars[col + 1][row] == stars[col][row])
								|| (row < 9 && stars[col][row + 1] == stars[col][row])) {
							// The early return leaves left incomplete, which is harmless because
							// left is only used when no move remains.
							return;
						}
					}
				}
			}
			PopStar.score.end(left);
		}
	}

	public void reset() {
		stars = new int[10][10];
		selected = new boolean[10][10];
		checkEnd = false;
		armed = 0;
	}

	/**
	 * 新一关的随机矩阵
	 */
	void newGrid() {
		reset();
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				stars[col][row] = MathUtils.random(1, 5);
			}
		}
	}

	public void saveData() {
		StringBuilder grid = new StringBuilder();
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				grid.append(stars[col][row]);
			}
		}
		Game.setting.saveStarGrid(grid.toString());
	}

	public void loadSaveData() {
		String grid = Game.setting.getStarGrid();
		// Reverses the layout saveData writes: character i belongs to column i / 10, row i % 10.
		for (int i = 0; i < 100; i++) {
			stars[i / 10][i % 10] = grid.charAt(i) - '0';
		}
		// A restored board with no move left ends on the next frame.
		checkEnd = true;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		for (int col = 0; col < 10; col++) {
			for (int row = 0; row < 10; row++) {
				if (stars[col][row] != 0) {
					// Selected stars use the heart textures. Index 0 of both arrays is never
					// drawn, because empty cells are skipped.
					batch.draw(selected[col][row] ? star_heart[stars[col][row]] : star[stars[col][row]], col * SIZE,
							row * SIZE, SIZE, SIZE);
				}
			}
		}
	}
}
