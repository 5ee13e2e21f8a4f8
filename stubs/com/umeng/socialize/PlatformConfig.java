// Stand-in for Umeng's share SDK.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
  /** Each platform's app id or key. */
  static final Map<SHARE_MEDIA, String> KEYS = new EnumMap<>(SHARE_MEDIA.class);

  /**
   * This stub ignores every secret, app key and redirect URL. Umeng's share SDK keeps them for
   * signing in.
   */
  public static void setWeixin(String appId, String appSecret) {
    KEYS.put(SHARE_MEDIA.WEIXIN, appId);
    KEYS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
  }

  public static void setQQZone(String appId, String appKey) {
    KEYS.put(SHARE_MEDIA.QQ, appId);
    KEYS.put(SHARE_MEDIA.QZONE, appId);
  }

  public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    KEYS.put(SHARE_MEDIA.SINA, appKey);
  }
}
