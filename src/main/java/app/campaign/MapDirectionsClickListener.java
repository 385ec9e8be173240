/*
 * Handles the directions button on the map screen. It first records an analytics event, whose
 * label includes the selected marker's name when there is one. It then opens turn-by-turn
 * navigation to the point of interest's coordinates, restricted to the maps package.
 */
package app.campaign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.intents.IntentLauncher;
import app.map.markers.MapMarkerItem;
import app.wallet.navigation.EventNames;
import io.codevo.wallet.model.home.CampaignTab;

public final class MapDirectionsClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    public MapDirectionsClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String label;

        AppConnectInternal.collectButtonClickEvent(view);

        MapMarkerItem selectedItem = fragment.clusterManager.selectedMarker;
        // Without a selected marker or marker model, the label is the base value alone; otherwise
        // the name follows it after a slash.
        if (selectedItem == null || selectedItem.model == null) {
            label = "sağüstmenü";
        } else {
            label = "sağüstmenü" + "/" + selectedItem.model.getName();
        }

        fragment.sendEvent(EventNames.CampaignEvents.buildEvent(CampaignTab.ALL, "harita_üyeişyeri_gitbuton", label));
        Context context = fragment.getContext();
        double latitude = fragment.mapViewModel.pointOfInterest.d().getLocation().getLatitude();
        double longitude = fragment.mapViewModel.pointOfInterest.d().getLocation().getLongitude();
        //start turn-by-turn navigation in Google Maps
        Intent intent = new Intent("android.intent.action.VIEW");
        // Coordinates are joined as text: for example, 41.0 and 29.0 give
        // google.navigation:q=41.0,29.0.
        intent.setData(Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        intent.setPackage("com.google.android.apps.maps");
        IntentLauncher.launch(context, intent);
    }
}
