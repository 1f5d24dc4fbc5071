/*
 * Three notifications a fee request reports: when it starts, when it succeeds and when it fails.
 */
package com.mg.happy.xxl.mm;

/**
 * 计费回调
 */
public interface FeeCallBack {
	void onStart();

	void onSuccess();

	void onFailed();
}
