/*
 * Keeps the level, target and score of the current round and drives the moves between rounds.
 * start goes to the next level and deals a new grid. addScore celebrates the first crossing of the
 * target. end adds the leftover bonus and, after a delay, opens the pass or failure dialog. start
 * never resets score, so it carries across levels.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.mg.happy.xxl.Game;

/**
 * 关卡、目标分与得分，显示在星星矩阵上方；零尺寸，不接收点击
 */
public class PopStarScore extends Actor {
	int level;
	int target;
	int score;
	private BitmapFont white_font;

	public PopStarScore() {
		setBounds(0, 0, 0, 0);
		white_font = Game.assets.white_font;
	}

	public void reset() {
		level = 0;
		target = 0;
		score = 0;
	}

	/**
	 * 下一关
	 */
	public void start() {
		level++;
		target = Game.getScoreByLevel(level);
		PopStar.starWorld.newGrid();
		Game.player.playSound(Game.assets.sound_readygo);
	}

	/**
	 * 加分，第一次达到目标分时提示过关
	 */
	void addScore(int add) {
		// Fires once per level: with target 1380, going from 1300 to 1400 prompts, but a later add
		// from 1400 does not.
		if (score < target && score + add >= target) {
			prompt(Game.assets.prompt_level_clear);
			Game.player.playSound(Game.assets.sound_nextgame);
			PopStar.firework.add(3);
		}
		score += add;
	}

	/**
	 * 一关结束：剩余不到 10 颗有奖励，1.5 秒后过关或失败
	 */
	void end(int left) {
		// Fewer stars left earn more: 0 left gives 2000, 2 give 1920, 9 give 380, and 10 or more
		// give nothing.
		int bonus = left < 10 ? 2000 - 20 * left * left : 0;
		addScore(bonus);
		PopStar.dialogWindow.getTitleLabel().setText("Bonus " + bonus);
		getParent().addActor(PopStar.dialogWindow);
		// The delayed action runs inside this actor's act, so it fires only while the stage acts
		// on the actor or act is called directly.
		addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				PopStar.dialogWindow.remove();
				if (score >= target) {
					getParent().addActor(PopStar.canStepthree);
				} else {
					Game.player.playSound(Game.assets.sound_fail);
					Game.assets.music_bgm.stop();
					getParent().addActor(PopStar.over);
				}
			}
		})));
	}

	/**
	 * 强制过关：分数补到目标分，进入下一关
	 */
	public void forcedPass() {
		score = Math.max(score, target);
		start();
	}

	/**
	 * 在矩阵上方短暂显示提示图片
	 */
	void prompt(Texture texture) {
		Image image = new Image(texture);
		image.setBounds(90, 500, 300, 112);
		image.setTouchable(Touchable.disabled);
		image.addAction(Actions.sequence(Actions.delay(1), Actions.fadeOut(0.5f), Actions.removeActor()));
		getParent().addActor(image);
	}

	public void saveData() {
		Game.setting.saveLevel(level);
		Game.setting.saveScore(score);
	}

	public void loadSaveData() {
		level = Game.setting.getSaveLevel();
		// The target is recomputed from the level, not read from storage.
		target = Game.getScoreByLevel(level);
		score = Game.setting.getSaveScore();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		white_font.draw(batch, "Level " + level, 20, 710);
		white_font.draw(batch, "Target " + target, 20, 680);
		white_font.draw(batch, "Score " + score, 20, 650);
	}
}
