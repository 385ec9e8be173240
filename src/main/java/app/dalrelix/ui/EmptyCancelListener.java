package app.dalrelix.ui;

import io.codevo.wallet.common.util.DialogUtils2;

/** A cancel listener for dialogs whose cancel button only closes the dialog. */
public final class EmptyCancelListener implements DialogUtils2.CancelListener {

    @Override
    public void onCancel() {
    }
}
