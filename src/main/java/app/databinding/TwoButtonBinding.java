/*
 * Holds two WalletButtons, front and back, with no bindable data, so the binding reserves no
 * observable slots and has no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final WalletButton front;

    @NonNull
    public final WalletButton back;

    public TwoButtonBinding(Object _bindingComponent, @NonNull View _root,
                            @NonNull WalletButton front, @NonNull WalletButton back) {
        super(_bindingComponent, _root, 0);
        this.front = front;
        this.back = back;
    }
}
