package com.snowfish.cn.ganga.offline.helper;

/**
 * Stand-in for the billing SDK's exit listener (the SDK is not rebuilt here).
 */
public interface SFGameExitListener {
	void onGameExit(boolean exit);
}
