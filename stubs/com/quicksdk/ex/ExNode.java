/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.ex;

/** The step in which an error was reported. */
public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
