/*
 * Lets JS render an Android WebView under the name RNWebView, with JavaScript turned on in every
 * view it creates, and loads whatever url prop JS gives it.
 */
package com.welmerex.hmatmedical.webview;

import android.webkit.WebView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RNWebViewManager extends SimpleViewManager<WebView> {

  @Override
  public String getName() {
    return "RNWebView";
  }

  @Override
  protected WebView createViewInstance(ThemedReactContext reactContext) {
    WebView webView = new WebView(reactContext);
    webView.getSettings().setJavaScriptEnabled(true);
    return webView;
  }

  @ReactProp(name = "url")
  public void setUrl(WebView view, String url) {
    // React calls this each time JS sets or changes the url prop, so every change starts a new
    // load.
    view.loadUrl(url);
  }
}
