/*
 * Starts the app under Robolectric and checks the native side that JS relies on: module
 * registration, push registration, push clicks, aliases, feedback, sharing and the web view. The
 * React context used here logs every call into JS under the tag ReactNativeJS, so what JS would
 * receive is checked by reading those log lines. Each test gets a newly set up MainActivity and
 * tears it down afterwards.
 */
package com.welmerex.hmatmedical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.webkit.WebView;
import com.alibaba.sdk.android.feedback.impl.FeedbackActivity;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.ThemedReactContext;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.welmerex.hmatmedical.module.ShareModule;
import com.welmerex.hmatmedical.module.utils.FeedbackModule;
import com.welmerex.hmatmedical.react.*;
import com.welmerex.hmatmedical.webview.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  /**
   * Field initializers run in order, so the activity is already created, and
   * ReactActivity.onCreate has built the React context, before the react field calls
   * getReactContext.
   */
  private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  private Application app = (Application) MainApplication.getAppContext();
  private ReactContext react = MainApplication.getReactContext();
  private PushAgent push = PushAgent.getInstance(app);

  @After
  public void stopActivity() {
    if (controller != null) {
      controller.pause().stop().destroy();
      controller = null;
    }
  }

  private static List<String> logs(String tag) {
    // Keeps only the messages, in the order they were logged; Stream.toList needs Java 16 or
    // later.
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
  }

  /**
   * The custom field is what the tests vary: "open" makes a click reach JS, while an empty string
   * sends nothing.
   */
  private static UMessage message(String custom) {
    UMessage msg = new UMessage();
    msg.text = "Dose due";
    msg.custom = custom;
    msg.extra = Map.of("id", "11", "msgType", "12", "servId", "13", "titleType", "14",
        "content", "dose", "unread", "true", "type", "15", "remindTime", "16");
    return msg;
  }

  private void click(UMessage msg) {
    // Calls whatever click handler the app registered on the PushAgent, as Umeng does when a
    // notification is tapped.
    push.getNotificationClickHandler().dealWithCustomAction(app, msg);
  }

  @Test
  public void startsReactWithItsModulesAndRegistersForPush() {
    assertNotNull(react.getNativeModule(NativeStorage.class));
    assertNotNull(react.getNativeModule(NativeToRNEventModule.class));
    assertNotNull(react.getNativeModule(FeedbackModule.class));
    assertNotNull(react.getNativeModule(ShareModule.class));
    // A registration id exists only if startup called UMConfigure.init before registering for
    // push.
    assertNotNull(push.getRegistrationId());
    assertFalse(MainApplication.appIsBackground());
    stopActivity();
    // Stopping the activity is what flips the app to the background.
    assertTrue(MainApplication.appIsBackground());
  }

  @Test
  public void clickedPushReachesJsWithNeedPush() {
    click(message("open"));
    stopActivity();
    click(message("open"));
    // The payload is the message's extras plus needPush, printed in HashMap order, which follows
    // key hashes rather than insertion order. The first click, with the activity in the
    // foreground, sends needPush=false; the second, after the stop, sends true.
    String sent = "RCTDeviceEventEmitter.emit[pushReceive, {titleType=14, remindTime=16, msgType=12, servId=13,"
        + " unread=true, needPush=%s, id=11, type=15, content=dose}]";
    assertEquals(List.of(String.format(sent, false), String.format(sent, true)), logs("ReactNativeJS"));
  }

  @Test
  public void pushSwitchOffOrEmptyCustomSendsNothing() {
    NativeStorage storage = react.getNativeModule(NativeStorage.class);
    click(message(""));
    storage.setPushConfig(false);
    click(message("open"));
    assertEquals(List.of(), logs("ReactNativeJS"));

    // With system notifications off and the app's own switch off, getPushConfig reports both flags
    // as false.
    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    List<Object> answer = new ArrayList<>();
    // The callback gets a single map argument, which is collected here.
    storage.getPushConfig(args -> answer.add(args[0]));
    assertEquals(List.of(Map.of("push", false, "sysPush", false)), answer);
  }

  @Test
  public void aliasIsBoundThenUnbound() {
    NativeStorage storage = react.getNativeModule(NativeStorage.class);
    storage.addAlias("42");
    storage.removeAlias("42");
    // The second removal reports false because the alias is no longer bound.
    storage.removeAlias("42");
    assertEquals(List.of("addAlias:true----msg:42", "removeAlias:true----msg:42",
        "removeAlias:false----msg:42"), logs("push"));
  }

  @Test
  public void arrivingPushGetsItsNotification() {
    Notification notification = push.getMessageHandler().getNotification(app, message("open"));
    // The built notification keeps the message text, "Dose due", as its content text.
    assertEquals("Dose due", notification.extras.getString(Notification.EXTRA_TEXT));
  }

  @Test
  public void openFeedbackOpensTheFeedbackScreen() {
    react.getNativeModule(FeedbackModule.class).openFeedback();
    // The feedback screen is started from the application rather than the activity, so the intent
    // is read from the application's shadow.
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
    // Checks that the feedback screen can be created without finishing at once.
    assertFalse(Robolectric.buildActivity(FeedbackActivity.class, intent).create().get().isFinishing());
  }

  @Test
  public void sharesAPageAndReportsUnknownPlatforms() {
    List<List<Object>> answers = new ArrayList<>();
    for (String platform : new String[] {"WEIXIN", "MYSPACE"}) {
      // WEIXIN succeeds only because startup set keys for that platform; MYSPACE is rejected by
      // the SHARE_MEDIA lookup before any share starts.
      react.getNativeModule(ShareModule.class).shareWeb(platform, "Clinic", "Hours", "https://example.org/",
          args -> answers.add(List.of(args)));
    }
    Intent sent = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    // The shared text is the description, a newline, then the url.
    assertEquals("Hours\nhttps://example.org/", sent.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(List.of(List.of(true), List.of(false, "unknown platform: MYSPACE")), answers);
  }

  @Test
  public void webViewLoadsTheGivenUrl() {
    // null works as the context here because the package ignores it.
    RNWebViewManager manager = (RNWebViewManager) new RNWebViewPackage().createViewManagers(null).get(0);
    WebView view = manager.createView(new ThemedReactContext(controller.get()));
    manager.setUrl(view, "https://example.org/report");
    assertTrue(view.getSettings().getJavaScriptEnabled());
    assertEquals("https://example.org/report", shadowOf(view).getLastLoadedUrl());
  }
}
