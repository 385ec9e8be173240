/*
 * Refreshes a WalletCampaignEndDateView's end-date text once a minute, but only while the view is
 * attached to a window. Attaching creates a timer, stores it in the view's countDownTimer field
 * and starts it; detaching cancels that timer and clears the field.
 */
package io.codevo.wallet.common.view.enddate;

import android.os.CountDownTimer;
import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final WalletCampaignEndDateView view;

    public AttachStateListener(WalletCampaignEndDateView view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // Runs for Long.MAX_VALUE milliseconds, so in practice it never finishes, and ticks every
        // 60000 ms (one minute).
        final CountDownTimer timer = new CountDownTimer(0x7fffffffffffffffL, 0xea60L) {
            @Override
            public final void onFinish() {
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                if ((view.campaignDTO == null) && (view.campaignModel == null)) {
                    return;
                } else {
                    view.updateEndDateText();
                    return;
                }
            }
        };
        view.countDownTimer = timer;
        timer.start();
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        view.countDownTimer.cancel();
        view.countDownTimer = null;
    }
}
