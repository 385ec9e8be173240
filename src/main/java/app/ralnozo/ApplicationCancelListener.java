package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Cancel on the application error dialog leaves the screen as it is.
 */
public final class ApplicationCancelListener implements DialogUtils2.CancelListener {
    @Override
    public void onCancel() {
    }
}
