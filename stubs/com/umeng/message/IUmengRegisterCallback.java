// Stand-in for Umeng's push registration callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
  void onSuccess(String deviceToken);

  void onFailure(String code, String message);
}
