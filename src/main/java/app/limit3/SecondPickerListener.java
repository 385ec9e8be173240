/*
 * Selection callback for the field-of-work picker built in PersonalInfoFragment: the chosen option
 * is written back to that fragment's IncomeProfileViewModel.
 */
package app.limit3;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

final class SecondPickerListener implements SearchableListFragment.OnItemSelectedListener<SelectionItem> {

    private final PersonalInfoFragment fragment;

    SecondPickerListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View view, SelectionOption<SelectionItem> selectionItem) {
        // The whole SelectionOption is stored, not just its item.
        fragment.viewModel.setSelectedWorkArea(selectionItem);
    }
}
