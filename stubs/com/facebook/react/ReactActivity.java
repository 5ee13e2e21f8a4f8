// Stand-in for React Native's ReactActivity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();

  private ReactInstanceManager getReactInstanceManager() {
    return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getReactInstanceManager().getCurrentReactContext() == null) {
      getReactInstanceManager().createReactContextInBackground();
    }
    // Only logs the name here; React Native's ReactActivity renders the component in a root view.
    Log.i("ReactNative", "running application " + getMainComponentName());
  }

  @Override
  protected void onResume() {
    super.onResume();
    getReactInstanceManager().getCurrentReactContext().setCurrentActivity(this);
  }

  @Override
  protected void onPause() {
    getReactInstanceManager().getCurrentReactContext().setCurrentActivity(null);
    super.onPause();
  }
}
