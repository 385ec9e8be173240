/*
 * Holds a cancel button, a confirm button and one ReceiptTransaction variable named account, which
 * is set through the abstract setAccount. It observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.statement.ReceiptTransaction;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TwoButtonBinding3 extends ViewDataBinding {
    public final WalletButton cancelButton;
    public final WalletButton confirmButton;
    /**
     * Public, so it can be read or assigned without going through setAccount.
     */
    public ReceiptTransaction account;

    public TwoButtonBinding3(Object _bindingComponent, View _root, WalletButton cancelButton, WalletButton confirmButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setAccount(ReceiptTransaction account);
}
