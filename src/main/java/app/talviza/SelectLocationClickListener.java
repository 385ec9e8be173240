/*
 * On a debounced click, pushes a searchable list of the view model's maturityOptions as a child of
 * the manual assessment fragment, titled from a string resource and with search shown. The item
 * the user selects is stored through setSelectedMaturity.
 */
package app.talviza;

import android.view.View;

import app.email.SearchableListFragment;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.ui.common.DebouncedClickListener;

public final class SelectLocationClickListener extends DebouncedClickListener {
    private final TalviZaManualAssessmentFragment fragment;

    public SelectLocationClickListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        final SearchableListFragment<ValueSelectionItem> f = new SearchableListFragment<>();
        // The list shares the owner's navigator, so it navigates within the same flow.
        f.navigator = fragment.navigator;
        f.title = fragment.getString(2131822265);
        f.setItems(fragment.viewModel.maturityOptions);
        f.showSearch = true;
        f.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {

            @Override

            public void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {

                fragment.viewModel.setSelectedMaturity(item);

            }

        };

        fragment.pushChild(f);

    }

}
