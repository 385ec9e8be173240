/*
 * Abstract binding for an amount-entry layout. It holds final references to seven views: a confirm
 * button, three label layouts, a switch, an amount field and a popover view. It also has two
 * settable variables, a click listener and an EnlightenmentViewModel, which a concrete subclass
 * receives through the two abstract setters.
 */
package app.databinding;

import app.creditcard.ClickHandler;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card.application.EnlightenmentViewModel;

import io.codevo.wallet.cards.onlineapplicationutilization.views.PopoverDisplayView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class AmountInputBinding extends ViewDataBinding {

    public final WalletButton confirmButton;
    public final WalletLabelLayout sourceLabel;
    public final WalletLabelLayout targetLabel;
    public final WalletSwitchView optionSwitch;
    public final WalletLabelLayout feeLabel;
    public final AmountEditText amountInput;
    public final PopoverDisplayView popoverView;
    /**
     * Both variables start null and are only assigned through the setters below, so code reading
     * them before a setter runs sees null.
     */
    public View.OnClickListener clickListener;
    public EnlightenmentViewModel viewModel;

    public AmountInputBinding(Object _bindingComponent, View _root, WalletButton confirmButton, WalletLabelLayout sourceLabel, WalletLabelLayout targetLabel, WalletSwitchView optionSwitch, WalletLabelLayout feeLabel, AmountEditText amountInput, PopoverDisplayView popoverView) {
        // 19 is the number of observable local-field slots the base binding allocates, so any
        // registration id a subclass uses must be below 19.
        super(_bindingComponent, _root, 19);
        this.confirmButton = confirmButton;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.optionSwitch = optionSwitch;
        this.feeLabel = feeLabel;
        this.amountInput = amountInput;
        this.popoverView = popoverView;
    }

    public abstract void setViewModel(EnlightenmentViewModel viewModel);

    public abstract void setEventHandler(View.OnClickListener clickListener);
}
