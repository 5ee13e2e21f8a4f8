/*
 * Shares a web page from JS through the Umeng share SDK. shareWeb builds a UMWeb from the title,
 * description and url, turns the platform string into a SHARE_MEDIA constant, and runs a
 * ShareAction on the current activity. The JS callback is answered once: by the platform check, or
 * by the listener's result, error or cancel.
 */
package com.welmerex.hmatmedical.module;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareModule extends ReactContextBaseJavaModule {

  public ShareModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ShareModule";
  }

  /**
   * platform is a SHARE_MEDIA name. The callback gets (true), or (false, error).
   */
  @ReactMethod
  public void shareWeb(String platform, String title, String description, String url, Callback callback) {
    UMWeb web = new UMWeb(url);
    web.setTitle(title);
    web.setDescription(description);
    SHARE_MEDIA media;
    try {
      // valueOf matches constant names exactly, so "WEIXIN" maps but "weixin" or "MYSPACE" land
      // below and get (false, "unknown platform: MYSPACE") before any share starts.
      media = SHARE_MEDIA.valueOf(platform);
    } catch (IllegalArgumentException e) {
      callback.invoke(false, "unknown platform: " + platform);
      return;
    }
    new ShareAction(getCurrentActivity()).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
      @Override
      public void onStart(SHARE_MEDIA platform) {
      }

      @Override
      public void onResult(SHARE_MEDIA platform) {
        callback.invoke(true);
      }

      @Override
      public void onError(SHARE_MEDIA platform, Throwable t) {
        callback.invoke(false, t.getMessage());
      }

      @Override
      public void onCancel(SHARE_MEDIA platform) {
        callback.invoke(false, "cancelled");
      }
    }).share();
  }
}
