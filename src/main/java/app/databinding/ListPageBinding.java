/*
 * Abstract binding for a page with two RecyclerViews. It declares setters for a callback, a
 * listener, a view model and an adapter model, along with fields to hold them. The constructor
 * stores only the two lists and reserves 7 observed-field slots for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.BarProgressAdapter;
import adapter3.SelectableListAdapter;
import app.cards.viewmodel.TransactionsViewModel;
import app.statement.BarItem;

public abstract class ListPageBinding extends ViewDataBinding {

    public abstract void setCallback(@Nullable TransactionsViewModel callback);

    public abstract void setListener(@Nullable BarProgressAdapter listener);

    public abstract void setViewModel(@Nullable BarItem viewModel);

    public SelectableListAdapter adapterModel;

    public ListPageBinding(Object _bindingComponent, View _root, RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, 7);

        this.secondList = secondList;

        this.firstList = firstList;
    }

    public abstract void setAdapterModel(@Nullable SelectableListAdapter adapterModel);
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public TransactionsViewModel callback;
    public BarProgressAdapter listener;
    public BarItem viewModel;

}
