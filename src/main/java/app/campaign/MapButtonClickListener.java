/*
 * Handles the map button on the geofence screen. When location permission is held, it sends an
 * analytics event and navigates to CampaignMapFragment if ByteHelper reports Google services, or
 * to MapFragment for any other provider. Without permission, it shows a confirm dialog and passes
 * a LocationPermissionCallback for the owner as the dialog's runnable, with null for the other
 * action.
 */
package app.campaign;

import android.content.Context;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.util3.ByteHelper;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.model.home.MapProvider;
import app.wallet.navigation.EventNames;

public final class MapButtonClickListener implements View.OnClickListener {

    public final GeofenceFragment owner;

    public MapButtonClickListener(GeofenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // With location permission, the same analytics event is sent before opening CampaignMapFragment
        // on Google services, or MapFragment on any other provider.
        AppConnectInternal.collectButtonClickEvent(view);
        GeofenceFragment owner = this.owner;
        if (PermissionUtil.hasLocationPermission(owner.getContext())) {
            if (ByteHelper.getMapServiceType(owner.getContext()) == MapProvider.GOOGLE_SERVICES) {
                owner.sendEvent(EventNames.CampaignEvents.buildEvent(owner.selectedTabType, "harita_görüntüleme", "sağüstmenü"));
                owner.navigateTo(new CampaignMapFragment(), 2);
            } else {
                owner.sendEvent(EventNames.CampaignEvents.buildEvent(owner.selectedTabType, "harita_görüntüleme", "sağüstmenü"));
                owner.navigateTo(new MapFragment(), 2);
            }
        } else {
            // Only fine location is named here; the rationale call's return value does not affect
            // which dialog is shown.
            String permission = "android.permission.ACCESS_FINE_LOCATION";
            owner.shouldShowRequestPermissionRationale(permission);
            LocationPermissionCallback runnable = new LocationPermissionCallback(owner);
            Context context = owner.getContext();
            // When the fragment has no context, no dialog is shown and the tap has no visible
            // effect.
            if (context != null) {
                DialogUtils.showConfirmDialog(context, owner.getString(R.string.warning), owner.getString(R.string.the_last_location_service),
                        owner.getString(R.string.confirm), owner.getString(R.string.reject), runnable, null);
            }
        }
    }
}
