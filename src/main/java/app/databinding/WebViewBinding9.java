/*
 * Holds one WebView for a layout binding with no observed fields; subclasses supply any binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding9 extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding9(Object obj, View view, WebView webView) {
        super(obj, view, 0);
        this.webView = webView;
    }
}
