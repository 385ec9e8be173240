/*
 * Abstract data-binding base for a layout with one confirm WalletButton. A subclass binds a
 * ReportItemViewModel through setViewModel, and the super call reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limits.ui.ReportItemViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class  ConfirmButtonBinding extends ViewDataBinding {
    public final WalletButton confirmButton;

    public ReportItemViewModel viewModel;

    public ConfirmButtonBinding(Object obj,View root_view, WalletButton walletButton) {
        super(obj, root_view, 1);
        this.confirmButton = walletButton;

    }

        public abstract void setViewModel(ReportItemViewModel data);

}
