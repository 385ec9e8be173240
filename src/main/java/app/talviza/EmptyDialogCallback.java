package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener that does nothing, for dialogs whose confirm needs no action.
 */
public final class EmptyDialogCallback implements DialogUtils2.ConfirmListener
{
    @Override
    public void onConfirm() {
    }
}
