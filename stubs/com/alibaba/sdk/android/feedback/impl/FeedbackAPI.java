// Stand-in for Alibaba's feedback SDK.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Intent;

public class FeedbackAPI {
  private static Application sApplication;

  public static void init(Application application, String appKey, String appSecret) {
    // The key and secret are ignored here, unlike in the SDK.
    sApplication = application;
  }

  /** Only the real screen's look depends on it. */
  public static void setTranslucent(boolean translucent) {
  }

  /** Opens nothing before init. */
  public static void openFeedbackActivity() {
    if (sApplication != null) {
      sApplication.startActivity(new Intent(sApplication, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
