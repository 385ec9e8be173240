/*
 * Abstract binding wrapping a single WebView, with no model and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding7 extends ViewDataBinding {

    public final WebView webView;

    public WebViewBinding7(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
