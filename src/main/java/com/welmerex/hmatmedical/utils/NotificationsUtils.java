/*
 * Reports whether the user allows this app's notifications, as the system NotificationManager sees
 * it.
 */
package com.welmerex.hmatmedical.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationsUtils {

  public static boolean isNotificationEnabled(Context context) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // areNotificationsEnabled exists from API level 24.
    return manager.areNotificationsEnabled();
  }
}
