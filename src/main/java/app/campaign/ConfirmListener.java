/*
 * On confirm, this clears dialogShown on the GeofenceFragment behind the host action. It then
 * passes true to its controller's setConfirmed.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmListener implements DialogUtils.ConfirmListener {
    public final GeofenceFragment.DialogAction host;

    public ConfirmListener(GeofenceFragment.DialogAction host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        GeofenceFragment geofence = host.outer;
        geofence.dialogShown = false;
        geofence.controller.setConfirmed(true);
    }
}
