/*
 * Pushes each card list from CardsViewModel into the adapter, ignoring null or empty lists so the
 * adapter keeps the items it already shows.
 */
package app.creditcard.application;

import androidx.lifecycle.Observer;

import binding.FilterableAdapter;

import java.util.List;

public final class ListUpdateObserver implements Observer {

    public final FilterableAdapter adapter;

    public ListUpdateObserver(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        List items = (List) object;
        if (items != null && !items.isEmpty()) {
            adapter.setItems(items);
        }
    }
}
