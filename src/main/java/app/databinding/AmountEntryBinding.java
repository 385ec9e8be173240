/*
 * Abstract data-binding holder for an amount-entry screen. It keeps typed references to an amount
 * input, confirm, cancel and back buttons, two switches, a title and a validation view. It also
 * has slots for two click listeners and a RequestLimitViewModel. A concrete subclass implements
 * the three abstract setters and the binding logic, and callers supply the listeners and view
 * model only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.limit4.RequestLimitViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.ValidationView;

public abstract class AmountEntryBinding extends ViewDataBinding {
    public final AmountEditText amountInput;
    public final WalletButton confirmButton;
    public final WalletSwitchView feeSwitch;
    public final WalletSwitchView limitSwitch;
    public final WalletButton cancelButton;
    public final WalletButton backButton;
    public final TextView titleText;
    public final ValidationView validationView;
    public View.OnClickListener mClickListener;
    public View.OnClickListener mCancelClickListener;
    public RequestLimitViewModel mViewModel;

    public AmountEntryBinding(Object _bindingComponent, View _root, AmountEditText amountInput, WalletButton confirmButton, WalletSwitchView feeSwitch, WalletSwitchView limitSwitch, WalletButton cancelButton, WalletButton backButton, TextView titleText, ValidationView validationView) {
        // The 8 tells ViewDataBinding how many observable slots to allocate, so a subclass may
        // register observables only in slots 0–7.
        super(_bindingComponent, _root, 8);
        this.amountInput = amountInput;
        this.confirmButton = confirmButton;
        this.feeSwitch = feeSwitch;
        this.limitSwitch = limitSwitch;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.titleText = titleText;
        this.validationView = validationView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSupplementaryCardClickListener(View.OnClickListener supplementaryCardClickListener);

    public abstract void setViewModel(RequestLimitViewModel viewModel);
}
