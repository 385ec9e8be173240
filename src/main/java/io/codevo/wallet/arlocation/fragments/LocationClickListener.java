/*
 * Click handler tied to one point of interest. On a click it hands the view to
 * collectButtonClickEvent, then asks the owning fragment to open directions to that point's
 * latitude and longitude.
 */
package io.codevo.wallet.arlocation.fragments;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.PointOfInterestLite;

public final class LocationClickListener implements View.OnClickListener {

    public final ARLocationFragment fragment;
    public final PointOfInterestLite location;

    public LocationClickListener(ARLocationFragment fragment, PointOfInterestLite location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        fragment.openDirections(location.getLocation().getLatitude(), location.getLocation().getLongitude());
    }
}
