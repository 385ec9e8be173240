/*
 * Abstract data-binding base for a layout with a single action WalletButton. A subclass binds a
 * CancelInstallmentViewModel through setViewModel, and the super call reserves five observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.installment4.CancelInstallmentViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public  abstract  class ActionButtonBinding6 extends ViewDataBinding {

    public final WalletButton actionButton;

    public CancelInstallmentViewModel viewModel;

    public ActionButtonBinding6(Object obj,View root_view, WalletButton walletButton) {
        super(obj, root_view, 5);
        this.actionButton = walletButton;

    }

    public abstract void setViewModel(CancelInstallmentViewModel arg0);
}
