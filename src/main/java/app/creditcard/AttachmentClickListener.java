package app.creditcard;

import android.view.View;

import app.email.SearchableListFragment;
import app.ui.common.DebouncedClickListener;
import model4.SelectionItem;

/**
 * A {@link app.ui.common.DebouncedClickListener} which will show a {@link SearchableListFragment} to allow the user
 * to select an option.
 */
public final class AttachmentClickListener extends DebouncedClickListener {

    public final ApplicationDocumentsFragment fragment;

    public AttachmentClickListener(ApplicationDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Opens a picker over limitOptions. The choice comes back through
        // AttachmentSelectedCallback, which also reveals memoLayout.
        SearchableListFragment<SelectionItem> nextFragment = new SearchableListFragment<SelectionItem>();
        nextFragment.navigator = fragment.navigator;
        nextFragment.setItems(fragment.viewModel.limitOptions);
        nextFragment.title = fragment.getString(R.string.text_please_select);
        nextFragment.listener = new AttachmentSelectedCallback(this);
        fragment.navigateTo(nextFragment, 1);
    }
}
