package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.ArchivedPlateListViewModel;
import header.HeaderModel;

import java.util.List;

/**
 * Abstract base whose subclass implements the three setters. items is a raw List, so element types
 * are not checked here.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final TextView title;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final View divider;

    public HeaderModel headerModel;

    public ArchivedPlateListViewModel footerModel;

    public List items;

    public ListBinding(Object _bindingComponent, View _root, TextView title, ConstraintLayout container, RecyclerView recyclerView, View divider) {
        // Reserves one local observable field slot.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public abstract void setHeaderModel(HeaderModel headerModel);

    public abstract void setItems(List items);

    public abstract void setFooterModel(ArchivedPlateListViewModel footerModel);

}
