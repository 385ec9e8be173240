package app.campaign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation end callback for the map fragment's bottom panel. Optionally stores the panel's
 * Y position and makes the panel clickable again.
 */
public final class SheetAnimatorListener extends AnimatorListenerAdapter {
    public final boolean updateOffset;
    public final MapFragment host;

    public SheetAnimatorListener(MapFragment host, boolean updateOffset) {
        super();
        this.host = host;
        this.updateOffset = updateOffset;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (updateOffset) {
            // Stores the panel's resting Y for later animations. MapSheetCallback passes false, so
            // its captured value stays.
            host.currentZoom = host.binding.bottomPanel.getY();
        }
        // Runs on every end, including end() on a running animator.
        host.binding.bottomPanel.setClickable(true);
    }
}
