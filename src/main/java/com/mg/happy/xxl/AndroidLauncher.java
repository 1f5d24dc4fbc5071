/*
 * Hosts the libGDX game inside an Android activity and connects it to the SFCommonSDKInterface SDK
 * for init, lifecycle, exit and payment. order stores a purchase code in the static msgType and
 * asks the SDK to pay. The SDK's result then calls onBillingSuccess or onBillingFailed, which read
 * msgType to choose which Game.setting balances change and which PopStar callback runs. showToast
 * can be called from any thread: it stores the text and posts to a static Handler, which builds
 * the toast using the context saved in onCreate.
 */
package com.mg.happy.xxl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.mg.happy.xxl.game.MenuShop;
import com.mg.happy.xxl.game.PopStar;
import com.mg.happy.xxl.mm.FeeCallBack;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.snowfish.cn.ganga.offline.helper.SFGameExitListener;
import com.snowfish.cn.ganga.offline.helper.SFIPayResultListener;

public class AndroidLauncher extends AndroidApplication {

	Game game;
	private static final String TAG = "AndroidLauncher";
	private static Context context;
	/**
	 * Purchase code of the payment in progress. The result handlers read it when they run, not
	 * when the payment started, so it must stay unchanged until the result arrives.
	 */
	public static int msgType = 0;

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) { // 拦截back按键
		// Only ACTION_DOWN is handled, so one press opens the SDK exit prompt once rather than
		// again on key up. If the player confirms, the game screen handles back before the
		// activity finishes.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			SFCommonSDKInterface.onExit(this, new SFGameExitListener() {

				@Override
				public void onGameExit(boolean exit) {
					if (exit) {
						Game.onBackPressed();
						finish();
					}
				}
			});
		}

		// Passing the event on does not close the activity, because onBackPressed below is empty;
		// the only way out is the SDK confirmation.
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Routes the FeeCallBack interface to the same handlers that order uses. Both read msgType, so
	 * it must be set before this callback fires.
	 */
	public FeeCallBack getBack() {
		return new FeeCallBack() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess() {
				onBillingSuccess();
			}

			@Override
			public void onFailed() {
				onBillingFailed();
			}
		};
	}

	@Override
	public void onBackPressed() {

	}

	/**
	 * 计费失败
	 */
	public void onBillingFail() {
		showToast("领取失败");
	}

	/**
	 * 计费失败
	 */
	public void onBillingFailed() {
		// Only codes 0, 8, 9, 10 and 11 have a PopStar callback; codes 1 to 7, and any other code,
		// do nothing on failure or cancel.
		switch (msgType) {
		case 0:
			PopStar.youhun.callBack();
			break;
		case 8:
			PopStar.canStepone.callBack();
			break;
		case 9:
			PopStar.canSteptwo.callBack();
			break;
		case 10:
			PopStar.youhui.callBack();
			break;
		case 11:
			PopStar.canStepthree.callBack();
			break;

		}
	}

	/**
	 * 计费成功
	 */
	public void onBillingSuccess() {
		// Both balances are read once up front, so every branch adds to the values from before
		// this payment. Example: msgType 8 with 3 diamonds sets diamonds to 8 and adds 200 money.
		// obtainDiamond then runs, and if spendDiamond(1) returns true, score.forcedPass runs.
		long money = Game.setting.getGameMoneyAmount();
		long diamond = Game.setting.getDiamondAmount();

		if (msgType == 0) {
			Game.setting.setDiamondAmount(diamond + 1);
			Game.setting.setGameMoney(money + 10);
			Game.setting.setUseItemEnabled(true);
			PopStar.prop.obtainDiamond();
			PopStar.youhun.callBack();
		} else if (msgType == 10) {
			Game.setting.setGameMoney(money + 250);
			Game.setting.setDiamondAmount(diamond + 8);
			PopStar.prop.obtainDiamond();
			PopStar.youhui.callBack();
		} else if (msgType == 1) {
			// Codes 1 to 3 add MenuShop.mai entries 0 to 2 to diamonds, and codes 4 to 7 add
			// entries 3 to 6 to money. An unlisted code changes nothing but still shows the
			// success toast.
			Game.setting.setDiamondAmount(diamond + MenuShop.mai[0]);
		} else if (msgType == 2) {
			Game.setting.setDiamondAmount(diamond + MenuShop.mai[1]);
		} else if (msgType == 3) {
			Game.setting.setDiamondAmount(diamond + MenuShop.mai[2]);
		} else if (msgType == 4) {
			Game.setting.setGameMoney(money + MenuShop.mai[3]);
		} else if (msgType == 5) {
			Game.setting.setGameMoney(money + MenuShop.mai[4]);
		} else if (msgType == 6) {
			Game.setting.setGameMoney(money + MenuShop.mai[5]);
		} else if (msgType == 7) {
			Game.setting.setGameMoney(money + MenuShop.mai[6]);
		}else if (msgType == 8) {
			Game.setting.setGameMoney(money + 200);
			Game.setting.setDiamondAmount(diamond + 5);
			PopStar.prop.obtainDiamond();
			if(PopStar.prop.spendDiamond(1)){
				PopStar.score.forcedPass();
			}
			PopStar.canStepone.callBack();
		} else if (msgType == 9) {
			Game.setting.setGameMoney(money + 250);
			Game.setting.setDiamondAmount(diamond + 15);
			PopStar.prop.obtainDiamond();
			if(PopStar.prop.spendDiamond(1)){
				PopStar.score.forcedPass();
			}
			PopStar.canSteptwo.callBack();
		}else if (msgType == 11) {
			Game.setting.setGameMoney(money + 100);
			Game.setting.setDiamondAmount(diamond + 15);
			PopStar.prop.obtainDiamond();
			PopStar.canStepthree.callBack();
		}
		showToast("领取成功");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept for the static toast handler, which has no activity reference of its own.
		context = this;
		SFCommonSDKInterface.onInit(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useImmersiveMode = false;
		config.useWakelock = true;

		game = new Game();
		// This fills the static Game.mHandler before initialize, so it is already set when
		// Game.create later runs.
		game.setmHandler(mHandler);
		initialize(game, config);

		sInstance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SFCommonSDKInterface.onDestroy(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Game.screen is null until Game.create has run and again after Game.dispose, so a pause
		// can arrive with no screen.
		if (Game.screen != null) {
			Game.screen.pause();
		}
		SFCommonSDKInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SFCommonSDKInterface.onResume(this);
	}

	public void order(final int messageType) {
		// Set before pay so the listener below, which fires later, sees this purchase's code. The
		// same code is passed to the SDK as a string.
		msgType = messageType;
		SFCommonSDKInterface.pay(this, messageType + "", new SFIPayResultListener() {

			@Override
			public void onCanceled(String result) {
				onBillingFailed();
			}

			@Override
			public void onFailed(String result) {
				onBillingFailed();
			}

			@Override
			public void onSuccess(String result) {
				onBillingSuccess();
			}
		});
	}

	public static AndroidLauncher sInstance;

	public static AndroidLauncher getInstance() {
		return sInstance;
	}

		public static void fadeCdkeyInput() {
		}

		public static void showCdkeyInput() {
		}

    public static Toast toast;
    private static String text;
    public static void showToast(String message) {
        text = message;
        // The text lives in one shared field, so two calls made before the message is handled both
        // show the last text.
        handler.sendEmptyMessage(103);

    }
    private static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 103:
                    // Cancelling the previous toast replaces it at once instead of queuing behind
                    // it.
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    toast.show();
                    break;
                default:
                    break;
            }
        }
    };
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
		}

	};
}
