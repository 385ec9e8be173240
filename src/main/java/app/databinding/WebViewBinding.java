/*
 * Abstract binding that exposes one WebView and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

	public final WebView webView;

	public WebViewBinding(Object _bindingComponent, View _root, WebView webView) {
		super(_bindingComponent, _root, 0);
		this.webView = webView;
	}
}
