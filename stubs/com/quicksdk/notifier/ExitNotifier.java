/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
