/*
 * Holds every texture, font, sound and music handle the game draws or plays, as public fields that
 * other classes read directly. Game makes one instance through the package-private create and
 * calls loadAssets once from its own create, where libGDX has the GL context that texture creation
 * needs. loadAssets fills the fields group by group and applies linear filtering to selected
 * textures. It then builds the ordered shopItems list and fills the charYunshi map. Every loaded
 * field stays null until loadAssets has run.
 */
package com.mg.happy.xxl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameAssets {
	
	/**
	 * 物品键到编号的映射
	 */
	public HashMap<String, String> charYunshi = new HashMap<String, String>();
	/**
	 * 透明背景
	 */
	public Texture emptyTexture;
    /**
     * Fourteen textures built in loadAssets. Indices 0 to 6 hold sp_1 to sp_7, and indices 7 to 13
     * hold their _s counterparts in the same order, so the counterpart of index i sits at i + 7;
     * for example, sp_3 is at 2 and sp_3_s at 9.
     */
    public List<Texture> shopItems;
	// font
	/**
	 * 白色大字
	 */
	public BitmapFont white_font;
	/**
	 * Loaded from the same files as white_font, but as its own BitmapFont instance, so its scale
	 * and colour can change without affecting white_font.
	 */
	public BitmapFont white_font_s;
	/**
	 * 蓝色字
	 */
	public BitmapFont blue_font;
	/**
	 * 黑色字
	 */
	public BitmapFont black_font;

	// music
	public Music music_bgm;
	/**
	 * Sound handles load whole clips into memory for short effects that may overlap, unlike
	 * music_bgm above, which libGDX streams as Music.
	 */
	public Sound sound_combo_1;
	public Sound sound_combo_2;
	public Sound sound_combo_3;
	public Sound sound_fireworks_01;
	public Sound sound_fireworks_02;
	public Sound sound_fireworks_03;
	public Sound sound_nextgame;
	public Sound sound_pop;
	public Sound sound_propbomb;
	public Sound sound_proppaint;
	public Sound sound_proprainbow;
	public Sound sound_readygo;
	public Sound sound_fail;
	public Sound sound_select;

	// menu
	/**
	 * 菜单页背景
	 */
	public Texture bg_menu;
	public Texture bg_menu_unit;
	public Texture bg_popstar;
	/**
	 * Shop item images; each sp_N has an _s counterpart, and all of them are loaded near the end
	 * of loadAssets and collected into shopItems.
	 */
	public Texture sp_1;
	public Texture sp_1_s;
	public Texture sp_2;
	public Texture sp_2_s;
	public Texture sp_3;
	public Texture sp_3_s;
	public Texture sp_4;
	public Texture sp_4_s;
	public Texture sp_5;
	public Texture sp_5_s;
	public Texture sp_6;
	public Texture sp_6_s;
	public Texture sp_7;
    public Texture sp_7_s;
    public Texture present_stepone;
    public Texture present_steptwo;
    public Texture present_stepthree;
    public Texture present_youhui;
    public Texture present_youhun;

	/**
	 * 点点点 消除弹窗 -爆棚
	 */
	public Texture prompt_zhan;
	/**
	 * 优质消除 -牛逼
	 */
	public Texture prompt_niub;
	/**
	 * 高效消除
	 */
	public Texture prompt_diaozhatian;
	/**
	 * 过关提示
	 */
	public Texture prompt_level_clear;

	/**
	 * 开始、继续、商城按钮
	 */
	public Texture button_start;
	public Texture button_ctnu;
	public Texture button_shop;
	public Texture button_start_s;
	public Texture button_ctnu_s;
	public Texture button_shop_s;
	public Texture button_help;

	/**
	 * 声音切换
	 */
	public Texture button_sound_on;
	public Texture button_sound_off;

    /**
     * 求幸运
     */
    public Texture btn_lucky;
    public Texture btn_lucky_s;

	// popstar
	/**
	 * 钻石、金币背景及暂停
	 */
	public Texture prop_diamond_bg;
	public Texture prop_money_bg;
	public Texture prop_pause;

	/**
	 * 道具及按下状态
	 */
	public Texture prop_bomb;
	public Texture prop_bomb_s;
	public Texture prop_paint;
	public Texture prop_paint_s;
	public Texture prop_rainbow;
	public Texture prop_rainbow_s;

	public Texture prop_paint_bg;
    public Texture prop_paint_arrow;
    public Texture prop_paint_back;

	// 分享
	public Texture btn_share;
    public Texture btn_share_s;

	// over
    public Texture over_bg;

	/**
	 * dialog+分享、关闭按钮
	 */

	public Texture dialog_shadow;
	public Texture dialog_lingqu;
    public Texture dialog_lingqu_s;
	public Texture dialog_option_bg;
	public Texture btn_active;
    public Texture btn_active_s;
	public Texture btn_close;
	public Texture btn_close_s;
    public Texture btn_closexx;
    public Texture btn_close_sxx;

    public Texture dialog_pause_back;
    public Texture dialog_pause_back_s;

    public Texture dialog_over_keep;
    public Texture dialog_over_keep_s;

	/**
	 * 商城背景
	 */
	public Texture bg_shop;

	/**
	 * Private, so instances come only from create, which is package-private; only code in this
	 * package, such as Game, can build one.
	 */
	private GameAssets() {
	}

	static GameAssets create() {
		return new GameAssets();
	}

	/**
	 * Linear minification and magnification smooth images drawn at a size other than their own.
	 * Textures never passed here keep the libGDX default of nearest filtering and look blocky when
	 * scaled.
	 */
	private void setFilter(Texture texture) {
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	public void loadAssets() {
		// One black pixel at alpha 0.01 gives a texture that can be stretched over any area while
		// staying nearly invisible.
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(0.0f, 0.0f, 0.0f, 0.01f);
		pixmap.fill();
		this.emptyTexture = new Texture(pixmap);
		// The pixels are uploaded to the texture when it is created, so the Pixmap can be freed at
		// once while emptyTexture stays usable.
		pixmap.dispose();
		// The false argument leaves glyphs unflipped, matching the libGDX default of y-up
		// coordinates. Each font's texture then gets linear filtering so scaled text stays smooth.
		this.white_font = new BitmapFont(Gdx.files.internal("font/white_font.fnt"),
				Gdx.files.internal("font/white_font.png"), false);
		this.setFilter(this.white_font.getRegion().getTexture());
		this.white_font_s = new BitmapFont(Gdx.files.internal("font/white_font.fnt"),
				Gdx.files.internal("font/white_font.png"), false);
		this.setFilter(this.white_font_s.getRegion().getTexture());
		this.black_font = new BitmapFont(Gdx.files.internal("font/black_font.fnt"),
				Gdx.files.internal("font/black_font.png"), false);
		this.setFilter(this.black_font.getRegion().getTexture());

		// All paths are internal files, read from the packaged assets rather than device storage.
		this.music_bgm = Gdx.audio.newMusic(Gdx.files.internal("music/bgm.ogg"));
		this.sound_combo_1 = Gdx.audio.newSound(Gdx.files.internal("music/combo_3.ogg"));
		this.sound_combo_2 = Gdx.audio.newSound(Gdx.files.internal("music/combo_3.ogg"));
		this.sound_combo_3 = Gdx.audio.newSound(Gdx.files.internal("music/combo_3.ogg"));
		this.sound_fireworks_01 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_03.ogg"));
		this.sound_fireworks_02 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_03.ogg"));
		this.sound_fireworks_03 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_03.ogg"));
		this.sound_nextgame = Gdx.audio.newSound(Gdx.files.internal("music/nextgame.ogg"));
		this.sound_pop = Gdx.audio.newSound(Gdx.files.internal("music/pop.ogg"));
		this.sound_propbomb = Gdx.audio.newSound(Gdx.files.internal("music/propbomb.ogg"));
		this.sound_proppaint = Gdx.audio.newSound(Gdx.files.internal("music/proppaint.ogg"));
		this.sound_proprainbow = Gdx.audio.newSound(Gdx.files.internal("music/proprainbow.ogg"));
		this.sound_readygo = Gdx.audio.newSound(Gdx.files.internal("music/readygo.ogg"));
		this.sound_select = Gdx.audio.newSound(Gdx.files.internal("music/select.ogg"));
		this.sound_fail = Gdx.audio.newSound(Gdx.files.internal("music/fail.ogg"));

		// menu
		this.bg_menu = new Texture("image/bg_menu.png");
		this.bg_popstar = new Texture("image/bg_popstar.jpg");
		this.setFilter(this.bg_menu);
		this.setFilter(this.bg_popstar);

		// Ten star textures in five colours, each with a _heart counterpart; all ten get linear
		// filtering below.
		this.star_blue = new Texture("image/star_blue.png");
		this.star_green = new Texture("image/star_green.png");
		this.star_purple = new Texture("image/star_purple.png");
		this.star_red = new Texture("image/star_red.png");
		this.star_yellow = new Texture("image/star_yellow.png");
		this.star_blue_heart = new Texture("image/star_blue_heart.png");
		this.star_green_heart = new Texture("image/star_green_heart.png");
		this.star_purple_heart = new Texture("image/star_purple_heart.png");
		this.star_red_heart = new Texture("image/star_red_heart.png");
		this.star_yellow_heart = new Texture("image/star_yellow_heart.png");
		this.setFilter(this.star_blue);
		this.setFilter(this.star_blue_heart);
		this.setFilter(this.star_green);
		this.setFilter(this.star_green_heart);
		this.setFilter(this.star_purple);
		this.setFilter(this.star_purple_heart);
		this.setFilter(this.star_red);
		this.setFilter(this.star_red_heart);
		this.setFilter(this.star_yellow);
		this.setFilter(this.star_yellow_heart);

		this.prompt_zhan = new Texture("image/prompt_zhan.png");
		this.prompt_niub = new Texture("image/prompt_niub.png");
		this.prompt_diaozhatian = new Texture("image/prompt_diaozhatian.png");
		this.prompt_level_clear = new Texture("image/prompt_level_clear.png");
		// The present_ textures load here but are left out of the setFilter calls that follow.
		this.present_stepone = new Texture("image/stepone.png");
		this.present_steptwo = new Texture("image/steptwo.png");
		this.present_stepthree = new Texture("image/stepthree.png");
		this.present_youhui = new Texture("image/youhui.png");
		this.present_youhun = new Texture("image/youhun.png");
		this.setFilter(this.prompt_zhan);
		this.setFilter(this.prompt_niub);
		this.setFilter(this.prompt_diaozhatian);
		this.setFilter(this.prompt_level_clear);

		this.button_start = new Texture("image/button_start.png");
		this.button_ctnu = new Texture("image/button_ctnu.png");
		this.button_shop = new Texture("image/button_shop.png");
		// Of the buttons, only the base images get setFilter; the _s counterparts and the lucky
		// buttons keep the default filter.
		this.button_start_s = new Texture("image/button_start_s.png");
		this.button_ctnu_s = new Texture("image/button_ctnu_s.png");
		this.button_shop_s = new Texture("image/button_shop_s.png");
        this.button_sound_on = new Texture("image/button_sound_on.png");
        this.button_sound_off = new Texture("image/button_sound_off.png");
		this.button_help = new Texture("image/button_help.png");
		this.btn_lucky = new Texture("image/btn_lucky.png");
		this.btn_lucky_s = new Texture("image/btn_lucky_s.png");
		this.setFilter(this.button_start);
		this.setFilter(this.button_ctnu);
		this.setFilter(this.button_shop);
		this.setFilter(this.button_sound_on);
		this.setFilter(this.button_sound_off);
		this.setFilter(this.button_help);

		// popstar
		this.prop_diamond_bg = new Texture("image/prop_diamond_bg.png");
		this.prop_money_bg = new Texture("image/prop_money_bg.png");
		this.prop_pause = new Texture("image/prop_pause.png");
		this.prop_bomb = new Texture("image/prop_bomb.png");
		this.prop_bomb_s = new Texture("image/prop_bomb_s.png");
		this.prop_paint = new Texture("image/prop_paint.png");
		this.prop_paint_s = new Texture("image/prop_paint_s.png");
		this.prop_rainbow = new Texture("image/prop_rainbow.png");
		this.prop_rainbow_s = new Texture("image/prop_rainbow_s.png");
		this.prop_paint_bg = new Texture("image/prop_paint_bg.png");
		this.prop_paint_arrow = new Texture("image/prop_paint_arrow.png");
		this.prop_paint_back = new Texture("image/prop_paint_back.png");
        this.btn_share = new Texture("image/btn_share.png");
		this.setFilter(this.btn_share);
        this.btn_share_s = new Texture("image/btn_share_s.png");
		this.setFilter(this.btn_share_s);
		this.setFilter(this.prop_diamond_bg);
		this.setFilter(this.prop_pause);
		this.setFilter(this.prop_bomb);
		this.setFilter(this.prop_paint);
		this.setFilter(this.prop_rainbow);
		this.setFilter(this.prop_paint_bg);
		this.setFilter(this.prop_paint_arrow);
		this.setFilter(this.prop_paint_back);
		// over_bg, btn_active, btn_active_s and dialog_option_bg are loaded without setFilter, so
		// they keep nearest filtering.
		this.over_bg = new Texture("image/over_bg.png");
		this.dialog_shadow = new Texture("image/dialog_shadow.png");
		this.dialog_lingqu = new Texture("image/dialog_lingqu.png");
        this.dialog_lingqu_s = new Texture("image/dialog_lingqu_s.png");
		this.btn_active = new Texture("image/btn_active.png");
        this.btn_active_s = new Texture("image/btn_active_s.png");
		this.dialog_option_bg = new Texture("image/dialog_option_bg.jpg");
		this.setFilter(this.dialog_shadow);
        this.setFilter(this.dialog_lingqu);
        this.setFilter(this.dialog_lingqu_s);
        this.dialog_pause_back = new Texture("image/dialog_pause_back.png");
        this.dialog_pause_back_s = new Texture("image/dialog_pause_back_s.png");
        this.setFilter(this.dialog_pause_back);
        this.dialog_over_keep = new Texture("image/dialog_over_keep.png");
        this.dialog_over_keep_s = new Texture("image/dialog_over_keep_s.png");
        this.setFilter(this.dialog_over_keep);
		this.btn_close  = new Texture(Gdx.files.internal("image/btn_close.png")); 
		this.btn_close_s  = new Texture(Gdx.files.internal("image/btn_close_s.png")); 
		this.btn_closexx  = new Texture(Gdx.files.internal("image/btn_closexx.png")); 
		this.btn_close_sxx  = new Texture(Gdx.files.internal("image/btn_close_sxx.png")); 
	

		// 商城
		this.bg_shop = new Texture(Gdx.files.internal("image/bg_shop.png"));

		this.sp_1=new Texture(Gdx.files.internal("image/sp_1.png"));
		this.sp_1_s=new Texture(Gdx.files.internal("image/sp_1_s.png"));
		this.sp_2=new Texture(Gdx.files.internal("image/sp_2.png"));
		this.sp_2_s=new Texture(Gdx.files.internal("image/sp_2_s.png"));
		this.sp_3=new Texture(Gdx.files.internal("image/sp_3.png"));
		this.sp_3_s=new Texture(Gdx.files.internal("image/sp_3_s.png"));
		this.sp_4=new Texture(Gdx.files.internal("image/sp_4.png"));
		this.sp_4_s=new Texture(Gdx.files.internal("image/sp_4_s.png"));
		this.sp_5=new Texture(Gdx.files.internal("image/sp_5.png"));
		this.sp_5_s=new Texture(Gdx.files.internal("image/sp_5_s.png"));
		this.sp_6=new Texture(Gdx.files.internal("image/sp_6.png"));
		this.sp_6_s=new Texture(Gdx.files.internal("image/sp_6_s.png"));
		this.sp_7=new Texture(Gdx.files.internal("image/sp_7.png"));
		this.sp_7_s=new Texture(Gdx.files.internal("image/sp_7_s.png"));
        // The order of these adds defines the indices described at the shopItems field, so
        // reordering them changes which image each index returns.
        shopItems=new ArrayList<Texture>();
		shopItems.add(this.sp_1);
		shopItems.add(this.sp_2);
		shopItems.add(this.sp_3);
		shopItems.add(this.sp_4);
		shopItems.add(this.sp_5);
		shopItems.add(this.sp_6);
		shopItems.add(this.sp_7);
		shopItems.add(this.sp_1_s);
		shopItems.add(this.sp_2_s);
		shopItems.add(this.sp_3_s);
		shopItems.add(this.sp_4_s);
		shopItems.add(this.sp_5_s);
		shopItems.add(this.sp_6_s);
		shopItems.add(this.sp_7_s);
        // Keys and values are plain strings; a later put with the same key would replace the
        // earlier value.
        charYunshi.put("item_0", "101");
        charYunshi.put("item_1", "102");
        charYunshi.put("item_2", "103");
        charYunshi.put("item_3", "104");
        charYunshi.put("item_4", "105");
        charYunshi.put("item_5", "106");
        charYunshi.put("item_6", "107");
        charYunshi.put("item_7", "108");
        charYunshi.put("item_8", "109");
        charYunshi.put("item_9", "110");
        charYunshi.put("item_10", "111");
        charYunshi.put("item_11", "112");
	}

	/**
	 * 五指星
	 */
	public Texture star_blue;
	/**
	 * Assigned in loadAssets, which runs after construction, so these fields are null until then
	 * even though they are declared last.
	 */
	public Texture star_green;
	public Texture star_purple;
	public Texture star_red;
	public Texture star_yellow;
	public Texture star_blue_heart;
	public Texture star_green_heart;
	public Texture star_purple_heart;
	public Texture star_red_heart;
	public Texture star_yellow_heart;
}
