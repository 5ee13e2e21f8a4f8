// Stand-in for Umeng's push agent.
package com.umeng.message;

import android.content.Context;
import com.umeng.commonsdk.UMConfigure;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
  private static PushAgent sInstance;
  private final Set<String> mAliases = new HashSet<>();
  private UmengMessageHandler mMessageHandler;
  private UmengNotificationClickHandler mNotificationClickHandler;
  private String mRegistrationId;

  public static PushAgent getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new PushAgent();
    }
    return sInstance;
  }

  public void setMessageHandler(UmengMessageHandler handler) {
    mMessageHandler = handler;
  }

  public UmengMessageHandler getMessageHandler() {
    return mMessageHandler;
  }

  public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    mNotificationClickHandler = handler;
  }

  public UmengNotificationClickHandler getNotificationClickHandler() {
    return mNotificationClickHandler;
  }

  public void register(IUmengRegisterCallback callback) {
    if (UMConfigure.getAppKey() == null) {
      callback.onFailure("-1", "UMConfigure.init was not called");
      return;
    }
    if (mRegistrationId == null) {
      // Makes a random id at once, where Umeng's agent gets a device token from its servers and
      // answers asynchronously.
      mRegistrationId = UUID.randomUUID().toString();
    }
    callback.onSuccess(mRegistrationId);
  }

  public String getRegistrationId() {
    return mRegistrationId;
  }

  public void addAlias(String alias, String type, UTrack.ICallBack callback) {
    mAliases.add(type + ":" + alias);
    // Always reports success at once, with no server call.
    callback.onMessage(true, alias);
  }

  public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
    boolean bound = mAliases.remove(type + ":" + alias);
    callback.onMessage(bound, alias);
  }
}
