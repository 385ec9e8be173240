package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a layout that holds one WebView and binds no variables.
 */
public abstract class WebContentBinding3 extends ViewDataBinding {
    public final WebView webView;

    public WebContentBinding3(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
}
