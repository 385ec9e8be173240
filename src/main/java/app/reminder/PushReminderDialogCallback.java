package app.reminder;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Closes the reminder screen once the success dialog is confirmed.
 */
public final class PushReminderDialogCallback implements DialogUtils2.ConfirmListener {
    public final PushReminderFragment owner;

    public PushReminderDialogCallback(PushReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.popBack();
    }
}
