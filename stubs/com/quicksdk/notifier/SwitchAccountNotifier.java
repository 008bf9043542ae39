/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.notifier;

/** Takes the same calls as a login notifier, for a switch of account. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
