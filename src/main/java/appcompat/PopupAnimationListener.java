/*
 * Animation listener for the popup's fade. At start it makes the content view visible and, when
 * the parent is a View, passes it to postInvalidateOnAnimation. At end it forces full opacity,
 * detaches itself and clears the popup's fadeAnimator, so later code sees no fade in progress.
 */
package appcompat;

import views.ViewSupport;

import android.view.View;

import app.binding.amount.PaymentUtils;

public final class PopupAnimationListener extends PaymentUtils {
    public final ChronometerTickListener popup;

    public PopupAnimationListener(ChronometerTickListener popup) {
        this.popup = popup;
    }

    @Override
    public final void onAnimationEnd(View view) {
        ChronometerTickListener chronometerTickListener = this.popup;
        chronometerTickListener.contentView.setAlpha(1.0f);
        chronometerTickListener.fadeAnimator.setListener(null);
        chronometerTickListener.fadeAnimator = null;
    }

    @Override
    public final void onAnimationStart() {
        ChronometerTickListener chronometerTickListener = this.popup;
        chronometerTickListener.contentView.setVisibility(0);
        if (chronometerTickListener.contentView.getParent() instanceof View) {
            ViewSupport.Invalidator.postInvalidateOnAnimation((View) chronometerTickListener.contentView.getParent());
        }
    }
}
