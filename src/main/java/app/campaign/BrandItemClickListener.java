/*
 * Records the subject picked in a searchable list on the fragment's view model. A subject whose
 * child list is null or empty has nothing deeper to pick, so chooseSubject(null) is also called at
 * once. The cast assumes every option carries a Subject as its data.
 */
package app.campaign;

import android.view.View;

import app.email.SearchableListFragment;
import io.codevo.wallet.model.home.Subject;
import model4.SelectionOption;

public final class BrandItemClickListener implements SearchableListFragment.OnItemSelectedListener {

    public final MessageUsFragment fragment;

    public BrandItemClickListener(MessageUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption item) {
        Subject selectedSubject = (Subject) item.getData();
        fragment.viewModel.setSelectedSubject(selectedSubject);
        if (selectedSubject.getChildSubjects() == null || selectedSubject.getChildSubjects().size() == 0) {
            fragment.viewModel.chooseSubject(null);
        }
    }
}
