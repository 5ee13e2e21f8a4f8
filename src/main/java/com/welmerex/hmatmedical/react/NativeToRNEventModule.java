/*
 * Emits named events with a map payload to JS listeners through the device event emitter, using
 * the React context held by MainApplication instead of this module's own. sendToRnEvent is static,
 * so helpers without a module instance, such as UmHelper, can call it.
 */
package com.welmerex.hmatmedical.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.welmerex.hmatmedical.MainApplication;

public class NativeToRNEventModule extends ReactContextBaseJavaModule {


  public NativeToRNEventModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "PushEmitter ";
  }


  public static void sendToRnEvent(String eventName, WritableMap param) {
    ReactContext reactContext = getReactContext();
    // React 上下文尚未初始化时无法发送事件
    if (reactContext == null) {
      // Events sent before the first context exists are dropped, not queued.
      return;
    }
    reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, param);
  }


  private static ReactContext getReactContext() {
    return MainApplication.getReactContext();
  }
}
