/*
 * Builds a list row that holds a centered LoadingView inside a padded RelativeLayout spanning the
 * parent's width.
 */
package app.listitem;

import app.state.AppUtils;
import app.tasks2.DimensionUtils;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import easing.EaseType;
import easing.EasingInterpolator;

import io.codevo.wallet.common.view.loading.LoadingView;

import java.util.ArrayList;

public final class LoadingItemViewHolder extends RecyclerView.ViewHolder {
    public static LoadingItemViewHolder create(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        LoadingView loadingView = new LoadingView(context);
        // The fields are set directly before readAttributes() so it sees them: not running, no items,
        // linear easing and a start time of now.
        loadingView.running = false;
        loadingView.indicators = new ArrayList<>();
        loadingView.interpolator = new EasingInterpolator(EaseType.LINEAR);
        loadingView.startTime = SystemClock.uptimeMillis();
        // The indicator color is resolved from a theme attribute through the view's own context.
        loadingView.indicatorFactory = new LoadingView.ColorIndicatorFactory(AppUtils.resolveThemeColor(2130903291, loadingView.getContext()));
        loadingView.readAttributes(null);
        // The 10dp padding is converted to pixels and rounded to a whole number, so a result such
        // as 27.5 becomes 28.
        int round = Math.round(DimensionUtils.dpToPx(context, 10.0f));
        relativeLayout.setPadding(round, round, round, round);
        relativeLayout.setGravity(Gravity.CENTER);
        // The spinner wraps its content while the row fills the parent's width and wraps its
        // height, so the gravity above centers it horizontally within the padding.
        relativeLayout.addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LoadingItemViewHolder(relativeLayout);
    }

    public LoadingItemViewHolder(View view) {
        super(view);
    }
}
