/*
 * Closes the reminder edit screen by popping it off the back stack once the success dialog from
 * PushReminderFragment.onOrderSaved is confirmed.
 */
package app.reminder;

import io.codevo.wallet.common.util.DialogUtils;

public final class PushReminderDialogCallback implements DialogUtils.ConfirmListener {
    public final PushReminderFragment owner;

    public PushReminderDialogCallback(PushReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.popBack();
    }
}
