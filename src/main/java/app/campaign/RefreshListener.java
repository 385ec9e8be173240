/*
 * On refresh, this calls e with three true arguments on the header view of the GeofenceFragment
 * reached through the owner RefreshAction.
 */
package app.campaign;

import app.ui.common.RefreshCallback;

public final class RefreshListener implements RefreshCallback {
    public final GeofenceFragment.RefreshAction owner;

    public RefreshListener(GeofenceFragment.RefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        owner.outer.binding.headerView.e(true, true, true);
    }
}
