/*
 * Abstract binding base for a layout with five WalletButton views and a title TextView, kept as
 * final fields, plus a CardDetailsViewModel that a concrete subclass sets through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carddetails.CardDetailsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class WalletButtonsBinding extends ViewDataBinding {
    /**
     * Not final, unlike the views: setModel in a subclass fills it, and it is null until then.
     */
    public CardDetailsViewModel model;
    public final WalletButton cancelButton;
    public final WalletButton closeButton;
    public final WalletButton primaryButton;
    public final WalletButton secondaryButton;
    public final WalletButton tertiaryButton;
    public final TextView titleText;

    public WalletButtonsBinding(Object _bindingComponent, View _root, WalletButton primaryButton, TextView titleText, WalletButton secondaryButton, WalletButton tertiaryButton, LinearLayout linearLayout4, WalletButton cancelButton, WalletButton closeButton) {
        // The 2 reserves two local field ids for observables that a concrete subclass registers.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    public abstract void setModel(CardDetailsViewModel cardDetailsViewModel);
}
