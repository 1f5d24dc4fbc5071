/*
 * Owns the single libGDX stage and shows one MultiScreen on it at a time. setScreen swaps the root
 * actor. render clears the frame to black, then advances and draws the stage each frame. Pause and
 * back-key events go to whichever screen is current, so setScreen has to run before either is
 * forwarded.
 */
package com.mg.happy.xxl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 游戏舞台：一次显示一个界面
 */
public class GameScreen {
	private Stage stage;
	private MultiScreen screen;

	private GameScreen() {
		// A StretchViewport keeps the world Game.width by Game.height units on any window, so
		// every layout coordinate in the game is in these units.
		this.stage = new Stage(new StretchViewport(Game.width, Game.height));
		Gdx.input.setInputProcessor(this.stage);
	}

	static GameScreen create() {
		return new GameScreen();
	}

	/**
	 * 切换显示的界面
	 */
	public void setScreen(MultiScreen screen) {
		// Clearing drops every actor from the stage, so nothing from the previous screen stays
		// visible.
		this.stage.clear();
		this.screen = screen;
		this.stage.addActor(screen);
	}

	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stage.act(Gdx.graphics.getDeltaTime());
		this.stage.draw();
	}

	public void resize(int width, int height) {
		this.stage.getViewport().update(width, height, true);
	}

	public void pause() {
		this.screen.pause();
	}

	public void resume() {
	}

	public void onBackPressed() {
		this.screen.onBackPressed();
	}

	/**
	 * 可切换的界面
	 */
	public static class MultiScreen extends Group {
		public void onBackPressed() {
		}

		public void pause() {
		}
	}
}
