/*
 * Abstract binding for a form with name and email inputs, a terms switch, an error area, a submit
 * button and four validation wrappers. The constructor stores the views it is given, and the
 * static inflate method inflates the layout and casts the result to this type.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ValidatedFormBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    static {
        // Because DEFAULT_FLAG is assigned in a static block rather than in its declaration, it is
        // not a compile-time constant, so other classes read the field at run time instead of
        // inlining 0.
        DEFAULT_FLAG = 0;
    }

    @NonNull
    public final io.codevo.wallet.common.view.validation.WrappedValidationView cardValidation;

    @NonNull
    public final io.codevo.wallet.common.view.validation.WrappedValidationView emailValidation;

    @NonNull
    public final android.widget.EditText emailInput;

    @NonNull
    public final android.widget.LinearLayout errorContainer;

    @NonNull
    public final android.widget.TextView errorText;

    @NonNull
    public final com.mirovia.turkiye.view.MPText masterpassText;

    @NonNull
    public final io.codevo.wallet.common.view.validation.WrappedValidationView nameValidation;

    @NonNull
    public final android.widget.EditText nameInput;

    @NonNull
    public final io.codevo.wallet.common.view.validation.WrappedValidationView phoneValidation;

    @NonNull
    public final io.codevo.wallet.common.view.button.WalletButton submitButton;

    @NonNull
    public final io.codevo.wallet.common.view.switchview.WalletSwitchView termsSwitch;

    /**
     * The parameter order differs from the field order above, so callers must pass views by
     * position: button, name input, MPText view, email input, switch, error container, error text,
     * then the name, email, phone and card validation wrappers.
     */
    public ValidatedFormBinding(Object _bindingComponent, View _root
        , io.codevo.wallet.common.view.button.WalletButton submitButton
        , android.widget.EditText nameInput
        , com.mirovia.turkiye.view.MPText masterpassText
        , android.widget.EditText emailInput
        , io.codevo.wallet.common.view.switchview.WalletSwitchView termsSwitch
        , android.widget.LinearLayout errorContainer
        , android.widget.TextView errorText
        , io.codevo.wallet.common.view.validation.WrappedValidationView nameValidation
        , io.codevo.wallet.common.view.validation.WrappedValidationView emailValidation
        , io.codevo.wallet.common.view.validation.WrappedValidationView phoneValidation
        , io.codevo.wallet.common.view.validation.WrappedValidationView cardValidation
    ) {
        // Reserves no observable local field slots.
        super(_bindingComponent, _root, 0);
        this.cardValidation = cardValidation;
        this.emailValidation = emailValidation;
        this.emailInput = emailInput;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.masterpassText = masterpassText;
        this.nameValidation = nameValidation;
        this.nameInput = nameInput;
        this.phoneValidation = phoneValidation;
        this.submitButton = submitButton;
        this.termsSwitch = termsSwitch;
    }

    /** Inflates this binding's layout (fragment_add_master_pass_card). */
    public static ValidatedFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the cast throws ClassCastException if the inflated
        // layout yields a binding of another type.
        return (ValidatedFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_master_pass_card, root, attachToRoot, null);
    }
}
