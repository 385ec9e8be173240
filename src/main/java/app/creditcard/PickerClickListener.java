/*
 * Opens the email selection screen built from the host view model's cards, selected email and
 * typed email, and sends the user's choice back to the view model.
 */
package app.creditcard;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import contact.form.EmailAddressState;
import app.email.EmailSelectionFragment;
import model4.SelectionItem;

/**
 * Picker for Emails.
 */
public final class PickerClickListener extends DebouncedClickListener {

    public final PaymentMethodFragment host;

    public PickerClickListener(PaymentMethodFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        final EmailSelectionFragment emailSelector;

        final EmailAddressState emailModel;
        // The state is built at click time, so the screen sees the view model's values as they are
        // at that moment.
        emailModel = new EmailAddressState(
                host.viewModel.cards,
                host.viewModel.selectedEmailModel,
                true,
                host.viewModel.typedEmail
        );
        emailSelector = EmailSelectionFragment.newInstance(emailModel);
        // A chosen entry goes to selectEmailModel, while a newly typed address goes to
        // setTypedEmail.
        emailSelector.listener = new EmailSelectionFragment.EmailSelectionListener() {
            @Override
            public final void onEmailChosen(SelectionItem item) {
                host.viewModel.selectEmailModel(item);
            }

            @Override
            public final void onEmailAdded(String addedEmail) {
                host.viewModel.setTypedEmail(addedEmail);
            }
        };
        host.pushChild(emailSelector);
    }
}
