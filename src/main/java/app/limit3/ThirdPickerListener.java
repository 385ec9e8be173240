/*
 * Selection callback for the occupation picker, which PersonalInfoFragment creates anew on each
 * tap; the chosen option is written back to its IncomeProfileViewModel.
 */
package app.limit3;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

final class ThirdPickerListener implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    private final PersonalInfoFragment fragment;

    ThirdPickerListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View view, SelectionOption<SelectionItem> selectionItem) {
        // The whole SelectionOption is stored, not just its item.
        fragment.viewModel.setSelectedOccupation(selectionItem);
    }
}
