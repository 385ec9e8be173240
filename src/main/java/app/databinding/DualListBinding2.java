/*
 * Abstract binding for a container holding two RecyclerViews. It has fields for a
 * PrepaidStatementBarAdapter, a StatusAdapter and a CategoriesViewModel, which a subclass fills
 * through the three setters and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.PrepaidStatementBarAdapter;
import adapter3.StatusAdapter;
import app.cards.viewmodel.CategoriesViewModel;

public abstract class DualListBinding2 extends ViewDataBinding
{
    public final LinearLayout container;
    public final RecyclerView firstList;
    public PrepaidStatementBarAdapter mFirstItemModel;
    public StatusAdapter mSecondItemModel;
    public CategoriesViewModel mViewModel;
    public final RecyclerView secondList;

    public DualListBinding2(final Object o, final View view, final RecyclerView firstList, final RecyclerView secondList, final LinearLayout container) {
        // Reserves six local observable slots, which a subclass's executeBindings can register
        // LiveData or observable fields into by index.
        super(o, view, 6);
        this.firstList = firstList;
        this.secondList = secondList;
        this.container = container;
    }

    public abstract void setFirstItemModel(final PrepaidStatementBarAdapter firstItemModel);

    public abstract void setSecondItemModel(final StatusAdapter secondItemModel);

    public abstract void setViewModel(final CategoriesViewModel viewModel);
}
