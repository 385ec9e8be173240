/*
 * Abstract binding holding three label layouts, a save button, a CourierStatusView and a switch.
 * Its CardAddressViewModel variable is set by subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card3.CardAddressViewModel;

import io.codevo.wallet.cards.deliveryaddresschange.view.CourierStatusView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class CourierSettingsBinding extends ViewDataBinding {

    public final WalletLabelLayout nameLabel;
    public final WalletLabelLayout numberLabel;
    public final WalletButton saveButton;
    public final WalletLabelLayout phoneLabel;
    public final CourierStatusView courierStatus;
    public final WalletSwitchView enableSwitch;
    /**
     * Null until setViewModel assigns it.
     */
    public CardAddressViewModel viewModel;

    public CourierSettingsBinding(Object _bindingComponent, View _root, WalletLabelLayout nameLabel, WalletLabelLayout numberLabel, WalletButton saveButton, WalletLabelLayout phoneLabel, CourierStatusView courierStatus, WalletSwitchView enableSwitch) {
        // Reserves 13 observable local-field slots for the concrete binding's registrations.
        super(_bindingComponent, _root, 13);
        this.nameLabel = nameLabel;
        this.numberLabel = numberLabel;
        this.saveButton = saveButton;
        this.phoneLabel = phoneLabel;
        this.courierStatus = courierStatus;
        this.enableSwitch = enableSwitch;
    }

    public abstract void setViewModel(CardAddressViewModel viewModel);
}
