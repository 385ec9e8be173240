/*
 * Exposes a layout with a LinearLayout container, a WalletButton, a WalletSwitchView and an
 * ObservableWebView, plus two nullable variables, a KvkkViewModel and a click listener, which a
 * concrete subclass receives through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.KvkkViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.webview.ObservableWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WalletButton button;

    @NonNull
    public final WalletSwitchView switchView;

    @NonNull
    public final ObservableWebView webView;

    /**
     * Starts null until a subclass's setViewModel stores a value.
     */
    @Nullable
    public KvkkViewModel viewModel;

    /**
     * Plain View.OnClickListener, null until setWebListener runs.
     */
    @Nullable
    public View.OnClickListener webListener;

    public WebViewBinding2(@Nullable Object bindingComponent, @NonNull View root, @NonNull LinearLayout container, @NonNull WalletButton button, @NonNull WalletSwitchView switchView, @NonNull ObservableWebView webView) {
        // Reserves 3 local field slots in the base class for observables a subclass may register.
        super(bindingComponent, root, 3);
        this.container = container;
        this.button = button;
        this.switchView = switchView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable KvkkViewModel viewModel);

    /**
     * Abstract, so how the listener is attached to the views is decided by the subclass.
     */
    public abstract void setWebListener(@Nullable View.OnClickListener webListener);

}
