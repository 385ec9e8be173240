/*
 * Abstract base binding that holds an icon, an action button, a label and a WalletLabelLayout from
 * its layout, plus a PasswordViewModel. The four passed to ViewDataBinding is the number of
 * observable fields that subclasses may register, and setViewModel is left to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.PasswordViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    
    public final WalletButton actionButton;
    public final ImageView iconView;
    public final WalletLabelLayout infoLayout;
    public final TextView labelView;
    public PasswordViewModel viewModel;

    public ProfileBaseBinding(Object component, View root, ImageView iconView, WalletButton actionButton, TextView labelView, WalletLabelLayout infoLayout) {
        super(component, root, 4);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.infoLayout = infoLayout;
    }

    public abstract void setViewModel(PasswordViewModel viewModel);

}
