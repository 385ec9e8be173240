package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

public abstract class ValidatedFormBinding2  extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final WalletButton submitButton;
    public final WalletSwitchView switchView;
    public final Group group;
    public final TextView labelText;
    
    public final ConstraintLayout container;
    public final TextView hintText;
    public final WrappedValidationView validationView;

    static {
        // Because it is assigned in the static block, DEFAULT_STATE is not a compile-time
        // constant. Callers read it at run time instead of inlining 0.
        DEFAULT_STATE = 0;
    }

    /**
     * Parameter names differ from the fields: mainGroup fills group, titleText labelText,
     * mainContainer container, infoText hintText, validation validationView.
     */
    public ValidatedFormBinding2(final Object obj, final View view, final WalletButton submitButton, final WalletSwitchView switchView, final Group mainGroup, final TextView titleText, final ConstraintLayout mainContainer, final TextView infoText, final WrappedValidationView validation) {
        // No observer slots are reserved.
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.switchView = switchView;
        this.group = mainGroup;
        this.labelText = titleText;
        this.container = mainContainer;
        this.hintText = infoText;
        this.validationView = validation;
    }
}
