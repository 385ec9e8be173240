/*
 * Abstract binding that exposes a submit button, an info label layout and a PasswordSetupViewModel
 * slot, and leaves setViewModel to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.viewmodel.PasswordSetupViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class SummaryBinding4 extends ViewDataBinding {
    public final WalletButton submitButton;
    public final WalletLabelLayout infoLayout;
    public PasswordSetupViewModel viewModel;

    public abstract void setViewModel(PasswordSetupViewModel passwordSetupViewModel);

    public SummaryBinding4(Object bindingComponent, View root, WalletButton submitButton, WalletLabelLayout infoLayout) {
        // Passes 9 to ViewDataBinding as the number of local observable-field slots that
        // subclasses may register.
        super(bindingComponent, root, 9);
        this.submitButton = submitButton;
        this.infoLayout = infoLayout;
    }
}
