/*
 * Abstract binding for a form with a code input, label layouts and hint texts for a password and
 * its repeat, a repeat input, a confirmation layout and a submit button, tied to an
 * AddressViewModel. The constructor stores each view passed by a concrete subclass in a final
 * field. It reserves nine observable local fields in ViewDataBinding. The public viewModel field
 * is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.AddressViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ConfirmFormBinding extends ViewDataBinding {
    public AddressViewModel viewModel;

    public ConfirmFormBinding(Object parent, View root, EditText codeInput,
                              WalletLabelLayout codeLayout, WalletButton submitButton,
                              TextView titleText, TextView subtitleText,
                              WalletLabelLayout passwordLayout, TextView passwordHint,
                              WalletLabelLayout passwordAgainLayout,
                              TextView passwordAgainHint, EditText passwordAgainInput,
                              WalletLabelLayout confirmLayout) {
        // Nine is the number of observable local slots, indexes 0 to 8, that ViewDataBinding
        // allocates for this binding.
        super(parent, root, 9);
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordLayout = passwordLayout;
        this.passwordHint = passwordHint;
        this.passwordAgainLayout = passwordAgainLayout;
        this.passwordAgainHint = passwordAgainHint;
        this.passwordAgainInput = passwordAgainInput;
        this.confirmLayout = confirmLayout;
    }

    public final EditText codeInput;

    public final WalletLabelLayout codeLayout;

    public final WalletButton submitButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final WalletLabelLayout passwordLayout;

    public final TextView passwordHint;

    public final WalletLabelLayout passwordAgainLayout;

    public final TextView passwordAgainHint;

    public final EditText passwordAgainInput;

    public final WalletLabelLayout confirmLayout;

    public abstract void setViewModel(AddressViewModel viewModel);
}
