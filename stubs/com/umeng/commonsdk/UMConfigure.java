// Stand-in for Umeng's common SDK.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;
  private static String sAppKey;

  public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    // Only the app key is kept; the other arguments are ignored.
    sAppKey = appkey;
  }

  public static String getAppKey() {
    return sAppKey;
  }
}
