/* Stand-in for the channel SDK (a sign-in and billing service that cannot be had here). */
package com.miaolewan.sdk.open;

public enum SDKOrientation {
    LANDSCAPE, PORTRAIT
}
