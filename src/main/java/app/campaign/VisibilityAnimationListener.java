/*
 * Tracks the geofence tab's show animation. The state is SHOWING while the animation runs and
 * VISIBLE once it ends. If auto-hide is on at that point, scheduleHide is called with 1000L and
 * 200L.
 */
package app.campaign;

import android.view.View;

import app.binding.amount.PaymentUtils;

public final class VisibilityAnimationListener extends PaymentUtils {

    public final GeofenceFragment fragment;

    public VisibilityAnimationListener(GeofenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(View view) {
        fragment.visibilityState = GeofenceFragment.VisibilityState.VISIBLE;
        if (fragment.autoHideEnabled) {
            fragment.scheduleHide(1000L, 200L);
        }
    }

    @Override
    public void onAnimationStart() {
        fragment.visibilityState = GeofenceFragment.VisibilityState.SHOWING;
    }
}
