// Stand-in for Umeng's ShareAction: hands the page to the send intent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
  private final Activity mActivity;
  private SHARE_MEDIA mPlatform;
  private UMWeb mWeb;
  private UMShareListener mListener;

  public ShareAction(Activity activity) {
    mActivity = activity;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    mPlatform = platform;
    return this;
  }

  public ShareAction withMedia(UMWeb web) {
    mWeb = web;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    mListener = listener;
    return this;
  }

  public void share() {
    mListener.onStart(mPlatform);
    if (!PlatformConfig.KEYS.containsKey(mPlatform)) {
      mListener.onError(mPlatform, new IllegalStateException("no keys set for " + mPlatform));
      return;
    }
    mActivity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, mWeb.title)
        .putExtra(Intent.EXTRA_TEXT, mWeb.description + "\n" + mWeb.url));
    // Reports success as soon as the intent starts; Umeng's SDK calls back after the platform
    // answers.
    mListener.onResult(mPlatform);
  }
}
