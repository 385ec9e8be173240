/*
 * On cancel, this clears the dialogShown flag on the GeofenceFragment reached through the host
 * DialogAction.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class CancelListener implements DialogUtils.CancelListener {
    public final GeofenceFragment.DialogAction host;

    public CancelListener(GeofenceFragment.DialogAction host) {
        this.host = host;
    }

    @Override
    public final void onCancel() {
        host.outer.dialogShown = false;
    }
}
