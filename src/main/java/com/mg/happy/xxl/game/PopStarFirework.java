/*
 * Firework layer that works from a queue: add(n) requests n bursts, and act releases them one at a
 * time, at least 0.6 seconds apart. Each burst takes an effect of random colour from one of five
 * particle pools, places it at a random point in the upper screen area and plays one of three
 * firework sounds. draw renders every live effect with the current frame delta and drops effects
 * that have finished. The actor has zero size, and its effects are drawn at their own positions.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.mg.happy.xxl.Game;

public class PopStarFirework extends Actor {
	private ParticleEffect effect_blue;
	private ParticleEffect effect_green;
	private ParticleEffect effect_purple;
	private ParticleEffect effect_red;
	private ParticleEffect effect_yellow;
	private ParticleEffectPool effectPool_blue;
	private ParticleEffectPool effectPool_green;
	private ParticleEffectPool effectPool_purple;
	private ParticleEffectPool effectPool_red;
	private ParticleEffectPool effectPool_yellow;
	/**
	 * Starting at the interval lets the first queued burst fire on the next act call instead of
	 * after a wait.
	 */
	private float duration = 0.6f;
	private int waitShowSum = 0;

	/**
	 * An ordered snapshot array lets draw remove finished effects while it iterates over the copy
	 * returned by begin().
	 */
	private SnapshotArray<PooledEffect> particleChildren = new SnapshotArray<>(true, 4, PooledEffect.class);

	public PopStarFirework() {
		setBounds(0, 0, 0, 0);

		effect_blue = new ParticleEffect();
		effect_green = new ParticleEffect();
		effect_purple = new ParticleEffect();
		effect_red = new ParticleEffect();
		effect_yellow = new ParticleEffect();
		effect_blue.load(Game.files.internal("particle/firework_blue"), Game.files.internal("particle"));
		effect_green.load(Game.files.internal("particle/firework_green"), Game.files.internal("particle"));
		effect_purple.load(Game.files.internal("particle/firework_purple"), Game.files.internal("particle"));
		effect_red.load(Game.files.internal("particle/firework_red"), Game.files.internal("particle"));
		effect_yellow.load(Game.files.internal("particle/firework_yellow"), Game.files.internal("particle"));
		// Each pool starts with capacity 1 and keeps at most 5 freed effects.
		effectPool_blue = new ParticleEffectPool(effect_blue, 1, 5);
		effectPool_green = new ParticleEffectPool(effect_green, 1, 5);
		effectPool_purple = new ParticleEffectPool(effect_purple, 1, 5);
		effectPool_red = new ParticleEffectPool(effect_red, 1, 5);
		effectPool_yellow = new ParticleEffectPool(effect_yellow, 1, 5);
	}

	private PooledEffect randomParticleEffectColor() {
		PooledEffect effect = null;
		// random(1, 5) includes both ends, so each colour has an equal one-in-five chance.
		switch (MathUtils.random(1, 5)) {
		case 1:// blue
			effect = effectPool_blue.obtain();
			break;
		case 2:// green
			effect = effectPool_green.obtain();
			break;
		case 3:// purple
			effect = effectPool_purple.obtain();
			break;
		case 4:// red
			effect = effectPool_red.obtain();
			break;
		case 5:// yellow
			effect = effectPool_yellow.obtain();
			break;
		default:
			effect = effectPool_blue.obtain();
			break;
		}
		return effect;
	}

	private void randomPlaySound() {
		switch (MathUtils.random(1, 3)) {
		case 1:
			Game.player.playSound(Game.assets.sound_fireworks_01);
			break;
		case 2:
			Game.player.playSound(Game.assets.sound_fireworks_02);
			break;
		case 3:
			Game.player.playSound(Game.assets.sound_fireworks_03);
			break;
		}
	}

	private void showRandomParticleEffect() {
		PooledEffect effect = randomParticleEffectColor();
		// x runs from 40 to 440 and y from 570 to 760, both as inclusive integers.
		effect.setPosition(MathUtils.random(40, 440), MathUtils.random(570, 760));
		particleChildren.add(effect);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		duration += delta;
		// duration keeps growing while nothing is queued, so after an idle spell the next burst
		// fires at once. For example, add(3) shows bursts at about 0, 0.6 and 1.2 seconds.
		if (duration >= 0.6f && waitShowSum > 0) {
			showRandomParticleEffect();
			randomPlaySound();
			duration = 0;
			waitShowSum--;
		}
	}

	public void add(int sum) {
		waitShowSum += sum;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		PooledEffect[] effects = particleChildren.begin();
		for (int i = 0, n = particleChildren.size; i < n; i++) {
			PooledEffect effect = effects[i];
			// Effects advance by the frame delta here in draw, not in act.
			effect.draw(batch, Game.graphics.getDeltaTime());
			if (effect.isComplete()) {
				particleChildren.removeValue(effect, true);
			}
		}
		particleChildren.end();
	}
}
