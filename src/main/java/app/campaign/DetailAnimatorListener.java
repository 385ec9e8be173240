package app.campaign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation end callback for the campaign map's detail panel. Optionally stores the panel's
 * Y position and makes the panel clickable again.
 */
public final class DetailAnimatorListener extends AnimatorListenerAdapter {

    public final boolean updateOffset;
    public final CampaignMapFragment host;

    public DetailAnimatorListener(CampaignMapFragment host, boolean updateOffset) {
        super();
        this.host = host;
        this.updateOffset = updateOffset;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (updateOffset) {
            // Stores the panel's resting Y only when asked; otherwise panelOffsetY keeps its
            // earlier value.
            host.panelOffsetY = host.binding.detailPanel.getY();
        }
        // Runs on every end, including end() on a running animator.
        host.binding.detailPanel.setClickable(true);
    }
}
