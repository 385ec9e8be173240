/*
 * Starts a banner's auto-hide countdown. BannerBuilder.show hands it, wrapped in
 * AnimationEndListener, to the slide-in animation.
 */
package io.codevo.wallet.common.util;

import app.ui.common.RefreshCallback;

public final class BannerTimerStarter implements RefreshCallback
{
    public final BannerUtils.BannerController controller;

    public BannerTimerStarter(BannerUtils.BannerController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onRefresh()
    {
        controller.timer.start();
    }
}
