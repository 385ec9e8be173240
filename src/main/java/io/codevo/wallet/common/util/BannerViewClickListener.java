/*
 * Debounced tap handler on the whole banner that dismisses it through the shared controller. Taps
 * after the first are ignored because of the controller's dismissed flag.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import app.ui.common.DebouncedClickListener;

public final class BannerViewClickListener extends DebouncedClickListener
{
    public final BannerUtils.BannerController controller;

    public BannerViewClickListener(BannerUtils.BannerController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onDebouncedClick(View v)
    {
        final BannerUtils.BannerController controller = this.controller;
        BannerUtils.BannerController.dismiss(controller);
    }
}
