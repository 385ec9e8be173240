package io.codevo.wallet.arlocation.fragments;

import app.location.LocationUpdateListener;

/**
 * The AR location screen's listener on its LocationTracker: the tracker reaches the screen through
 * outer (to fetch nearby campaigns on the first fix and to warn when GPS is off).
 */
public final class ARLocationFragmentCallback implements LocationUpdateListener {
    public final ARLocationFragment outer;

    public ARLocationFragmentCallback(ARLocationFragment outer) {
        this.outer = outer;
    }
}
