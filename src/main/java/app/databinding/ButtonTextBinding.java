/*
 * Abstract data-binding holder for a layout with a title text and a wallet button. It has no
 * bindable variables and passes a local field count of zero, so the base class observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final WalletButton actionButton;
    @NonNull
    public final TextView titleText;

    public ButtonTextBinding(View _root, TextView titleText, WalletButton actionButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
