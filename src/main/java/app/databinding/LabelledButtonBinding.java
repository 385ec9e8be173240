/*
 * Abstract binding holding two label layouts, an icon, an action button and a nested
 * IconLabelBinding2. Its WalletViewModel variable is set by subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import wallet.hce.WalletViewModel;

public abstract class LabelledButtonBinding extends ViewDataBinding {

    public final WalletLabelLayout firstLabel;
    public final ImageView iconView;
    public final WalletButton actionButton;
    /**
     * statusView holds a binding object, not a view; the views inside it are reached through that
     * binding.
     */
    public final IconLabelBinding2 statusView;
    public final WalletLabelLayout secondLabel;
    public WalletViewModel viewModel;

    public LabelledButtonBinding(Object _bindingComponent, View _root, WalletLabelLayout firstLabel, ImageView iconView, WalletButton actionButton, IconLabelBinding2 statusView, WalletLabelLayout secondLabel) {
        // Reserves 14 observable local-field slots for the concrete binding.
        super(_bindingComponent, _root, 14);
        this.firstLabel = firstLabel;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.statusView = statusView;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(WalletViewModel viewModel);
}
