/*
 * Shows the popup window over its content view and either fades the content in or makes it appear
 * at once. Any fade still running is cancelled first. A new fade is stored in fadeAnimator and
 * cleared by its own listener when it ends.
 */
package appcompat;

import views.ViewCompatInfo;
import views.ViewSupport;

import android.view.View;

import app.binding.amount.PaymentUtils;

public final class ShowPopupRunnable implements Runnable {
    public final ChronometerTickListener popup;

    public ShowPopupRunnable(ChronometerTickListener popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ChronometerTickListener chronometerTickListener = this.popup;
        chronometerTickListener.popupWindow.showAtLocation(chronometerTickListener.contentView, 55, 0, 0);
        ViewCompatInfo viewPropertyAnimatorCompat = chronometerTickListener.fadeAnimator;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        boolean animate = chronometerTickListener.animate;
        View view = chronometerTickListener.anchorView;
        // Fades only when animation is enabled and the anchor view exists and has been laid out;
        // for example, animate true with a null anchorView skips straight to the two lines at the
        // end.
        boolean fadeIn = animate && view != null && view.isLaidOut();
        if (fadeIn) {
            // Alpha drops to 0 first so the fade runs from transparent to opaque.
            chronometerTickListener.contentView.setAlpha(0.0f);
            viewPropertyAnimatorCompat = ViewSupport.animate(chronometerTickListener.contentView);
            viewPropertyAnimatorCompat.alpha(1.0f);
            chronometerTickListener.fadeAnimator = viewPropertyAnimatorCompat;
            viewPropertyAnimatorCompat.setListener(new PaymentUtils() {
                @Override
                public final void onAnimationEnd(View animatedView) {
                    ShowPopupRunnable.this.popup.contentView.setAlpha(1.0f);
                    ShowPopupRunnable.this.popup.fadeAnimator.setListener(null);
                    ShowPopupRunnable.this.popup.fadeAnimator = null;
                }

                @Override
                public final void onAnimationStart() {
                    ShowPopupRunnable.this.popup.contentView.setVisibility(0);
                }
            });
            return;
        }
        // Without a fade, the content is shown fully opaque and visible immediately.
        chronometerTickListener.contentView.setAlpha(1.0f);
        chronometerTickListener.contentView.setVisibility(0);
    }
}
