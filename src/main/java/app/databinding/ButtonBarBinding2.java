/*
 * Abstract binding holding one action button and a DetailHolder view model, which a subclass sets
 * by implementing setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.amounts.DetailHolder;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
    public final WalletButton actionButton;
    public DetailHolder mViewModel;

    public ButtonBarBinding2(Object _bindingComponent, View _root, WalletButton actionButton) {
        // Two observable slots (0 and 1) are allocated for the subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(DetailHolder viewModel);
}
