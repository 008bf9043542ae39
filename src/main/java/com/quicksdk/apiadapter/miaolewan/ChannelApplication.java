package com.quicksdk.apiadapter.miaolewan;

import android.app.Application;

/**
 * 
 * <p>Class: ChannelApplication</p>
 * <p>Description: 使用sdk时游戏请使用ChannelApplication替代Application</p>
 */
public class ChannelApplication extends Application {
}
