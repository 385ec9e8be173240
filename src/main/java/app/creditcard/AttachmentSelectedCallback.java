/*
 * Receives the option picked from limitOptions in the picker AttachmentClickListener opens, stores
 * it with onLimitPercentageSelected and reveals memoLayout. It reaches both through
 * owner.fragment, whose binding and viewModel must already be set.
 */
package app.creditcard;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

/**
 * A {@link app.email.SearchableListFragment.OnItemSelectedListener} which will be invoked by the option
 * selection fragment.
 */
public final class AttachmentSelectedCallback implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    public final AttachmentClickListener owner;

    public AttachmentSelectedCallback(AttachmentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption<SelectionItem> item) {
        owner.fragment.viewModel.onLimitPercentageSelected(item);
        owner.fragment.binding.memoLayout.setVisibility(View.VISIBLE);
    }
}
