/*
 * Abstract binding for a scrollable screen with two RecyclerViews, an empty-state text, a title,
 * an action row and a header line. It also holds an adapter and a FavoritesViewModel that abstract
 * setters supply. Several views are reachable under two field names each, both set from the same
 * constructor argument. The base class is given two observable local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.RemovableItemAdapter;
import app.home.viewmodel.FavoritesViewModel;

public abstract class ScrollableListBinding extends ViewDataBinding {

    public RemovableItemAdapter adapter;
    public FavoritesViewModel viewModel;
    public final RecyclerView recyclerCheckLists;
    public final TextView emptyText;
    public final AppCompatTextView titleText;
    public final RecyclerView suggestionsList;
    public final LinearLayout actionRow;
    public final NestedScrollView scrollView;
    public final View headerLine;
    // The names the saved-brands screen (FollowedBrandsFragment's search listeners) and the layout's
    // binding (HistoryListBinding) use: the saved items list, the divider the search dialog is
    // placed under, the action row and the scroll container.
    public final RecyclerView itemsList;
    public final View divider;
    public final LinearLayout actionsLayout;
    public final NestedScrollView scrollContainer;

    public ScrollableListBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerCheckLists,
            TextView emptyText,
            AppCompatTextView itemsList,
            RecyclerView suggestionsList,
            LinearLayout actionRow,
            NestedScrollView scrollView,
            View headerLine
    ) {
        super(bindingComponent, root, 2);
        this.recyclerCheckLists = recyclerCheckLists;
        this.emptyText = emptyText;
        // The constructor parameter named itemsList is the AppCompatTextView stored as titleText,
        // while the itemsList field is the first RecyclerView.
        this.titleText = itemsList;
        this.suggestionsList = suggestionsList;
        this.actionRow = actionRow;
        this.scrollView = scrollView;
        this.headerLine = headerLine;
        // itemsList, divider, actionsLayout and scrollContainer refer to the same objects as
        // recyclerCheckLists, headerLine, actionRow and scrollView, so either name reaches the
        // same view.
        this.itemsList = recyclerCheckLists;
        this.divider = headerLine;
        this.actionsLayout = actionRow;
        this.scrollContainer = scrollView;
    }

    public abstract void setAdapter(RemovableItemAdapter adapter);

    public abstract void setViewModel(FavoritesViewModel viewModel);

}
