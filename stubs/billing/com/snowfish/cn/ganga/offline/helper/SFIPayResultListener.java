package com.snowfish.cn.ganga.offline.helper;

/**
 * Stand-in for the billing SDK's payment listener (the SDK is not rebuilt here).
 */
public interface SFIPayResultListener {
	void onCanceled(String result);

	void onFailed(String result);

	void onSuccess(String result);
}
