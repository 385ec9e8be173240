package io.codevo.wallet.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Locale;

public class ObservableWebView extends WebView {

  public ObservableWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollChangedCallback getOnScrollChangedCallback() {
    return null;
  }

  public void setOnScrollChangedCallback(ScrollChangedCallback onScrollChangedCallback) {
  }

  @Override
  public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
  }

  @Override
  public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
      String historyUrl) {
    // A base URL outside app resources or assets makes the call return silently without loading
    // anything.
    if (!baseUrl.startsWith("file:///android_res/") && !baseUrl.startsWith("file:///android_asset/")) {
      return;
    }
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override public final void loadUrl(String url) {
    if (url.toLowerCase(Locale.US).contains("file:///")) {
      return;
    }

    super.loadUrl(url);
  }

  public final void loadHtml(String webViewHtml) {
    String mimeType = "text/html";
    String enc = "utf-8";
    String asset = "file:///android_asset/";
    // This calls the superclass directly, so it skips this class's own base-URL check; the asset
    // base would pass that check anyway.
    super.loadDataWithBaseURL(asset, webViewHtml, mimeType, enc, null);
  }

  public static interface ScrollChangedCallback {
  }
}
