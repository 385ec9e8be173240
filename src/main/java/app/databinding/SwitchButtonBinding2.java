/*
 * Abstract binding for a layout with two switches and an action button, holding a click listener
 * and an AutoLimitSettingsViewModel whose setters a subclass implements, with five observable
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limit4.AutoLimitSettingsViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchButtonBinding2 extends ViewDataBinding {

    public final WalletSwitchView firstSwitch;

    public final WalletButton actionButton;

    public final WalletSwitchView secondSwitch;

    /**
     * The auto limit increase switch itself (secondSwitch, the layout's first switch, which
     * AutoLimitBinding ties to the model's current switch state); CancelAutoIncreaseFragment's
     * observers set it.
     */
    public final WalletSwitchView switchEnabled;

    /**
     * Stored for the subclass; nothing in this class attaches it to actionButton.
     */
    public View.OnClickListener clickListener;

    public AutoLimitSettingsViewModel model;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setModel(AutoLimitSettingsViewModel autoLimitSettingsViewModel);

    public SwitchButtonBinding2(Object obj, View view, WalletSwitchView walletSwitchView, WalletButton walletButton, WalletSwitchView walletSwitchView2) {
        super(obj, view, 5);
        this.firstSwitch = walletSwitchView;
        this.actionButton = walletButton;
        this.secondSwitch = walletSwitchView2;
        // The same object as secondSwitch, so a listener or checked state set through either field
        // changes one view.
        this.switchEnabled = walletSwitchView2;
    }
}
