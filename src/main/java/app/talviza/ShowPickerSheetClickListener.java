/*
 * On a debounced click, opens a searchable list of the view model's workStatusOptions titled from
 * a string resource and stores the selected item through setSelectedWorkStatus. Unlike the
 * maturity picker, it leaves showSearch unset and is opened with navigateTo instead of pushChild.
 */
package app.talviza;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.ui.common.DebouncedClickListener;

public final class ShowPickerSheetClickListener extends DebouncedClickListener {
    private final TalviZaManualAssessmentFragment fragment;

    public ShowPickerSheetClickListener(final TalviZaManualAssessmentFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onDebouncedClick(View v) {

        final SearchableListFragment<ValueSelectionItem> f = new SearchableListFragment<>();
        f.navigator = fragment.navigator;
        f.title = fragment.getString(2131822274);
        f.setItems(fragment.viewModel.workStatusOptions);
        f.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {

            @Override

            public void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {

                fragment.viewModel.setSelectedWorkStatus(item);

            }

        };

        fragment.navigateTo(f, 1);

    }

}
