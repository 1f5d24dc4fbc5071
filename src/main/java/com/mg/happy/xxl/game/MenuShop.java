/*
 * Full-screen shop dialog that draws a dimming shadow and the shop backdrop, then seven item
 * buttons and a close button that share one click listener. The listener plays the select sound
 * and tells buttons apart by actor name. Close removes the dialog, and item i is passed to
 * AndroidLauncher.order as i + 1, so item_0 orders 1 and item_6 orders 7.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.AndroidLauncher;
import com.mg.happy.xxl.Game;

public class MenuShop extends Group {
	public static int[] mai = { 1, 3, 10, 40, 80, 200, 250 };
	private Button close;
	private ClickListener listener;
	private Texture shadow;
	private Texture dialog_bg;

	public MenuShop() {
		setBounds(0, 0, Game.width, Game.height);

		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.bg_shop;
		initButton();
	}

	private void initButton() {
		// One listener serves all eight buttons. getListenerActor returns the button it is
		// attached to, and every button gets its name before it is added to the stage.
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				String name = event.getListenerActor().getName();
				if (name.equals("close")) {
					MenuShop.this.remove();
				} else if (name.equals("item_0")) {
					AndroidLauncher.getInstance().order(1);
				} else if (name.equals("item_1")) {
					AndroidLauncher.getInstance().order(2);
				} else if (name.equals("item_2")) {
					AndroidLauncher.getInstance().order(3);
				} else if (name.equals("item_3")) {
					AndroidLauncher.getInstance().order(4);
				} else if (name.equals("item_4")) {
					AndroidLauncher.getInstance().order(5);
				} else if (name.equals("item_5")) {
					AndroidLauncher.getInstance().order(6);
				} else if (name.equals("item_6")) {
					AndroidLauncher.getInstance().order(7);
				}
			}
		};
		close = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.btn_close)),
				new TextureRegionDrawable(new TextureRegion(Game.assets.btn_close_s)));
		close.setBounds(365, 710, 75, 75);
		close.setName("close");
		close.addListener(listener);
		addActor(close);
		for (int i = 0; i < 7; i++) {
			// Item i uses shopItems entry i when up and entry i + 7 when pressed, so shopItems needs at
			// least 14 entries.
			Button button = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.shopItems.get(i))),
					new TextureRegionDrawable(new TextureRegion(Game.assets.shopItems.get(i + 7))));
			button.setName("item_" + i);
			// Rows step down 74 pixels from y 620: item 0 sits at 620, item 3 at 398 and item 6 at
			// 176, leaving 14 pixels between the 60-pixel-high buttons.
			button.setBounds(280, 620 - i * 74, 140, 60);
			button.addListener(listener);
			addActor(button);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The shadow and backdrop are drawn before super.draw, so the buttons appear on top of
		// them.
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(dialog_bg, 0, 0, Game.width, Game.height);
		super.draw(batch, parentAlpha);
	}

	public void obtainDiamond() {
		
	}
	
	@Override
	protected void setParent(Group parent) {
		super.setParent(parent);
	}
}
