/*
 * Abstract binding that pairs one WebView with a WebViewModel variable, which concrete subclasses
 * store through setWebState.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import webview.WebViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {
   public final WebView webView;
   public WebViewModel webState;

   public WebViewBinding3(Object _bindingComponent, View _root, WebView webView) {
      // One observable field slot is reserved in the base binding.
      super(_bindingComponent, _root, 1);
      this.webView = webView;
   }

   public abstract void setWebState(WebViewModel webState);

}
