/*
 * Holds the views of a form layout: a submit button, a switch, a constraint Group, two text views,
 * the root ConstraintLayout and a WrappedValidationView. inflate builds an instance through
 * ViewDataBinding, and the constructor only stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

public abstract class ValidatedFormBinding2  extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant, and other classes read
     * it at run time rather than inlining 0.
     */
    public static final int DEFAULT_STATE;
    public final WalletButton addLinkCard;
    public final WalletSwitchView checkbox;
    public final Group warningLayout;
    public final TextView gsmnumber;
    
    public final ConstraintLayout container;
    public final TextView warning;
    public final WrappedValidationView checkboxLayout;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Parameter names differ from the fields: mainGroup fills warningLayout, titleText gsmnumber,
     * mainContainer container, infoText warning, validation checkboxLayout.
     */
    public ValidatedFormBinding2(final Object obj, final View view, final WalletButton submitButton, final WalletSwitchView switchView, final Group mainGroup, final TextView titleText, final ConstraintLayout mainContainer, final TextView infoText, final WrappedValidationView validation) {
        // 0 reserves no observable local-field slots, so nothing here is watched for changes.
        super(obj, view, 0);
        this.addLinkCard = submitButton;
        this.checkbox = switchView;
        this.warningLayout = mainGroup;
        this.gsmnumber = titleText;
        this.container = mainContainer;
        this.warning = infoText;
        this.checkboxLayout = validation;
    }

    /** Inflates this binding's layout (fragment_link_user_to_master_pass). */
    public static ValidatedFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes ViewDataBinding use its default one; the cast holds only
        // if the layout's binding class extends this type.
        return (ValidatedFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_user_to_master_pass, root, attachToRoot, null);
    }
}
