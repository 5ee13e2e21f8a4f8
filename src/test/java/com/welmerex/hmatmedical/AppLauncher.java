/*
 * Runs MainActivity through create, start and resume under Robolectric, then prints every captured
 * log line as "tag: message". It makes no assertions, so it fails only if startup throws, and
 * serves to read the app's startup log.
 */
package com.welmerex.hmatmedical;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app and prints its log (see README). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
  @Test
  public void launch() {
    Robolectric.buildActivity(MainActivity.class).setup();
    ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
  }
}
