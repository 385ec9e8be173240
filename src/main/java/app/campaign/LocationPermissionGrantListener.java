package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirms the campaign list's location rationale dialog: asks for fine location with the request
 * code onRequestPermissionsResult handles (43234). Cancelling is BackCancelListener, which loads
 * the campaigns without a location.
 */
public final class LocationPermissionGrantListener implements DialogUtils.ConfirmListener {

    public final CampaignListFragment fragment;

    public LocationPermissionGrantListener(CampaignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 43234);
    }
}
