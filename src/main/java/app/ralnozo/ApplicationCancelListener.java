/*
 * Cancel listener whose onCancel does nothing; the createApplication error confirm dialog uses it.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class ApplicationCancelListener implements DialogUtils.CancelListener {
    @Override
    public void onCancel() {
    }
}
