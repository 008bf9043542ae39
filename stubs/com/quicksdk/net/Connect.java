/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** The host server's check of a login; here it checks the token itself, with no network. */
public class Connect {

    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    /** Reports the account to notifier: accepted when it has a token, refused when not. */
    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getToken())) {
            notifier.onFailed("登录验证失败: token为空", "");
        } else {
            notifier.onSuccess(userInfo);
        }
    }
}
