/*
 * Abstract binding for a row with an ImageView icon and a WalletSwitchView, driven by a
 * CardStateHolder set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.cards3.CardStateHolder;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchBinding extends ViewDataBinding
{
    public final ImageView icon;
    public CardStateHolder mViewModel;
    public final WalletSwitchView switchView;

    public SwitchBinding(final Object o, final View view, final ImageView icon, final WalletSwitchView switchView) {
        // Reserves one local observable slot, which a subclass can register a single LiveData or
        // observable field into.
        super(o, view, 1);
        this.icon = icon;
        this.switchView = switchView;
    }

    public abstract void setViewModel(final CardStateHolder viewModel);
}
