/*
 * Declares the shared shape of a form layout binding: a submit button, a container, a title, and
 * three input fields each paired with a label layout, plus the password form view model variable.
 * The views are assigned once in the constructor and never change. A concrete subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.home.viewmodel.PasswordFormViewModel;

public abstract class FormBinding4 extends ViewDataBinding {
    // views
    public final WalletButton submitButton;
    public final FrameLayout container;
    public final TextView titleText;
    public final EditText phoneInput;
    public final WalletLabelLayout phoneLayout;
    public final EditText emailInput;
    public final WalletLabelLayout emailLayout;
    public final EditText passwordInput;
    public final WalletLabelLayout passwordLayout;
    // variables
    public PasswordFormViewModel viewModel;

    public FormBinding4(Object _bindingComponent, View _root, WalletButton submitButton, FrameLayout container, TextView titleText, EditText phoneInput, WalletLabelLayout phoneLayout, EditText emailInput, WalletLabelLayout emailLayout, EditText passwordInput, WalletLabelLayout passwordLayout) {
        // The third argument tells the base binding to reserve six observable-field slots, which
        // subclasses address by index when they register observed values.
        super(_bindingComponent, _root, 6);
        this.submitButton = submitButton;
        this.container = container;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }
    public abstract void setViewModel(PasswordFormViewModel ViewModel);
}
