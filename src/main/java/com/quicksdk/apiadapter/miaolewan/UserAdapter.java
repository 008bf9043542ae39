/*
 * Bridges QuickSDK's user calls onto MLWSdk. Login and logout are forwarded to
 * MLWSdk.defaultSdk(), and the public callback methods here cache or clear a UserInfo and pass the
 * outcome to whichever QuickSDK notifier is registered. A successful login or account switch
 * builds a fresh UserInfo and hands it to Connect, which finishes the login with the matching
 * notifier. Role data is first stored in CheckGameRoleInfo, then read back from it and submitted
 * to MLWSdk. The shared instance comes from getInstance.
 */
package com.quicksdk.apiadapter.miaolewan;

import android.app.Activity;
import android.util.Log;

import com.miaolewan.sdk.MLWSdk;
import com.miaolewan.sdk.open.SDKParams;
import com.miaolewan.sdk.open.UserExtraData;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

	/**
	 * Stays null until a login or switch-account success sets it, and logoutSuccessed resets it to
	 * null. getUserInfo returns it as it is.
	 */
	private UserInfo userInfo = null;
	private String logTag = ActivityAdapter.tag;

	public boolean active = true;
	public boolean loggedOut = false;
	public boolean needToBindAccount = false;

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * The JVM initializes the holder class once, the first time getInstance reads it, so the
	 * instance is created lazily and only one is made that way.
	 */
	private static class AdapterHolder {

		static UserAdapter instance = new UserAdapter();

		private AdapterHolder() {
		}
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		try {
			// Only an exception thrown by this call is handled here. It is reported to ExCollector
			// and turned into a login failure.
			MLWSdk.defaultSdk().login(activity,null);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void loginFailed(String content) {
		Log.e(logTag, "login failed content：" + content);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null content becomes an empty string, so the notifier never receives null. The
			// second argument is always empty.
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void loginFailed(Throwable throwable) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// Unlike the String overload, this passes the message unchanged, which may be null for
			// a throwable without one.
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void loginSuccessed(Activity activity, String uid, String userName,
			String token) {
		Log.d(logTag, "login successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// userInfo is cached before Connect runs, and the login notifier receives Connect's final
		// result.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			MLWSdk.defaultSdk().logout(activity,null);
			// Set only when the logout call returns without throwing. Nothing in this class resets
			// it.
			loggedOut = true;
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	public void logoutFailed(String content) {
		Log.e(logTag, "logout failed content：" + content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void logoutFailed(Throwable throwable) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo,
			boolean isCreate) {
		Log.d(logTag, "setGameRoleInfo");
		// Stored first because every getter below reads from CheckGameRoleInfo.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		try{
			UserExtraData userExtraData=new UserExtraData();
			
			// A balance that is not a whole number is not sent.
			if (CheckGameRoleInfo.getGameBalance().matches("\\d+")) {
				// For example, "1500" is sent as 1500, while "12.5" or "" is skipped. A digit
				// string too large for an int makes parseInt throw, and then nothing is submitted.
				userExtraData.setMoneyNum(Integer.parseInt(CheckGameRoleInfo.getGameBalance()));//货币余额
			}
			userExtraData.setRoleID(CheckGameRoleInfo.getGameRoleID());//角色ID
			userExtraData.setRoleName(CheckGameRoleInfo.getGameRoleName());//角色名称
			userExtraData.setRoleLevel(CheckGameRoleInfo.getGameRoleLevel());//角色等级
			// Milliseconds divided down to whole seconds, so 1700000000123 becomes 1700000000.
			userExtraData.setRoleLevelUpTime(System.currentTimeMillis()/1000);//升级时间戳，单位　秒
			userExtraData.setServerID(CheckGameRoleInfo.getServerID());//区服ID
			userExtraData.setServerName(CheckGameRoleInfo.getServerName());//服务器名称
			userExtraData.setDataType(2);//数据类型
			
			SDKParams sdkParams=new SDKParams();
			sdkParams.put("EXTRA_INFO", userExtraData);
			MLWSdk.defaultSdk().submitRoleData(activity,sdkParams);
		}catch(Exception e){
			// A failure here only prints the stack trace. No notifier is told.
			e.printStackTrace();
		}
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String content) {
		Log.e(logTag, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void switchAccountSuccessed(Activity activity, String uid,
			String userName, String token) {
		Log.d(logTag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Same flow as loginSuccessed, but the switch-account notifier receives the result.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

}
