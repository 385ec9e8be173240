/*
 * Countdown that dismisses one banner when its duration runs out. Only onFinish acts; the
 * one-second ticks do nothing.
 */
package io.codevo.wallet.common.util;

import android.os.CountDownTimer;

public final class AutoHideTimer extends CountDownTimer
{
    public final BannerUtils.BannerController controller;

    public AutoHideTimer(BannerUtils.BannerController controller, long time)
    {
        // time is the full display time in milliseconds, checked once per second.
        super(time, 1000);
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
    }

    @Override
    public final void onFinish()
    {
        // Repeat calls are harmless, because dismiss ignores a controller that is already
        // dismissed.
        BannerUtils.BannerController.dismiss(controller);
    }
}
