/*
 * Removes a view from its parent when an animation ends; start, cancel and repeat events do
 * nothing. Banner dismissal uses it.
 */
package io.codevo.wallet.common.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveViewListener implements Animator.AnimatorListener
{
    public final View view;
    public final BannerUtils.BannerBuilder builder;

    public RemoveViewListener(View view, BannerUtils.BannerBuilder builder)
    {
        this.view = view;
        this.builder = builder;
    }

    @Override
    public final void onAnimationStart(Animator animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        final View view = this.view;
        // A null parent means the view is already detached, so nothing is removed and the callback
        // step is skipped.
        final ViewParent parent = view.getParent();

        if(parent != null)
        {
            ((ViewGroup) parent).removeView(view);

            if(builder.callback != null)
            {
                builder.callback.getClass();
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animator animation)
    {
    }
}
