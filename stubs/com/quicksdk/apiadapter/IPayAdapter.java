/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    void charge(Activity activity, OrderInfo info, GameRoleInfo role);

    String getPayParams();

    void pay(Activity activity, String orderId, String extrasParams, OrderInfo info, GameRoleInfo role);
}
