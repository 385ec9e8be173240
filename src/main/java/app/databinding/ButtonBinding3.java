/*
 * Abstract binding that holds one WalletButton and an AccountLimitItem, with the setter left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limits.ui.AccountLimitItem;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonBinding3 extends ViewDataBinding {
    public final WalletButton actionButton;

    public AccountLimitItem account;

    public ButtonBinding3(Object root, View view, WalletButton actionButton) {
        // Reserves one observable-field slot.
        super(root, view, 1);
        this.actionButton = actionButton;
    }

    public abstract void setAccount(AccountLimitItem model);
}
