/*
 * Abstract binding base holding a title text, a description text and an ObservableWebView, plus a
 * TokenViewModel that subclasses receive through setModel. The constructor passes 1 as
 * ViewDataBinding's local field count, giving subclasses a single observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.TokenViewModel;
import io.codevo.wallet.common.view.webview.ObservableWebView;

public abstract class WebContentBinding extends ViewDataBinding {
    public TokenViewModel model;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final ObservableWebView webView;

    public WebContentBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView descriptionText, ObservableWebView webView) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.webView = webView;
    }

    public abstract void setModel(TokenViewModel model);
}
