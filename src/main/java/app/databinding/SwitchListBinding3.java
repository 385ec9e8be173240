/*
 * Abstract binding holding a RecyclerView and a switch view, together with the ProductViewModel
 * that a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchListBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final io.codevo.wallet.common.view.switchview.WalletSwitchView switchView;

    public app.ordering.ProductViewModel mViewModel;

    public SwitchListBinding3(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , io.codevo.wallet.common.view.switchview.WalletSwitchView switchView
    ) {
        // Reserves two observable local field slots, indices 0 and 1, for the subclass.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }

    public abstract void setViewModel(@Nullable app.ordering.ProductViewModel viewModel);
}
