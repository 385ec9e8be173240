/*
 * Handles the map screen's go button. It sends an analytics event labelled with the selected
 * marker's title, when there is one, through the host MapFragment. It then builds a navigation URI
 * from MapFragment's static latitude and longitude to the location of the view model's selected
 * category. It starts that URI only when some activity resolves it.
 */
package app.campaign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util3.ByteHelper;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.EventNames;
import com.valranix.appconnect.sdk.AppConnectInternal;
import io.codevo.wallet.model.home.CampaignTab;

/**
 * "Go" button click: logs the analytics event and opens a driving route from the user's
 * location to the selected point in Petal Maps, if an app can handle it.
 */
public final class NavigateClickListener implements View.OnClickListener {

    public final MapFragment host;

    public NavigateClickListener(MapFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        String label = (MapFragment.selectedMarker != null)
                ? "sağüstmenü/" + MapFragment.selectedMarker.getTitle()
                : "sağüstmenü";
        AnalyticsEvent event = EventNames.CampaignEvents.buildEvent(
                CampaignTab.ALL,
                "harita_üyeişyeri_gitbuton",
                label);
        MapFragment fragment = host;
        fragment.sendEvent(event);

        Context context = fragment.getContext();
        // saddr is the static MapFragment coordinates and daddr is the selected category's
        // location, each written as latitude then longitude, comma-joined.
        Uri uri = Uri.parse(
                "petalmaps://navigation?saddr="
                        + MapFragment.latitude.doubleValue()
                        + "," + MapFragment.longitude.doubleValue()
                        + "&daddr="
                        + fragment.mapViewModel.selectedCategory.getValue().getLocation().getLatitude().doubleValue()
                        + "," + fragment.mapViewModel.selectedCategory.getValue().getLocation().getLongitude().doubleValue()
                        + "&type=drive&utm_source=fb"
        );
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no resolving activity the click ends after logging, and no intent is started.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ByteHelper.startActivitySafely(context, intent);
        }
    }

}
