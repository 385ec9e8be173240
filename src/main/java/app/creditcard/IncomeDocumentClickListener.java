/*
 * On click, opens a SearchableListFragment over the fragment's limitPercentageOptions.
 * IncomeDocumentSelectedCallback takes the pick back and switches the visible layout. The list is
 * read from the view model at click time, not when the listener is made.
 */
package app.creditcard;

import android.view.View;

import app.email.SearchableListFragment;
import app.ui.common.DebouncedClickListener;
import model4.SelectionItem;

/**
 * A {@link app.ui.common.DebouncedClickListener} which will show a {@link SearchableListFragment} to allow the user
 * to select an option.
 */
public final class IncomeDocumentClickListener extends DebouncedClickListener {

    public final ApplicationDocumentsFragment fragment;

    public IncomeDocumentClickListener(ApplicationDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // A new picker is built on every click and shares the fragment's navigator.
        SearchableListFragment<SelectionItem> nextFragment = new SearchableListFragment<SelectionItem>();
        nextFragment.navigator = fragment.navigator;
        nextFragment.setItems(fragment.viewModel.limitPercentageOptions);
        nextFragment.title = fragment.getString(R.string.text_please_select);
        nextFragment.listener = new IncomeDocumentSelectedCallback(this);
        fragment.navigateTo(nextFragment, 1);
    }
}
