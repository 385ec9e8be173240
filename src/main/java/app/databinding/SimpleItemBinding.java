package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.CardDetailViewModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public CardDetailViewModel model;

    public abstract void setModel(CardDetailViewModel model);

    /**
     * The subclass passes how many local observable field slots to reserve.
     */
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
