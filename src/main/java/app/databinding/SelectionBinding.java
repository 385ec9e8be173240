/*
 * Abstract binding with one button and a LimitDraft view model that a concrete subclass receives
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.limit4.LimitDraft;

public abstract class SelectionBinding extends ViewDataBinding {

    public LimitDraft mViewModel;
    public final WalletButton button;

    public SelectionBinding(Object bindingComponent, View root, WalletButton btn) {
        // Reserves one observable local field.
        super(bindingComponent, root, 1);
        this.button = btn;
    }

    public abstract void setViewModel(LimitDraft viewModel);
}
