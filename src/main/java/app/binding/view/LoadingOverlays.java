/*
 * Covers a view group with a colored, click-absorbing layer holding a centered LoadingView, in two
 * ways. setOverlayEnabled and setGrayOverlayEnabled draw the layer through the group's
 * ViewGroupOverlay via showLoadingOverlay, which sizes it by hand because the parent does not lay
 * out overlay content. updateLoadingOverlay instead adds the layer as a real last child of
 * supported layouts and removes it again by the shared tag.
 */
package app.binding.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.loading.LoadingView;

import java.util.WeakHashMap;

public final class LoadingOverlays {
    /**
     * A view that is not a group puts the overlay on its parent instead; a null view, a null flag
     * or a parent that is not a ViewGroup makes the call do nothing.
     */
    public static void setOverlayEnabled(View view, Boolean isEnabled) {
        if (view == null || isEnabled == null) {
            return;
        }

        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            }
            viewGroup = (ViewGroup) parent;
        }

        int overlayColor = view.getContext().getResources().getColor(2131034412);

        if (isEnabled) {
            showLoadingOverlay(viewGroup, overlayColor);
        } else {
            // clear removes everything in the group's overlay, not just the loading layer.
            viewGroup.getOverlay().clear();
        }
    }

    /**
     * Same target rules as setOverlayEnabled, but the layer color is always Color.GRAY.
     */
    public static void setGrayOverlayEnabled(View view, Boolean isEnabled) {
        if (view == null || isEnabled == null) {
            return;
        }

        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            }
            viewGroup = (ViewGroup) parent;
        }

        if (isEnabled) {
            showLoadingOverlay(viewGroup, Color.GRAY);
        } else {
            viewGroup.getOverlay().clear();
        }
    }

    public static void showLoadingOverlay(ViewGroup viewGroup, int overlayColor) {
        // Clearing first means repeated calls replace the layer rather than stacking a second one.
        viewGroup.getOverlay().clear();

        FrameLayout overlay = createLoadingOverlay(overlayColor, viewGroup.getContext());
        overlay.setTag("CONTENT_NOT_READY_OVERLAY_TAG");

        viewGroup.getOverlay().add(overlay);

        int width = viewGroup.getWidth();
        int height = viewGroup.getHeight();

        // For a group already laid out at 1080 by 600, the layer is measured EXACTLY to 1080 by
        // 600 and placed from 0,0 to 1080,600 right away.
        if (width > 0 && height > 0) {
            overlay.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            overlay.layout(0, 0, width, height);
        } else {
            // Not laid out yet: size the overlay once the group has its dimensions.
            viewGroup.post(new Runnable() {
                @Override
                public final void run() {
                    int width2 = viewGroup.getWidth();
                    int height2 = viewGroup.getHeight();
                    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width2, View.MeasureSpec.EXACTLY);
                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height2, View.MeasureSpec.EXACTLY);
                    overlay.measure(widthMeasureSpec, heightMeasureSpec);
                    overlay.layout(0, 0, width2, height2);
                    overlay.requestLayout();
                    overlay.invalidate();
                    viewGroup.invalidate();
                }
            });
        }

        // These calls run in both branches, so in the deferred case the layer stays at zero size
        // until the posted runnable resizes it.
        overlay.requestLayout();
        overlay.invalidate();
        viewGroup.invalidate();
        ViewCompat.setElevation(overlay, 1000.0F);
    }

    public static FrameLayout createLoadingOverlay(int backgroundColor, Context context) {
        FrameLayout overlayLayout = new FrameLayout(context);
        LoadingView loadingView = new LoadingView(context, null);

        overlayLayout.setBackgroundColor(backgroundColor);
        // Clickable and focusable make the layer consume taps that reach it, so they do not pass
        // to views beneath.
        overlayLayout.setClickable(true);
        overlayLayout.setFocusable(true);

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        overlayLayout.addView(loadingView, layoutParams);

        return overlayLayout;
    }

    public static void updateLoadingOverlay(ViewGroup viewGroup, Boolean isEnabled, Integer overlayColorRes) {
        // overlayColorRes is used as a color value as is; only null falls back to the fixed
        // resource color, which is looked up before the null check on isEnabled.
        int overlayColor = overlayColorRes != null ? overlayColorRes :
                viewGroup.getContext().getResources().getColor(2131034412);

        if (isEnabled == null) {
            return;
        }

        // Only RelativeLayout, FrameLayout and ConstraintLayout get a child layer; for any other
        // group a true flag takes the else branch and only removes an existing layer.
        if (isEnabled && (viewGroup instanceof RelativeLayout || viewGroup instanceof FrameLayout || viewGroup instanceof ConstraintLayout)) {
            // Removing the previously tagged view means repeated calls do not add a second layer;
            // findViewWithTag returns the first match among the group and its descendants.
            View existingOverlay = viewGroup.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG");
            if (existingOverlay != null) {
                ViewParent parent = existingOverlay.getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).removeView(existingOverlay);
                }
            }

            FrameLayout overlay = createLoadingOverlay(overlayColor, viewGroup.getContext());
            overlay.setTag("CONTENT_NOT_READY_OVERLAY_TAG");

            // Adding at index childCount with MATCH_PARENT makes the layer the last child, drawn
            // over the others and sized to the group.
            int childCount = viewGroup.getChildCount();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            if (viewGroup instanceof WalletLabelLayout) {
                ((WalletLabelLayout) viewGroup).addViewToLayout(overlay, childCount, layoutParams);
            } else {
                viewGroup.addView(overlay, childCount, layoutParams);
            }

            overlay.bringToFront();
            ViewCompat.setElevation(overlay, 1000.0F);
        } else {
            View existingOverlay = viewGroup.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG");
            if (existingOverlay != null) {
                ViewParent parent = existingOverlay.getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).removeView(existingOverlay);
                }
            }
        }
    }
}
