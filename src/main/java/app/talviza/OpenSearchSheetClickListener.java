/*
 * On a debounced click, opens an email selection screen seeded with the view model's email
 * options, selected option and selected email. Its listener writes the choice back to the view
 * model. A newly added address clears the selected option and becomes the selected email. Choosing
 * an existing item only sets the selected option and leaves the selected email unchanged.
 */
package app.talviza;

import android.view.View;

import contact.form.EmailAddressState;
import app.email.EmailSelectionFragment;
import model4.SelectionItem;
import app.ui.common.DebouncedClickListener;

public final class OpenSearchSheetClickListener extends DebouncedClickListener {
    private final TalviZaManualAssessmentFragment fragment;

    public OpenSearchSheetClickListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {


        final EmailSelectionFragment emailSelectionFragment = EmailSelectionFragment.newInstance
                (new EmailAddressState(fragment.viewModel.emailOptions,
                                       fragment.viewModel.selectedEmailOption,
                        true,
                                       fragment.viewModel.selectedEmail));
        emailSelectionFragment.listener = new EmailSelectionFragment.EmailSelectionListener() {

            @Override

            public void onEmailAdded(String newEmail) {

                // The option is cleared first, so after adding, the view model holds the typed
                // address with no list option chosen.
                fragment.viewModel.setSelectedEmailOption(null);
                fragment.viewModel.setSelectedEmail(newEmail);

            }

            @Override

            public void onEmailChosen(SelectionItem item) {

                fragment.viewModel.setSelectedEmailOption(item);

            }

        };

        // Opened through navigateTo, unlike the maturity picker, which is pushed as a child.
        fragment.navigateTo(emailSelectionFragment, 1);
    }
}
