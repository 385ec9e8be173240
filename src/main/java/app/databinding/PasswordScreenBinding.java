/*
 * Abstract binding for a password screen that holds eight views handed in by a concrete subclass,
 * plus a public OtpViewModel field that the subclass's setViewModel works with.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.OtpViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.password.PasswordInputView;

public abstract class PasswordScreenBinding extends ViewDataBinding {
    public OtpViewModel viewModel;

    public final FloatingActionButton fab;
    public final WalletButton submitButton;
    public final TextView titleText;
    public final PasswordInputView passwordInput;
    public final TextView subtitleText;
    public final WalletButton secondaryButton;
    public final TextView hintText;
    public final TextView footerText;

    /**
     * Left to the concrete binding, which decides how a new model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(OtpViewModel viewModel);

    /**
     * Stores the views exactly as passed, so a subclass must supply them in this parameter order;
     * none are checked for null.
     */
    public PasswordScreenBinding(Object bindingComponent, View root, FloatingActionButton fab, WalletButton submitButton, TextView titleText, PasswordInputView passwordInput, TextView subtitleText, WalletButton secondaryButton, TextView hintText, TextView footerText) {
        // 8 is the number of observed local fields
        super(bindingComponent, root, 8);

        this.fab = fab;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
