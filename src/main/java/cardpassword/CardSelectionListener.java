package cardpassword;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

/**
 * The password period list of CardSelectionFragment: the chosen item becomes the form's password
 * period (FormViewModel.selectedFrequency, shown through frequencyLabelLive).
 */
public final class CardSelectionListener implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {
    public final CardSelectionFragment fragment;

    public CardSelectionListener(CardSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption<SelectionItem> option) {
        fragment.viewModel.setSelectedFrequency(option.getData());
    }
}
