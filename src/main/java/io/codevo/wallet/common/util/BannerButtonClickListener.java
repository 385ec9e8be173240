/*
 * Debounced click handler for a banner's action button. It closes the banner first, then forwards
 * the click to the listener stored on the builder.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import app.ui.common.DebouncedClickListener;

public final class BannerButtonClickListener extends DebouncedClickListener
{
    public final BannerUtils.BannerController controller;

    public BannerButtonClickListener(BannerUtils.BannerController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onDebouncedClick(View v)
    {
        final BannerUtils.BannerController controller = this.controller;
        final BannerUtils.BannerBuilder builder = controller.builder;
        // getClass() is called only to throw NullPointerException early, before dismissing, if the
        // controller has no builder.
        builder.getClass();
        BannerUtils.BannerController.dismiss(controller);
        builder.buttonClickListener.onClick(v);
    }
}
