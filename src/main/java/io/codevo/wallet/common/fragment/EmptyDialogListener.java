/*
 * A confirm listener that does nothing, for dialogs that need no follow-up action.
 */
package io.codevo.wallet.common.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyDialogListener implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
