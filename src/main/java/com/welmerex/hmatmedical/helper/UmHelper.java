/*
 * Registers the device with the push SDK and installs handlers for showing notifications and for
 * clicks on them. On a custom-action click, it reads fields from the message's extra data as JSON.
 * If the user's push preference is on, it forwards those fields to JS as a "pushReceive" event.
 * The singleton keeps initPush to one run per process, and MainApplication.onCreate creates it
 * after configuring the push SDK. The event also says whether the app is in the background.
 */
package com.welmerex.hmatmedical.helper;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.welmerex.hmatmedical.Constants;
import com.welmerex.hmatmedical.MainApplication;
import com.welmerex.hmatmedical.react.NativeToRNEventModule;
import com.welmerex.hmatmedical.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UmHelper {

    private static UmHelper helper = null;

    private UmHelper(Context ctx) {
        initPush(ctx);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static UmHelper getInstance(Context ctx) {
        if (helper == null) {
            helper = new UmHelper(ctx);
        }
        return helper;
    }

    private void initPush(final Context ctx) {
        PushAgent mPushAgent = PushAgent.getInstance(ctx);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Log.e("==getNotification==", new Gson().toJson(uMessage));
                // Logs the message as JSON, then delegates to the default so the notification is
                // shown as usual.
                return super.getNotification(context, uMessage);
            }
        };

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Log.e("==dealCustomAction==", new Gson().toJson(uMessage));
                // Only messages with a non-empty custom field are handled; a null message or an
                // empty field is ignored.
                if (uMessage != null && !TextUtils.isEmpty(uMessage.custom)) {
                  JSONObject customMsg = new JSONObject(uMessage.extra);
                  // The opt getters return 0, an empty string or false for a missing or
                  // unconvertible key, so a partial payload still produces an event with those
                  // defaults.
                  int id = customMsg.optInt("id");
                  int msgType = customMsg.optInt("msgType");
                  int servId = customMsg.optInt("servId");
                  int titleType = customMsg.optInt("titleType");
                  String content = customMsg.optString("content");
                  boolean unread = customMsg.optBoolean("unread");
                  int type = customMsg.optInt("type");
                  int remindTime = customMsg.optInt("remindTime");
                  //如果开启了推送，则发送事件
                  if (PreferencesUtils.getBoolean(context, Constants.KEY_NEED_PUSH, true)) {
                    sendEvent(id, msgType, servId, titleType, content, unread, type, remindTime);
                  }
                }
            }
        };

        mPushAgent.setMessageHandler(messageHandler);//设置 通知弹出时的回调
        mPushAgent.setNotificationClickHandler(notificationClickHandler);


        // Registration completes asynchronously; the result is only logged and the device token is
        // not kept.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // 注册成功会返回device token
                Log.e("=== push onSuccess ===", "deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("=== push onFailure ===", "s: " + s + " / s1: " + s1);
            }
        });

    }


    private void sendEvent(int id, int msgType, int servId, int titleType, String content, boolean unread, int type, int remindTime) {
      WritableMap params = Arguments.createMap();
      params.putInt("id", id);
      params.putInt("msgType", msgType);
      params.putInt("servId", servId);
      params.putInt("titleType", titleType);
      params.putString("content", content);
      params.putBoolean("unread", unread);
      params.putInt("type", type);
      params.putInt("remindTime", remindTime);
      //应用是否在后台标识
      params.putBoolean("needPush", MainApplication.appIsBackground());

      // The event is dropped if the React context is not ready yet.
      NativeToRNEventModule.sendToRnEvent("pushReceive", params);
    }
}
