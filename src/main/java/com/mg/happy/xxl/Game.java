/*
 * Top-level libGDX listener that builds the static screen, player, setting and assets objects in
 * create, then forwards every later lifecycle call to the screen. Other classes reach these
 * objects through the static fields, which are null before create and again after dispose.
 */
package com.mg.happy.xxl;

import android.os.Handler;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.mg.happy.xxl.game.Menu;
import com.mg.happy.xxl.game.PopStar;

public class Game extends Gdx implements ApplicationListener {

    /**
     * 游戏实际尺寸
     */
    public static final int width = 480;
    public static final int height = 800;
    public static final int spendMoney_bomb = 16;
    public static final int spendMoney_flash = 8;
    public static final int spendMoney_paint = 10;
    public static GameScreen screen;
    public static GamePlayer player;
    public static GameAssets assets;
    public static GameSetting setting;
    public static Handler mHandler;

    /**
     * @param level
     * @return 获取到达指定等级所需的分数
     */
    public static int getScoreByLevel(int level) {
        // Levels 1 to 9 use the fixed table, and each later level adds 4000; for example, level 12
        // gives 20880 + 3 * 4000 = 32880. Level 0 or less also falls to the default, so level 0
        // gives -15120.
        int score;
        switch (level) {
            case 1:
                score = 1380;
                break;
            case 2:
                score = 3380;
                break;
            case 3:
                score = 6680;
                break;
            case 4:
                score = 8880;
                break;
            case 5:
                score = 10880;
                break;
            case 6:
                score = 13880;
                break;
            case 7:
                score = 15880;
                break;
            case 8:
                score = 18080;
                break;
            case 9:
                score = 20880;
                break;
            default:
                score = 20880 + (level - 9) * 4000;
        }
        return score;
    }

    /**
     * @param object
     * @return object是否为null
     */
    public static boolean exist(Object object) {
        return object != null;
    }

    public static void onBackPressed() {
        // Requires create to have run; screen is null otherwise.
        screen.onBackPressed();
    }

    @Override
    public void create() {
        screen = GameScreen.create();
        player = GamePlayer.create();
        setting = GameSetting.create();
        // Textures need the GL context that exists when create runs. Loading comes before
        // Menu.showScreen so the first screen has its images.
        assets = GameAssets.create();

        assets.loadAssets();
        Menu.showScreen();
    }

    @Override
    public void dispose() {
        // The fields are cleared first, so when Menu.exit and PopStar.exit run, these statics are
        // already null.
        screen = null;
        player = null;
        setting = null;
        assets = null;
        Menu.exit();
        PopStar.exit();

    }

    @Override
    public void pause() {
        screen.pause();
    }

    @Override
    public void render() {
        screen.render();

    }

    @Override
    public void resize(int width, int height) {
        screen.resize(width, height);
    }

    @Override
    public void resume() {
        screen.resume();
    }

    public void setmHandler(Handler mHandler) {
        // An instance method that writes the shared static field.
        Game.mHandler = mHandler;
    }
}
