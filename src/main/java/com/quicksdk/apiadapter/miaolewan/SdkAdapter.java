/*
 * Drives the channel SDK's initialization and exit, and routes the events it subscribes to on to
 * the matching adapter. init builds an SDKEventReceiver whose handlers forward init, login,
 * logout, pay and exit results to this class, UserAdapter and PayAdapter. It then registers the
 * receiver with MLWSdk and calls initSdk with the app ID, key and orientation from AppConfig. Each
 * result method forwards to the matching QuickSDK notifier when one is registered.
 * printThrowableInfo writes stack traces for this class and for PayAdapter.
 */
package com.quicksdk.apiadapter.miaolewan;

import android.app.Activity;
import android.util.Log;

import com.miaolewan.sdk.MLWSdk;
import com.miaolewan.sdk.event.SDKEventReceiver;
import com.miaolewan.sdk.event.Subscribe;
import com.miaolewan.sdk.open.GameParamInfo;
import com.miaolewan.sdk.open.SDKOrientation;
import com.miaolewan.sdk.open.SDKParams;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Copied from ActivityAdapter.tag when this class is initialized, so it keeps the value the
     * tag had at that moment.
     */
    private static String tag = ActivityAdapter.tag;
    /**
     * Never changed in this class, so isShowExitDialog always returns true.
     */
    private boolean showExitDialog = true;

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    private static class AdapterHolder {
        static SdkAdapter instance = new SdkAdapter();
    }

    /**
     * Writes the full stack trace into a string first, so it reaches the log as one error entry
     * between begin and end markers.
     */
    public static void printThrowableInfo(Throwable throwable) {
        Log.e(tag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        Log.e(tag, sw.toString());
        Log.e(tag, "====printThrowableInfo end====");
    }

    /**
     * 初始化，接入方不需要改动
     */
    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");
        try {
        	// Each handler is tied to a numeric event by its Subscribe annotation; the method
        	// bodies alone decide where each result goes.
        	eventReceiver = new SDKEventReceiver() {

                @Subscribe(event = 1)
                private void onInitSuccess() {
                    initSuccessed();
                }

                @Subscribe(event = 2)
                private void onInitFailure(String error) {
                    initFailed(error);
                }

                @Subscribe(event = 4)
                private void onLoginSuccess(String sessionInfo) {
                    // Login success passes empty strings for the first two values and the SDK's
                    // session info as the last, leaving UserAdapter to work from the session.
                    UserAdapter.getInstance().loginSuccessed(activity, "", "", sessionInfo);
                }

                @Subscribe(event = 5)
                private void onLoginFailure(String error) {
                    UserAdapter.getInstance().loginFailed("登录失败:" + error);
                }

                @Subscribe(event = 13)
                private void onLogout(){
                    UserAdapter.getInstance().logoutSuccessed();
                    // Logout also clears UserAdapter's needToBindAccount flag after reporting
                    // success.
                    UserAdapter.getInstance().needToBindAccount = false;
                }

                @Subscribe(event = 6)
                private void onPaySuccess() {
                    PayAdapter.getInstance().paySuccessed();
                }

                @Subscribe(event = 7)
                private void onPayFailure() {
                    // The pay-failure event and the unknown-result event both end in payFailed and
                    // differ only in the message string.
                    PayAdapter.getInstance().payFailed("SDKEventKey.ON_PAY_FAILURE");
                }

                @Subscribe(event = 8)
                private void onPayCanceled() {
                    PayAdapter.getInstance().payCanceled();
                }

                @Subscribe(event = 18)
                private void onPayUnknown() {
                    PayAdapter.getInstance().payFailed("SDKEventKey.ON_PAY_UNKNOWN");
                }

                @Subscribe(event = 15)
                private void onExitSuccess() {
                    // After exit succeeds the receiver is unregistered, so no further events reach
                    // these handlers unless init registers a new one.
                    exitSuccessed();
                    //喵了个咪SDK 销毁
                    MLWSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
                }

                @Subscribe(event = 16)
                private void onExitCancel() {
                    exitFailed("退出取消");
                }
            };
        	// Registration comes before initSdk, so the init success or failure events can already
        	// be delivered when initialization finishes.
        	MLWSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
        	
        	// Orientation is the screenOrientation config value upper-cased and matched by name to
        	// an SDKOrientation constant. A value that matches no constant makes valueOf throw,
        	// and the catch below turns that into an init failure.
        	GameParamInfo gInfo = new GameParamInfo();
            /* 不要修改，用于标识游戏*/
        	gInfo.setAppId(AppConfig.getInstance().getConfigValue("app_id"));
            /* 不要修改，用于标识游戏*/
        	gInfo.setAppKey(AppConfig.getInstance().getConfigValue("app_key"));
            /* 横竖屏设置 */
        	gInfo.setOrientation(SDKOrientation.valueOf(AppConfig.getInstance().getConfigValue("screenOrientation").toUpperCase()));

            // The game parameters go under the fixed key gameParams; the outcome of init arrives
            // later through the receiver.
            SDKParams params = new SDKParams();
            /* "gameParams"固定是这样的 */
            params.put("gameParams", gInfo);
            MLWSdk.defaultSdk().initSdk(activity, params);

        } catch (Exception e) {
            // Any exception during setup, including an unknown orientation, is reported under
            // ExNode.INIT and passed to initFailed.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    /**
     * 初始化失败通知SDK
     */
    public void initFailed(Throwable throwable) {
        Log.e(tag, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    /**
     * 初始化失败通知SDK
     */
    public void initFailed(String msg) {
        Log.e(tag, "init failed:" + msg);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" :msg, "");
        }
    }

    /**
     * 初始化成功通知SDK
     */
    public void initSuccessed() {
        Log.d(tag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * 检查游戏更新，接入方不需要改动
     */
    @Override
    public void checkUpdate(Activity activity) {
    }

    /**
     * 退出游戏，接入方不需要改动
     */
    @Override
	public void exit(Activity activity) {
        Log.d(tag, "exit");
        try {
            // Passes null as the second argument. The outcome comes back through the exit events:
            // success calls exitSuccessed and cancel calls exitFailed with a message.
            MLWSdk.defaultSdk().exit(activity, null);
        } catch (Exception ex) {
            ExCollector.reportError(ex, ExNode.EXIT);
            exitFailed(ex);
        }
    }

    /**
     * 退出成功通知SDK
     */
    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /**
     * 退出失败通知SDK
     */
    public void exitFailed(Throwable throwable) {
        Log.e(tag, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    /**
     * 退出失败通知SDK
     */
    public void exitFailed(String msg){
        Log.e(tag, "exit failed :" + msg);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }

    /**
     * 渠道SDK版本号，接入方不需要改动
     */
    @Override
    public String getChannelSdkVersion() {
        // Returns a fixed string that is reported to the host as the channel SDK version;
        // getSdkSubVersion below does the same for the sub-version.
        return "1.2.2";
    }

    /**
     * sdk子版本号，接入方不需要改动
     */
    @Override
    public String getSdkSubVersion() {
        return "9";
    }

    /**
     * 是否显示SDK自带退出界面
     */
    @Override
    public boolean isShowExitDialog() {
    	return showExitDialog;
    }
    
    /**
     * sdk 事件回调 receiver
     */
    SDKEventReceiver eventReceiver;
    
}
