/*
 * Receives the host's application and activity lifecycle callbacks for this channel, and mostly
 * just logs them. onApplicationInit stores the application context and builds the shared log tag
 * that the other adapters read. getResId resolves resource names against that stored context until
 * onDestroy clears it.
 */
package com.quicksdk.apiadapter.miaolewan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter{

	/**
	 * Holds "channel." plus the configured quicksdk_channel_name. The other adapters copy it when
	 * their singletons are built, so they keep whatever value it held at that moment.
	 */
	public static String tag = "";
	private static Context context;
	public static ActivityAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}
	
	/**
	 * 方法说明：用于获取资源ID
	 * @param name 资源名字
	 * @param type 资源类型
	 * @return 资源ID
	 */
	public static int getResId(String name,String type){
		// Needs onApplicationInit to have run and onDestroy not yet, because context is null
		// outside that window; the lookup uses the app's own package name.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.i(tag, "onActivityResult");
		
	}

	@Override
	public void onApplicationInit(Context appContext) {
		context = appContext;
		tag = "channel."+ AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(tag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(tag, "onCreate");
		
	}

	@Override
	public void onDestroy(Activity activity) {
		context = null;
		Log.i(tag, "onDestroy");
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(tag, "onNewIntent");
		
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(tag, "onPause");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(tag, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(tag, "onResume");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(tag, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(tag, "onStop");
	}
	

}
