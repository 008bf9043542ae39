/* Stand-in for the channel SDK (a sign-in and billing service that cannot be had here). */
package com.miaolewan.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.miaolewan.sdk.event.SDKEventReceiver;
import com.miaolewan.sdk.event.Subscribe;
import com.miaolewan.sdk.open.GameParamInfo;
import com.miaolewan.sdk.open.PayInfo;
import com.miaolewan.sdk.open.SDKParams;
import com.miaolewan.sdk.open.UserExtraData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The channel SDK: every call answers only through events, delivered at once on the caller's
 * thread to each registered receiver's methods marked with {@link Subscribe} for that event.
 * It takes no money: a pay fails, unpaid, unless a test has set the next one to succeed.
 */
public class MLWSdk {

    private static final MLWSdk sdk = new MLWSdk();

    private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
    private boolean nextPaySucceeds;
    private PayInfo lastPayInfo;
    private UserExtraData roleData;

    public static MLWSdk defaultSdk() {
        return sdk;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    /** Delivers an event, as the channel does when its user causes it. */
    public void post(int event, Object... args) {
        for (SDKEventReceiver receiver : receivers) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    method.invoke(receiver, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }

    public void initSdk(Activity activity, SDKParams params) {
        GameParamInfo info = (GameParamInfo) params.get("gameParams");
        if (TextUtils.isEmpty(info.getAppId())) {
            post(2, "app_id is missing");
        } else if (TextUtils.isEmpty(info.getAppKey())) {
            post(2, "app_key is missing");
        } else {
            post(1);
        }
    }

    public void login(Activity activity, SDKParams params) {
        post(4, UUID.randomUUID().toString());
    }

    public void logout(Activity activity, SDKParams params) {
        post(13);
    }

    public void exit(Activity activity, SDKParams params) {
        post(15);
    }

    public void pay(Activity activity, SDKParams params) {
        lastPayInfo = (PayInfo) params.get("PAY_INFO");
        boolean paid = nextPaySucceeds;
        nextPaySucceeds = false;
        post(paid ? 6 : 7);
    }

    /** For a test's own call only: the next pay succeeds. */
    public void setNextPaySucceeds(boolean succeeds) {
        nextPaySucceeds = succeeds;
    }

    public PayInfo getLastPayInfo() {
        return lastPayInfo;
    }

    public void submitRoleData(Activity activity, SDKParams params) {
        roleData = (UserExtraData) params.get("EXTRA_INFO");
    }

    public UserExtraData getRoleData() {
        return roleData;
    }
}
