/*
 * Declares the binding for a card list layout that holds a RecyclerView, an empty-state container
 * and a title, plus viewModel and handler variables that concrete subclasses set through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.TransactionsAdapter;
import app.cards.viewmodel.CardListViewModel;

public abstract class CardListBinding4 extends ViewDataBinding {
    public final RecyclerView cardList;
    public final LinearLayout emptyState;
    public final TextView titleText;
    public CardListViewModel viewModel;
    public TransactionsAdapter handler;

    public CardListBinding4(Object _bindingComponent, View _root
        , RecyclerView cardList, LinearLayout emptyState, TextView titleText) {
        // The 6 is the number of observable local field slots that the base ViewDataBinding tracks
        // for this layout.
        super(_bindingComponent, _root, 6);
        this.cardList = cardList;
        this.emptyState = emptyState;
        this.titleText = titleText;
    }

    public abstract void setViewModel(CardListViewModel viewModel);

    public abstract void setHandler(TransactionsAdapter handler);
}
