/*
 * Sorts AR marks in ascending order of distance from the fragment's last known location, using
 * each mark's own latitude and longitude accessors.
 */
package io.codevo.wallet.arlocation.fragments;

import io.codevo.wallet.arlocation.models.ARMark;
import io.codevo.wallet.common.util.GeoUtils;

import java.math.BigDecimal;
import java.util.Comparator;

public final class MarkDistanceComparator implements Comparator<ARMark> {

    public final ARLocationFragment fragment;

    public MarkDistanceComparator(ARLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(ARMark a, ARMark b) {
        // A mark with no point of interest reports latitude and longitude 0. It is therefore
        // ranked by its distance from that coordinate.
        return BigDecimal.valueOf(GeoUtils.distanceBetween(a.getLatitude(), a.getLongitude(), fragment.locationConfig.lastLocation.getLatitude(), fragment.locationConfig.lastLocation.getLongitude())).compareTo(
                BigDecimal.valueOf(GeoUtils.distanceBetween(b.getLatitude(), b.getLongitude(), fragment.locationConfig.lastLocation.getLatitude(), fragment.locationConfig.lastLocation.getLongitude()))
        );
    }
}
