package animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * The listener of a view's show or hide animation (ViewPropertyAnimatorCompat.setListener): the
 * listeners act on the start without needing the view, and on the end with it.
 */
public interface AnimationListener extends ViewPropertyAnimatorListener {

    void onAnimationStart();

    @Override
    default void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    default void onAnimationEnd(View view) {
    }

    @Override
    default void onAnimationCancel(View view) {
    }
}
