/*
 * Answers the confirm dialog that SmartAssistantReminderFragment shows once push device details
 * arrive. Proceeding sends the entered pin through the parent's ReminderViewModel as an
 * update-push-id request; skipping and cancelling change nothing.
 */
package app.reminder;

import app.ordering.ReminderViewModel;
import app.ordering.AddressCallback;

import app.ui.confirm.PaymentConfirmDialogs;

import app.reminder2.PushState;

public final class ReminderInputListener
        implements PaymentConfirmDialogs.PaymentConfirmCallback {

    public ReminderInputListener(final SmartAssistantReminderFragment fragment) {
        this.fragment = fragment;
    }

    public final SmartAssistantReminderFragment fragment;

    @Override
    public final void onProceed(final String pin) {
        // The view model is read from the fragment when the dialog is answered, so the fragment's
        // onCreate must already have set it.
        final ReminderViewModel viewModel = fragment.viewModel;
        final PushState request = new PushState();
        // The entered pin is sent as the push id, and AddressCallback handles the reply.
        request.setPushId(pin);
        viewModel.enqueue2(viewModel.storage.getSessionService().updatePushId(request), false, new AddressCallback(viewModel));
    }

    @Override
    public final void onSkip() {
        // nop
    }

    @Override
    public final void onCancel() {
        // nop
    }
}
