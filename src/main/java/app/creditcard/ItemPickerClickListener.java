/*
 * Opens a searchable list of the host view model's card items, preselecting the current internet
 * shopping choice, and passes the pick back to applyInternetShopping.
 */
package app.creditcard;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

public final class ItemPickerClickListener extends DebouncedClickListener {

    public final PaymentMethodFragment host;

    public ItemPickerClickListener(PaymentMethodFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        final SearchableListFragment<SelectionItem> cardSelector;
        cardSelector = new SearchableListFragment<>();
        cardSelector.navigator = host.navigator;
        cardSelector.setItems(host.viewModel.cardItems);
        cardSelector.title = host.getString(2131821875);
        cardSelector.setSelected(host.viewModel.internetShoppingSelection.getValue());
        cardSelector.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
            @Override
            public final void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                // The pick counts as the other option only when its display text equals that
                // string resource exactly.
                boolean isOther = item.getDisplayText().equals(host.getString(2131821846));
                host.viewModel.applyInternetShopping(item, isOther);
            }
        };
        // Shown as a child of the host, using the host's navigator set above.
        host.pushChild(cardSelector);
    }
}
