/*
 * Moves a marker between two map positions on each animator frame and sets its alpha to the
 * animated fraction, so it fades in from 0 to 1.
 */
package app.map.markers;

import android.animation.ValueAnimator;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * moves the marker between two positions and fades it in while the animation runs
 */
@SuppressWarnings("WeakerAccess")
public final class PositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @SuppressWarnings("all")
    public final LatLng from;
    @SuppressWarnings("all")
    public final LatLng to;
    @SuppressWarnings("all")
    public final Marker marker;

    public PositionAnimatorListener(LatLng from, LatLng to, Marker marker) {
        this.from = from;
        this.to = to;
        this.marker = marker;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float alpha = animation.getAnimatedFraction();
        // from is weighted by the fraction, so the marker sits at to when the fraction is 0 and
        // reaches from at 1; at 0.25 the latitude is 0.25 times from plus 0.75 times to.
        double lat = fraction * from.latitude + (1 - fraction) * to.latitude;
        double lng = fraction * from.longitude + (1 - fraction) * to.longitude;
        LatLng position = new LatLng(lat, lng);
        marker.setPosition(position);
        marker.setAlpha(alpha);
    }
}
