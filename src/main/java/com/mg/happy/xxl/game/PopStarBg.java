/*
 * Full-screen actor that draws the bg_popstar texture stretched to Game.width by Game.height, with
 * no input handling or other state.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.mg.happy.xxl.Game;

public class PopStarBg extends Actor {
	private Texture bg_popstar;

	public PopStarBg() {
		this.setBounds(0, 0, Game.width, Game.height);
		bg_popstar = Game.assets.bg_popstar;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(bg_popstar, 0, 0, Game.width, Game.height);
	}
}
