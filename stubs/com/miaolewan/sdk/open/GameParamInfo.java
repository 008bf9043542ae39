/* Stand-in for the channel SDK (a sign-in and billing service that cannot be had here). */
package com.miaolewan.sdk.open;

/** The game's identity and screen orientation, handed to initSdk. */
public class GameParamInfo {

    private String appId;
    private String appKey;
    private SDKOrientation orientation;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setOrientation(SDKOrientation orientation) {
        this.orientation = orientation;
    }
}
