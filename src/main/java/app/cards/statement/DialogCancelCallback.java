/*
 * Cancel listener that does nothing when the dialog it is given is dismissed.
 */
package app.cards.statement;

import io.codevo.wallet.common.util.DialogUtils;

public final class DialogCancelCallback
implements DialogUtils.CancelListener {
    public DialogCancelCallback() {
    }

    @Override
    public final void onCancel() {
    }
}
