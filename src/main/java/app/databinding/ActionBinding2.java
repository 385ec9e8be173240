/*
 * Abstract data binding for a layout with one WalletButton; subclasses apply a BalanceViewModel
 * through setState, and the superclass reserves one observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.limits.ui.BalanceViewModel;

public abstract class ActionBinding2 extends ViewDataBinding {
    // FIELDS
    public BalanceViewModel state;
    public final WalletButton button;

    public ActionBinding2(Object component, View view, WalletButton Button) {
        super(component, view, 1);
        this.button = Button;
    }

    public abstract void setState(BalanceViewModel State);
}
