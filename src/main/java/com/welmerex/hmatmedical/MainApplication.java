/*
 * Sets up the React Native host with its native packages, configures the share platforms, and
 * initialises the push, statistics and feedback SDKs at startup. It also keeps process-wide static
 * state for other classes. onCreate stores the application context, registers a listener that
 * captures the React context once it is built, and counts started minus stopped activities. The
 * static getters expose these values to native modules such as the push helper and the event
 * emitter. getReactContext returns null until the React instance has been initialised.
 */
package com.welmerex.hmatmedical;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.BV.LinearGradient.LinearGradientPackage;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.welmerex.hmatmedical.helper.UmHelper;
import com.welmerex.hmatmedical.module.SharePackage;
import com.welmerex.hmatmedical.module.utils.FeedbackPackage;
import com.welmerex.hmatmedical.react.OurReactPackage;
import com.welmerex.hmatmedical.webview.RNWebViewPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.oblador.vectoricons.VectorIconsPackage;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zyu.ReactNativeWheelPickerPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {

    /**
     * Set in onCreate and null before then, so static callers such as the alias methods need the
     * application to have been created first.
     */
    private static Context APP_CONTEXT;
    /**
     * Assigned only by the instance event listener below, so it stays null until the first React
     * context is ready; the event emitter checks for that.
     */
    private static ReactContext mReactContext;

    /**
     * Number of activities between onStart and onStop, starting at 0; for example, two starts and
     * one stop give 1, which means the app is in the foreground.
     */
    private static int mFinalCount;

    //1,  初始化 reactNativeHost
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Returning false loads the packaged JS bundle instead of using developer support.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // JS can reference only the native modules and views these packages contribute; a
            // package left out of this list is unreachable from JS.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new SplashScreenReactPackage(),
                    new VectorIconsPackage(),
                    new ReactNativeWheelPickerPackage(),
                    new LinearGradientPackage(),
                    new RNDeviceInfo(),
                    new SharePackage(),
                    new OurReactPackage(),
                    new FeedbackPackage(),
                    new RNWebViewPackage()
            );
        }

        @Override
        protected String getJSMainModuleName() {
            // Name of the JS entry module the host loads from the bundle.
            return "index";
        }
    };

    /**
     * The share platform keys are set in the constructor, so they are in place before onCreate
     * runs and before any activity can start a share.
     */
    public MainApplication() {
        // 微信 appId / appSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // QQ appId / appKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // 微博 appKey / appSecret / 回调地址
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "www.baidu.com");
    }

    //2,  初始化 appContext
    @Override
    public void onCreate() {
        super.onCreate();
        APP_CONTEXT = this;
        // SoLoader must be initialised before React Native loads its native libraries.
        SoLoader.init(this, /* native exopackage */ false);

        // 3,  初始化 umeng (推送 + 统计)
        /*
         * 注意: 即使您已经在AndroidManifest.xml中配置过appkey和channel值，也需要在App代码中调用初始化接口（如需要使用AndroidManifest.xml中配置好的appkey和channel值，UMConfigure.init调用中appkey和channel参数请置为null）。
         */
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",
            UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_PUSH_SECRET");
        // Creating the helper installs the push handlers and registers the device, so it has to
        // follow UMConfigure.init; getInstance prevents a second registration.
        UmHelper.getInstance(this);
        FeedbackAPI.init(this, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");
        FeedbackAPI.setTranslucent(false);

        // The listener fires each time a context is initialised, so after a reload the static
        // field holds the newest context.
        getReactNativeHost().getReactInstanceManager().addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext context) {
                mReactContext = context;
            }
        });

        //application生命周期 需要在主app入口 处理
        //统计处于前台的 activity 数量，用于判断应用是否在后台
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                // During a switch between activities, the new activity starts before the old one
                // stops, so the count stays above zero.
                mFinalCount--;
                Log.i("onActivityStopped", mFinalCount + "");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
                Log.e("onActivityStarted", mFinalCount + "");
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }
        });
    }

    public static Context getAppContext() {
        return APP_CONTEXT;
    }

    public static ReactContext getReactContext() {
        return mReactContext;
    }

    /**
     * True whenever no activity is started, which includes the time before the first activity
     * starts; UmHelper sends this value as needPush.
     */
    public static boolean appIsBackground() {
        return (mFinalCount == 0);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
