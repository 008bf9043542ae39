/* Stand-in for the channel SDK (a sign-in and billing service that cannot be had here). */
package com.miaolewan.sdk.event;

/** A game's receiver of SDK events: its methods marked with {@link Subscribe} are called. */
public abstract class SDKEventReceiver {
}
