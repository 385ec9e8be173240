package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** View animation helper of the collapsing toolbars. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /**
     * Fades the view in when visibility is VISIBLE; otherwise fades it out and then applies
     * visibility (INVISIBLE or GONE).
     */
    public static void animateVisibility(final View view, long duration, final int visibility) {
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(duration).setListener(null);
        } else {
            view.animate().alpha(0.0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(visibility);
                }
            });
        }
    }
}
