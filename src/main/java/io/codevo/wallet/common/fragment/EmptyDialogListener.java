package io.codevo.wallet.common.fragment;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Confirm listener for dialogs whose confirm action needs no follow-up.
 */
public final class EmptyDialogListener implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
