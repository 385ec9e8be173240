/*
 * Abstract data binding for a statement layout with two RecyclerViews, each in its own
 * LinearLayout, plus a share image. It holds two adapters, an AmountModel, a StatementViewModel
 * and a loading flag, each applied by a subclass through its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.R;

import adapter3.CardBarAdapter;
import adapter3.ItemListAdapter;
import app.statement.AmountModel;
import app.cards.viewmodel.StatementViewModel;

public abstract class DualListBinding extends ViewDataBinding {
    // FIELDS
    public CardBarAdapter filterOption;
    public Boolean loading;
    public AmountModel listState;
    public ItemListAdapter sortOption;
    public StatementViewModel viewModel;
    // views
    public final RecyclerView topList;
    public final LinearLayout topContainer;
    public final RecyclerView bottomList;
    public final LinearLayout bottomContainer;
    // The statement screen's share-as-PDF button (DebitAccountSummaryFragment), found by its id.
    public final ImageView sharePdf;

    /**
     * The bottom container comes before the bottom list, the reverse of the top pair, so callers
     * must keep that order; six observable field slots are reserved.
     */
    public DualListBinding(Object component, View view, RecyclerView top, LinearLayout topContainer,
                    LinearLayout bottomContainer, RecyclerView bottom) {
        super(component, view, 6);
        this.topList = top;
        this.topContainer = topContainer;
        this.bottomList = bottom;
        this.bottomContainer = bottomContainer;
        // If the inflated layout has no view with this id, findViewById returns null, so unlike
        // the other view fields sharePdf can be null.
        this.sharePdf = view.findViewById(R.id.sharePdf);
    }

    public abstract void setViewModel(StatementViewModel ViewModel);

    public abstract void setFilterOption(CardBarAdapter FilterOption);

    public abstract void setListState(AmountModel ListState);

    public abstract void setSortOption(ItemListAdapter SortOption);

    public abstract void setLoading(Boolean Loading);
}
