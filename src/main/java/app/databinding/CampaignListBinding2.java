/*
 * Abstract binding holder exposing a titled list layout's root, title and recycler view, plus a
 * ProductViewModel field that a concrete subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordering.ProductViewModel;

public abstract class CampaignListBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final RecyclerView itemList;

    public ProductViewModel viewModel;

    public CampaignListBinding2(View view, AppCompatTextView titleView, ConstraintLayout rootLayout, RecyclerView itemList, Object obj) {
        // The binding component arrives as the last argument but goes first to the base
        // constructor, with two observable local-field slots reserved.
        super(obj, view, 2);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(ProductViewModel productViewModel);
}
