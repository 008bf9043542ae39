/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface IExtendAdapter {
    String callFunction(Activity activity, int code);

    boolean isFunctionSupported(int code);
}
