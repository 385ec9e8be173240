/*
 * Hides the fence view of the callback's fragment once the observed animation ends. The other
 * callbacks do nothing.
 */
package app.campaign;

import android.animation.Animator;
import android.view.View;

public final class HideProgressOnAnimEnd implements Animator.AnimatorListener {
    public final InsideFenceCallback callback;

    public HideProgressOnAnimEnd(InsideFenceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Uses GONE rather than INVISIBLE, so the view also stops taking layout space.
        callback.fragment.binding.fenceView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
