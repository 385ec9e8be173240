/*
 * Orders points of interest by their distance from the fragment's last known location, so a list
 * sorted with it comes out nearest first.
 */
package io.codevo.wallet.arlocation.fragments;

import io.codevo.wallet.common.util.GeoUtils;
import io.codevo.wallet.model.home.PointOfInterestLite;

import java.math.BigDecimal;
import java.util.Comparator;

public final class LocationDistanceComparator implements Comparator<PointOfInterestLite> {
    public final ARLocationFragment entry;

    public LocationDistanceComparator(ARLocationFragment entry) {
        this.entry = entry;
    }

    @Override
    public final int compare(PointOfInterestLite a, PointOfInterestLite b) {
        // Each distance is wrapped in a BigDecimal before comparing. The fragment's lastLocation
        // is read on every comparison, so it must be set before any sort uses this comparator.
        return BigDecimal.valueOf(GeoUtils.distanceBetween(a.getLocation().getLatitude(), a.getLocation().getLongitude(), entry.locationConfig.lastLocation.getLatitude(), entry.locationConfig.lastLocation.getLongitude())).compareTo(
                BigDecimal.valueOf(GeoUtils.distanceBetween(b.getLocation().getLatitude().doubleValue(), b.getLocation().getLongitude().doubleValue(), entry.locationConfig.lastLocation.getLatitude(), entry.locationConfig.lastLocation.getLongitude()))
        );
    }
}
