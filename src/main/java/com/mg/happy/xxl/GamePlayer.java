/*
 * Plays sound effects and looped background music through one shared instance, reading the sound
 * setting at every call.
 */
package com.mg.happy.xxl;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * 音效与背景音乐，声音关闭时都不播放
 */
public class GamePlayer {

	private GamePlayer() {
	}

	static GamePlayer create() {
		return new GamePlayer();
	}

	public void playSound(Sound sound) {
		if (Game.setting.isSoundOn()) {
			sound.play();
		}
	}

	/**
	 * 循环播放背景音乐
	 */
	public void playMusic(Music music) {
		if (Game.setting.isSoundOn()) {
			// Looping is turned on before play, so the track restarts by itself when it ends.
			music.setLooping(true);
			music.play();
		}
	}
}
