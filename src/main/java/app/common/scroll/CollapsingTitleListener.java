/*
 * Fades a title view and shows or hides a toolbar as an app bar scrolls, by listening to its
 * offset changes. Each callback turns the offset into a collapse fraction, where only a fraction
 * of 1 or more counts as fully collapsed. Two flags hold the last state so an animation starts
 * only when that state flips. Both flags start false, so the first callback with a partly expanded
 * bar fades the title in.
 */
package app.common.scroll;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.anim.AppContextHolder;
import io.codevo.wallet.common.util.StatusBarUtils;

public final class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapsingToolbarLayout collapsingLayout;
    public final Context context;
    public boolean titleVisible;
    public final Toolbar toolbar;
    public final TextView titleView;
    public boolean toolbarVisible;

    public CollapsingTitleListener(Context context, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, TextView textView) {
        this.context = context;
        this.collapsingLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets are zero or negative, so the absolute value over the range gives the fraction:
        // offset -150 with range 300 gives 0.5, and -300 gives 1.0. A zero range with zero offset
        // gives NaN, which counts as expanded.
        float abs = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
        // Recomputed on every callback so the trigger follows the toolbar's current height, plus
        // one pixel.
        this.collapsingLayout.setScrimVisibleHeightTrigger(StatusBarUtils.getStatusBarHeight(this.context) + this.toolbar.getHeight() + 1);
        if (abs >= 1.0f) {
            if (this.titleVisible) {
                this.titleView.animate().alpha(0.0f).setDuration(200L).setListener(null);
                this.titleVisible = false;
            }
        } else if (!this.titleVisible) {
            this.titleView.animate().alpha(1.0f).setDuration(200L).setListener(null);
            this.titleVisible = true;
        }
        // The toolbar does the opposite of the title: 0 and 4 match View.VISIBLE and
        // View.INVISIBLE.
        if (abs >= 1.0f) {
            if (!this.toolbarVisible) {
                AppContextHolder.animateVisibility(this.toolbar, 200L, 0);
                this.toolbarVisible = true;
                return;
            }
            return;
        }
        if (this.toolbarVisible) {
            AppContextHolder.animateVisibility(this.toolbar, 200L, 4);
            this.toolbarVisible = false;
        }
    }
}
