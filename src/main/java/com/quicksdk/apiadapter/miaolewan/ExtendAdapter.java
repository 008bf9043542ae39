/*
 * Answers requests for extra channel functions by declining them: isFunctionSupported returns
 * false for every code, and callFunction only logs the code and returns an empty string.
 */
package com.quicksdk.apiadapter.miaolewan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private String tag;

	public ExtendAdapter() {
		// Copies ActivityAdapter.tag once, when the holder class builds the singleton.
		tag = ActivityAdapter.tag;
	}

	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();
	}

	/**
	 * 调用第三方扩展功能
	 * 
	 * @param activity
	 *            上下文
	 * @param code
	 *            功能标识号
	 * @return 空字符串
	 */
	@Override
	public String callFunction(Activity activity, int code) {
		Log.d(tag, "callFunction:" + code);

		return "";
	}

	
	/**
	 * 说明：该方法用于判断是否支持第三方扩展功能
	 * @param code  功能标识号
	 * @return 始终为false，不支持任何扩展功能
	 */
	@Override
	public boolean isFunctionSupported(int code) {
		return false;
	}

}
