/*
 * Used by MessageUsFragment for its main-subject picker: it passes the picked option's data to the
 * view model's selectReason. That data must be a SelectionItem, or the cast throws.
 */
package app.campaign;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

public final class SubjectClickListener implements SearchableListFragment.OnItemSelectedListener {

    public final MessageUsFragment fragment;

    public SubjectClickListener(MessageUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View v, SelectionOption option) {
        fragment.viewModel.selectReason((SelectionItem) option.getData());
    }
}
