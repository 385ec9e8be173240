/*
 * Abstract binding that exposes a layout's submit button and holds a LimitSnapshot view model. The
 * base class is told to track one observable field, and a concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.limit4.LimitSnapshot;

public abstract class ButtonViewModelBinding extends ViewDataBinding {

    @NonNull
    public final WalletButton submitButton;

    public LimitSnapshot viewModel;

    public ButtonViewModelBinding(Object _bindingComponent, View _root, WalletButton submitButton) {
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable LimitSnapshot viewModel);
}
