/*
 * Pairs a close WalletButton with a WebView for content and holds an InfoViewModel slot; one
 * observable local field goes to the base, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.settings.InfoViewModel;

public abstract class WebViewBinding5 extends ViewDataBinding {
    public final WalletButton closeButton;
    public final WebView contentWebView;
    public InfoViewModel model;

    public WebViewBinding5(Object _bindingComponent, View _root, WalletButton closeButton, WebView contentWebView) {
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
        this.contentWebView = contentWebView;
    }

    public abstract void setModel(InfoViewModel model);
}
