/*
 * Abstract binding that holds typed references to seven label layouts, a phone-number input, two
 * plain text inputs and a save button. It also keeps a PhoneNumberViewModel that a subclass sets
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.card.application.PhoneNumberViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class PhoneFormBinding extends ViewDataBinding {
    public final WalletLabelLayout nameLayout;
    public final WalletButton saveButton;
    public final WalletLabelLayout addressLayout;
    public final WalletLabelLayout cityLayout;
    public final WalletLabelLayout zipLayout;
    public final WalletLabelLayout countryLayout;
    public final WalletLabelLayout stateLayout;
    public final EditText notesInput;
    public final WalletLabelLayout phoneLayout;
    public final PhoneNumberEditText phoneInput;
    public final EditText emailInput;
    public PhoneNumberViewModel mViewModel;

    /**
     * Views are assigned straight from the parameters, so callers must keep this exact order.
     * Several parameters share the WalletLabelLayout type, and swapping them would not be caught
     * by the compiler.
     */
    public PhoneFormBinding(Object _bindingComponent, View _root, WalletLabelLayout nameLayout, WalletButton saveButton, WalletLabelLayout addressLayout, WalletLabelLayout cityLayout, WalletLabelLayout zipLayout, WalletLabelLayout countryLayout, WalletLabelLayout stateLayout, EditText notesInput, WalletLabelLayout phoneLayout, PhoneNumberEditText phoneInput, EditText emailInput) {
        // Ten observable slots (0–9) are allocated for the subclass's registrations.
        super(_bindingComponent, _root, 10);
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.stateLayout = stateLayout;
        this.notesInput = notesInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    public abstract void setViewModel(PhoneNumberViewModel viewModel);
}
