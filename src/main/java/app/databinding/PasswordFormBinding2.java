/*
 * Abstract binding for a password form with a submit button, remember and biometric switches,
 * title, subtitle, hint and error texts, an icon and two validation wrappers. An
 * EnlightenmentViewModel is supplied to the concrete class through setFormModel, and two
 * observable slots are reserved for the concrete class's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.viewmodel.EnlightenmentViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

public abstract class PasswordFormBinding2 extends ViewDataBinding {

    public final WalletSwitchView biometricSwitch;
    public final TextView errorText;
    public final TextView hintText;
    public final ImageView iconView;
    public final WalletSwitchView rememberSwitch;
    public final WalletButton submitButton;
    public final WrappedValidationView confirmValidation;
    /**
     * Evaluates to 0: 1 * 3 is 3, and 3 - 3 is 0.
     */
    public static final int DEFAULT_VALUE = (1 * 3) - 3;
    public final TextView subtitleText;
    public final TextView titleText;

    public EnlightenmentViewModel formModel;
    public final WrappedValidationView passwordValidation;

    /**
     * Concrete classes must pass views in this parameter order, which differs from the order of
     * the field declarations.
     */
    public PasswordFormBinding2(Object _bindingComponent, View _root, WalletButton submitButton,
                                WalletSwitchView rememberSwitch, TextView titleText, ImageView iconView,
                                TextView subtitleText, TextView hintText, TextView errorText,
                                WalletSwitchView biometricSwitch, WrappedValidationView passwordValidation,
                                WrappedValidationView confirmValidation) {
        // Two observable local field slots are reserved in the ViewDataBinding base.
        super(_bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.rememberSwitch = rememberSwitch;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.biometricSwitch = biometricSwitch;
        this.passwordValidation = passwordValidation;
        this.confirmValidation = confirmValidation;
    }

    public abstract void setFormModel(EnlightenmentViewModel model);
}
