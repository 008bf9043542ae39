/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.ex;

import android.util.Log;

/** Collects the adapters' errors; here it logs them. */
public class ExCollector {

    public static void reportError(Throwable throwable, ExNode node) {
        Log.e("ExCollector", "error in " + node, throwable);
    }
}
