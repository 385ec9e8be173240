/*
 * Abstract binding for a screen with five RecyclerViews and a submit WalletButton, all fixed at
 * construction. A subclass binds a SelectionState to the screen through setAdapterModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordering.SelectionState;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class MultiListBinding extends ViewDataBinding {

    public final RecyclerView topList;

    public final WalletButton submitButton;

    public final RecyclerView middleList;

    public final RecyclerView bottomList;

    public final RecyclerView sideList;

    public final RecyclerView extraList;

    /**
     * Null until a subclass's setAdapterModel stores a model.
     */
    public SelectionState mAdapterModel;

    public MultiListBinding(Object bindingComponent, View root, RecyclerView topList,
                            WalletButton submitButton, RecyclerView middleList, RecyclerView bottomList,
                            RecyclerView sideList, RecyclerView extraList) {
        // Reserves three observable-field slots for the subclass's bindings.
        super(bindingComponent, root, 3);
        this.topList = topList;
        this.submitButton = submitButton;
        this.middleList = middleList;
        this.bottomList = bottomList;
        this.sideList = sideList;
        this.extraList = extraList;
    }

    public abstract void setAdapterModel(SelectionState adapterModel);
}
