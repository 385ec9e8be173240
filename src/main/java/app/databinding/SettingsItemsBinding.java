/*
 * Abstract binding for a card settings form with five label layouts, a switch and a confirm
 * button. It exposes a click listener and a CardSettingsViewModel as binding variables, each set
 * through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card2.CardSettingsViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SettingsItemsBinding extends ViewDataBinding {

    public final WalletButton confirmButton;
    public final WalletLabelLayout fifthLabel;
    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout fourthLabel;
    public final WalletLabelLayout secondLabel;
    public final WalletLabelLayout thirdLabel;
    public final WalletSwitchView toggleSwitch;

    public View.OnClickListener clickListener;

    public CardSettingsViewModel model;

    // constructor
    public SettingsItemsBinding(@Nullable final Object component,
                                @NonNull final View view,
                                final WalletButton button,
                                final WalletLabelLayout firstLabel,
                                final WalletLabelLayout secondLabel,
                                final WalletSwitchView switchView,
                                final WalletLabelLayout thirdLabel,
                                final WalletLabelLayout fourthLabel,
                                final WalletLabelLayout fifthLabel) {
        // Reserves twelve local observable slots in ViewDataBinding.
        super(component, view, 12);

        // Parameters arrive as button, first label, second label, switch, then third to fifth
        // label. The five WalletLabelLayout arguments share a type, so a wrong order compiles but
        // wires the wrong label.
        confirmButton = button;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        toggleSwitch = switchView;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    // abstract methods
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public abstract void setModel(@Nullable CardSettingsViewModel model);
}
