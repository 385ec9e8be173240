/*
 * Abstract binding for a layout with a single WalletButton, bound to a ResetPeriodViewModel
 * through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limits.ui.ResetPeriodViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding7 extends ViewDataBinding
{
    public final WalletButton button;
    public ResetPeriodViewModel mModel;

    public SingleButtonBinding7(final Object o, final View view, final WalletButton button) {
        // Reserves two local observable slots for the subclass's executeBindings to register into.
        super(o, view, 2);
        this.button = button;
    }

    public abstract void setModel(final ResetPeriodViewModel model);
}
