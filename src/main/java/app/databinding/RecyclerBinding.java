/*
 * Abstract binding exposing one RecyclerView, with a CardsViewModel and a click listener as bound
 * variables whose setters the concrete subclass implements; one observable local field slot is
 * reserved.
 */
package app.databinding;

import app.card2.CardsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CardsViewModel model;

    public View.OnClickListener callbacks;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(CardsViewModel model);

    public abstract void setCallbacks(View.OnClickListener callbacks);

}
