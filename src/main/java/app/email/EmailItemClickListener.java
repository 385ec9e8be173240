/*
 * Forwards a tap on an entry in the email picker's list to the picker's selection listener. It
 * passes the SelectionItem that buildListFragment stored as each option's data.
 */
package app.email;

import android.view.View;

import model4.SelectionItem;
import model4.SelectionOption;

public final class EmailItemClickListener implements SearchableListFragment.OnItemSelectedListener {
    public final EmailSelectionFragment fragment;

    public EmailItemClickListener(EmailSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View view, SelectionOption option) {
        // If the picker has no listener set, the tap is dropped without any call.
        if (this.fragment.listener != null) {
            this.fragment.listener.onEmailChosen((SelectionItem) option.getData());
        }
    }
}
