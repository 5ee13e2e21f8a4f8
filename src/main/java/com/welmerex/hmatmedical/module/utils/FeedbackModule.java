/*
 * Exposes one method to JS under the name "FeedbackModule" that opens the feedback SDK's activity;
 * MainApplication.onCreate initialises that SDK.
 */
package com.welmerex.hmatmedical.module.utils;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 工单系统入口
 */

public class FeedbackModule extends ReactContextBaseJavaModule {

  public FeedbackModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "FeedbackModule";
  }

  @ReactMethod
  public void openFeedback() {

    FeedbackAPI.openFeedbackActivity();
  }

}
