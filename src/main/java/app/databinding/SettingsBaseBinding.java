/*
 * Abstract base binding for a row with two switches and a save button. It holds a click handler
 * and an AuthorizationFormViewModel that subclasses set, and it reserves eight observable field
 * slots with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.wallet.payment.AuthorizationFormViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    
    public final LinearLayout rowLayout;
    public final WalletButton saveButton;
    public final WalletSwitchView switchOne;
    public final WalletSwitchView switchTwo;
    public View.OnClickListener clickHandler;
    public AuthorizationFormViewModel viewModel;

    /**
     * Arguments come as first switch, row layout, save button, second switch, which differs from
     * the field order above.
     */
    public SettingsBaseBinding(Object component, View root, WalletSwitchView switchOne, LinearLayout rowLayout, WalletButton saveButton, WalletSwitchView switchTwo) {
        super(component, root, 8);
        this.switchOne = switchOne;
        this.rowLayout = rowLayout;
        this.saveButton = saveButton;
        this.switchTwo = switchTwo;
    }

    public abstract void setViewModel(AuthorizationFormViewModel viewModel);
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
