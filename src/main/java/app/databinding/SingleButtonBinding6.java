/*
 * Holds one WalletButton and a DayCountLimitViewModel that setItem binds; the 1 given to
 * ViewDataBinding reserves a single observable local-field slot, while the button reference is
 * fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limits.ui.DayCountLimitViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding6 extends ViewDataBinding {

    public DayCountLimitViewModel item;
    public final WalletButton button;

    public SingleButtonBinding6(Object obj, View view, final WalletButton button) {
        super(obj, view, 1);
        this.button = button;
    }

    public abstract void setItem(DayCountLimitViewModel viewModel);
}
