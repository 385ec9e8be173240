/*
 * Abstract holder for a RecyclerView with two models that a subclass binds: a SelectionAdapter set
 * through setHeaderModel and a registration view model set through setListState. The base
 * constructor reserves one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.SelectionAdapter;
import app.registration2.RalnoZoRegistrationViewModel;

public abstract class ListBinding8 extends ViewDataBinding {
    public final RecyclerView itemList;
    public SelectionAdapter mHeaderModel;
    public RalnoZoRegistrationViewModel mListState;

    public ListBinding8(final Object component, final View view, final RecyclerView itemList) {
        super(component, view, 1);
        this.itemList = itemList;
    }

    public abstract void setHeaderModel(final SelectionAdapter selectionAdapter);

    public abstract void setListState(final RalnoZoRegistrationViewModel registrationViewModel);
}
