/*
 * Abstract binding for a list shown inside a card. It keeps the empty-state text, divider,
 * RecyclerView, card and container views, plus a CardListAdapter and a PagedListViewModel that a
 * subclass wires in through setViewModel and setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CardListAdapter;
import app.home.viewmodel.PagedListViewModel;

public abstract class CardListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final View divider;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final FrameLayout containerLayout;
    public CardListAdapter mViewModel;
    public PagedListViewModel mItems;

    public CardListBinding(Object _bindingComponent, View _root, TextView emptyText, View divider, RecyclerView recyclerView, CardView cardView, FrameLayout containerLayout) {
        // Three observable slots (0–2) are allocated for the subclass's registrations.
        super(_bindingComponent, _root, 3);
        this.emptyText = emptyText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(CardListAdapter viewModel);

    public abstract void setItems(PagedListViewModel items);
}
