/*
 * Reusable offer dialog: a dimming shadow, a 400 by 475 panel at (40, 162) and two 180 by 90
 * buttons that share one listener. The panel, the claim button's up and down textures and the
 * order number come from the constructor. The no-argument form uses the youhun panel, the active
 * button textures and order 0. callBack re-enables the claim button and detaches the dialog.
 */
package com.mg.happy.xxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mg.happy.xxl.AndroidLauncher;
import com.mg.happy.xxl.Game;

/**
 * Dialog whose close button only dismisses it. The other button places order(0), or the order
 * given, and waits for callBack.
 */
public class PopStarKaiTong extends Group {
	private BitmapFont black_font;
	private Button close;
	private Button lingqu;
	private ClickListener listener;
	private Texture shadow;
	private Texture present;
	/**
	 * This value is passed to AndroidLauncher.order on a claim and is fixed at construction.
	 */
	private int order;

	public PopStarKaiTong() {
		this(Game.assets.present_youhun, Game.assets.btn_active, Game.assets.btn_active_s, 0);
	}

	/**
	 * The same dialog with another panel, claim button and order number.
	 */
	PopStarKaiTong(Texture present, Texture lingquUp, Texture lingquDown, int order) {
		setBounds(0, 0, Game.width, Game.height);

		black_font = Game.assets.black_font;
		shadow = Game.assets.dialog_shadow;
		this.present = present;
		this.order = order;
		// present and order are set before the buttons are built, and the listener reads order at
		// click time.
		initButton(lingquUp, lingquDown);
	}

	private void initButton(Texture lingquUp, Texture lingquDown) {
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Game.player.playSound(Game.assets.sound_select);
				Actor button = event.getListenerActor();
				if (button == close) {
					remove();
				} else if (button == lingqu) {
					// Disabling on the first press blocks duplicate order calls until callBack
					// enables the button again.
					if (!lingqu.isDisabled()) {
						lingqu.setDisabled(true);
						AndroidLauncher.getInstance().order(order);
					}
				}
			}
		};
		close = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.btn_closexx)),
				new TextureRegionDrawable(new TextureRegion(Game.assets.btn_close_sxx)));
		close.setBounds(85, 170, 180, 90);
		close.addListener(listener);
		addActor(close);
		lingqu = new Button(new TextureRegionDrawable(new TextureRegion(lingquUp)),
				new TextureRegionDrawable(new TextureRegion(lingquDown)));
		lingqu.setBounds(220, 170, 180, 90);
		lingqu.addListener(listener);
		addActor(lingqu);
	}

	public void callBack() {
		// Enabling before removal means the button is live again the next time this instance is
		// added.
		lingqu.setDisabled(false);
		remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The shadow fills the screen behind the panel, and super.draw paints the buttons last so
		// they stay above both.
		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(present, 40, 162, 400, 475);
		super.draw(batch, parentAlpha);
	}
}
