package com.welmerex.hmatmedical;

/**
 * App 公共 Constants
 */

public class Constants {

  // key-存储默认是否需要 push
  public static final String KEY_NEED_PUSH = "KEY_NEED_PUSH";
}
