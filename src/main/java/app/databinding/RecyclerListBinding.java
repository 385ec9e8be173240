/*
 * Abstract binding exposing one RecyclerView, stored from the list argument, with an installment
 * state view model and an InstallmentStatusAdapter as bound variables set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.installment3.InstallmentStatusAdapter;
import app.installment4.InstallmentStateViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public InstallmentStateViewModel cardsViewModel;

    public InstallmentStatusAdapter iInstallmentListener;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView list) {
        // Three observable local field slots are reserved.
        super(_bindingComponent, _root, 3);
        this.recyclerView = list;
    }

    public abstract void setCardsViewModel(InstallmentStateViewModel viewModel);

    public abstract void setIInstallmentListener(InstallmentStatusAdapter listener);

}
