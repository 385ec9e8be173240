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

/**
 * Declares two observed fields to the superclass. adapter and viewModel are public, but subclasses
 * set them through the abstract setters, which may also schedule work.
 */
public abstract class ScrollableListBinding extends ViewDataBinding {

    public RemovableItemAdapter adapter;
    public FavoritesViewModel viewModel;
    public final RecyclerView recyclerCheckLists;
    public final TextView emptyText;
    public final AppCompatTextView itemsList;
    public final RecyclerView suggestionsList;
    public final LinearLayout actionRow;
    public final NestedScrollView scrollView;
    public final View headerLine;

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
        // The 2 is the number of observed fields and must match the ids the subclass registers.
        super(bindingComponent, root, 2);
        this.recyclerCheckLists = recyclerCheckLists;
        this.emptyText = emptyText;
        this.itemsList = itemsList;
        this.suggestionsList = suggestionsList;
        this.actionRow = actionRow;
        this.scrollView = scrollView;
        this.headerLine = headerLine;
    }

    public abstract void setAdapter(RemovableItemAdapter adapter);

    public abstract void setViewModel(FavoritesViewModel viewModel);

}
