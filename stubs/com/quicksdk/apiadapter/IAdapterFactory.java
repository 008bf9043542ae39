/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
    IActivityAdapter adtActivity();

    IUserAdapter adtUser();

    IPayAdapter adtPay();

    ISdkAdapter adtSdk();

    IExtendAdapter adtExtend();
}
