// Stand-in for the billing SDK, which is not rebuilt here.
package com.snowfish.cn.ganga.offline.helper;

import android.app.Activity;

/**
 * Stand-in for the billing SDK (not rebuilt here). Lifecycle calls do nothing, the exit question
 * is answered with yes, and a payment answers unpaid unless a test's own call has set paying.
 */
public class SFCommonSDKInterface {
	/**
	 * Only a test sets this; nothing in the game does.
	 */
	public static boolean paying = false;

	public static void onInit(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onExit(Activity activity, SFGameExitListener listener) {
		listener.onGameExit(true);
	}

	public static void pay(Activity activity, String payId, SFIPayResultListener listener) {
		if (paying) {
			listener.onSuccess(payId);
		} else {
			listener.onFailed(payId);
		}
	}
}
