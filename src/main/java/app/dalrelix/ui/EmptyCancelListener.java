package app.dalrelix.ui;

import io.codevo.wallet.common.util.DialogUtils;

/** A cancel listener for dialogs whose cancel button only closes the dialog. */
public final class EmptyCancelListener implements DialogUtils.CancelListener {

    @Override
    public void onCancel() {
    }
}
