/*
 * Abstract binding with an empty-state text, a RecyclerView and a root ConstraintLayout, driven by
 * an OrderSubmitViewModel that the concrete class receives through setListModel. Two observable
 * slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordering.OrderSubmitViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;

    public OrderSubmitViewModel listModel;

    /**
     * Takes the root view first and the binding component last; the super call puts them back in
     * the order ViewDataBinding expects.
     */
    public RecyclerListBinding3(View _root, AppCompatTextView emptyText, ConstraintLayout rootLayout, RecyclerView listView, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.emptyText = emptyText;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }

    public abstract void setListModel(OrderSubmitViewModel model);
}
