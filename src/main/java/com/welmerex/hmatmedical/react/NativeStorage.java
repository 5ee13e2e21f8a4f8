/*
 * Native module "NativeStorage" that lets JS read and write the push preference and bind or unbind
 * a push alias for the device. UmHelper checks the same KEY_NEED_PUSH preference before forwarding
 * notification clicks, so setPushConfig controls which clicks reach JS.
 */
package com.welmerex.hmatmedical.react;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.welmerex.hmatmedical.Constants;
import com.welmerex.hmatmedical.MainApplication;
import com.welmerex.hmatmedical.utils.NotificationsUtils;
import com.welmerex.hmatmedical.utils.PreferencesUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class NativeStorage extends ReactContextBaseJavaModule {

  public NativeStorage(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "NativeStorage";
  }

  @ReactMethod
  public void setPushConfig(boolean needPush) {
    Log.e("setting", "push=" + needPush);
    PreferencesUtils.putBoolean(getReactApplicationContext(), Constants.KEY_NEED_PUSH, needPush);
  }

  @ReactMethod
  public void getPushConfig(Callback callback) {
    // An unset preference reads as true, matching UmHelper's default; sysPush separately reports
    // whether the system allows notifications, so JS sees both switches.
    boolean need_push = PreferencesUtils.getBoolean(getReactApplicationContext(), Constants.KEY_NEED_PUSH, true);
    boolean sysSettingEnable = NotificationsUtils.isNotificationEnabled(getReactApplicationContext());
    WritableMap value = Arguments.createMap();
    // Exceptions from filling the map or invoking the callback are printed and swallowed, in which
    // case JS gets no reply.
    try {
      value.putBoolean("push", need_push);
      value.putBoolean("sysPush", sysSettingEnable);

      callback.invoke(value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 为当前设备绑定友盟推送别名，别名类型固定为 GLG_DOCTOR_TERMINAL
   * @param uid
   */
  @ReactMethod
  public void addAlias(String uid) {
    // Uses the application context stored in MainApplication.onCreate.
    PushAgent mPushAgent = PushAgent.getInstance(MainApplication.getAppContext());
    // The result arrives asynchronously in onMessage and is only logged; JS gets no success flag.
    mPushAgent.addAlias(uid, "GLG_DOCTOR_TERMINAL", new UTrack.ICallBack() {

      @Override
      public void onMessage(boolean isSuccess, String alias) {
        Log.e("push", "addAlias:" + isSuccess + "----msg:" + alias);
      }
    });
  }


  @ReactMethod
  public void removeAlias(String uid) {
    PushAgent mPushAgent = PushAgent.getInstance(MainApplication.getAppContext());
    // Removal needs the same alias type that addAlias used.
    mPushAgent.deleteAlias(uid, "GLG_DOCTOR_TERMINAL", new UTrack.ICallBack() {

      @Override
      public void onMessage(boolean isSuccess, String alias) {
        Log.e("push", "removeAlias:" + isSuccess + "----msg:" + alias);
      }
    });
  }
}
