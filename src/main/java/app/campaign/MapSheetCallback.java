/*
 * Turns the map fragment's bottom-sheet movement into map bottom padding, camera moves, and the
 * alpha and offset of the peek panel. On the first expansion while isFirstLoad is set, it also
 * animates bottomPanel away. SheetAnimatorListener restores that panel's clickability at the end
 * of the animation. lastState is written only on settled states.
 */
package app.campaign;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.maps.CameraUpdateFactory;

/**
 * Bottom sheet callback for the map fragment. Turns sheet movement into map padding,
 * camera moves and the peek panel's alpha and offset.
 *
 * <p>While the sheet slides below its peek height, the camera follows the selected marker
 * only if the last settled state was HIDDEN.
 */
public final class MapSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Starts as HIDDEN, so slides below peek before any settled state recentre the camera with
     * animation.
     */
    public int lastState = BottomSheetBehavior.STATE_HIDDEN;
    public final MapFragment host;

    public MapSheetCallback(MapFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        MapFragment fragment = host;
        if (slideOffset > 0) {
            // The padding runs linearly from peek height to full sheet height. For example, with
            // peek 200, height 800 and offset 0.5, it is 200 + 300 = 500.
            int newOffset = fragment.bottomSheet.getPeekHeight() +
                    Math.round((bottomSheet.getHeight() - fragment.bottomSheet.getPeekHeight()) * slideOffset);
            updateMapPadding(newOffset, false);
            applySlideOffset(slideOffset);
            fragment.binding.mapControls.invalidate();
        } else {
            // Offsets between -1 and 0 scale the peek height down to 0. For example, -0.25 with
            // peek 200 gives 150. Here applySlideOffset is not called.
            int mapOffset = Math.round((1 + slideOffset) * fragment.bottomSheet.getPeekHeight());
            boolean sheetWasHidden = (lastState == BottomSheetBehavior.STATE_HIDDEN);
            if (sheetWasHidden) {
                updateMapPadding(mapOffset, true);
            } else {
                updateMapPadding(mapOffset, false);
            }
            fragment.binding.mapControls.invalidate();
        }
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        MapFragment fragment = host;
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            lastState = fragment.bottomSheet.getState();
            updateMapPadding(bottomSheet.getHeight(), true);
            fragment.binding.bottomPanel.setVisibility(View.VISIBLE);
            // The panel's current Y is saved into currentZoom only while no animator exists, so
            // later expansions keep the first saved start value.
            if (fragment.animator == null) {
                fragment.currentZoom = fragment.binding.bottomPanel.getY();
            }
            // This runs once per isFirstLoad: any running animator is ended first, and the panel
            // slides to y 0 while fading out over 400 ms. The panel stays unclickable until the
            // listener's onAnimationEnd.
            if (fragment.isFirstLoad) {
                if (fragment.animator != null) fragment.animator.end();
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("y", fragment.currentZoom, 0f);
                PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                fragment.animator = ObjectAnimator.ofPropertyValuesHolder(
                        fragment.binding.bottomPanel, pvhY, pvhA);
                fragment.animator.setDuration(400);
                fragment.animator.setInterpolator(fragment.interpolator);
                fragment.animator.addListener(new SheetAnimatorListener(fragment, /*updateOffset=*/false));
                fragment.binding.bottomPanel.setClickable(false);
                fragment.animator.start();
                fragment.isFirstLoad = false;
            }
            applySlideOffset(1f);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Collapsing pads by the peek height with camera recentring and resets the peek view
            // to opaque with the handle unshifted.
            lastState = fragment.bottomSheet.getState();
            updateMapPadding(fragment.bottomSheet.getPeekHeight(), true);
            applySlideOffset(0f);
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            lastState = fragment.bottomSheet.getState();
        }
    }

    /**
     * Fades the peek view out and moves the handle up by the peek view's full height
     * (padding included) in proportion to the slide offset.
     */
    public final void applySlideOffset(float offset) {
        MapFragment fragment = host;
        int draggableOffset = fragment.binding.peekContainer.peekView.getHeight()
                + fragment.binding.peekContainer.peekView.getPaddingTop()
                + fragment.binding.peekContainer.peekView.getPaddingBottom();
        // For example, a peek view of height 100 with 10 top and 10 bottom padding gives 120, so
        // offset 0.5 lifts the handle by 60 and yields alpha 0.
        float translationY = draggableOffset * offset;
        float viewAlpha = offset > 0.5f ? 0f : (1 - offset * 2);
        fragment.binding.peekContainer.peekView.setAlpha(viewAlpha);
        fragment.binding.peekContainer.peekView.setVisibility(View.VISIBLE);
        fragment.binding.handle.setTranslationY(-translationY);
    }

    public final void updateMapPadding(int offset, boolean preserveOffsetY) {
        MapFragment fragment = host;
        // The offset goes only to the bottom padding. The 400 ms camera animation runs only when a
        // static selected marker exists and preserveOffsetY is true.
        fragment.map.setPadding(0, 0, 0, offset);
        // Re-centre the camera on the selected marker when asked to.
        if (MapFragment.selectedMarker != null && preserveOffsetY) {
            fragment.map.animateCamera(
                    CameraUpdateFactory.newLatLng(MapFragment.selectedMarker.getPosition()),
                    400, null);
        }
    }
}
