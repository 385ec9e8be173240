/*
 * Ties a wallet button and a label layout to an InstallmentConfirmViewModel, and leaves the
 * binding steps to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.installment4.InstallmentConfirmViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ButtonLabelBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @NonNull
    public final WalletLabelLayout labelLayout;
    @Bindable
    public InstallmentConfirmViewModel viewModel;

    public ButtonLabelBinding(Object _bindingComponent, View _root, WalletButton button, WalletLabelLayout labelLayout) {
        // One observable local-field slot is reserved in the base class. A subclass can use it to
        // watch one observable value of the view model and rebind when that value changes.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.labelLayout = labelLayout;
    }

    public abstract void setViewModel(@Nullable InstallmentConfirmViewModel Model);
}
