/*
 * Keeps the campaign map in step with its bottom sheet. Slide and state events feed
 * updateMapPadding, which sets the map offset and recentres the camera on the cluster manager's
 * selected item. They also feed applySlideOffset, which fades the peek view and lifts the handle.
 * lastState changes only on settled states, and it decides whether slides in the lower range
 * animate the camera.
 */
package app.campaign;

import android.os.RemoteException;
import android.view.View;

import app.location.AppContextHolder;
import app.map.markers.MapMarkerItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * Bottom sheet callback for the campaign map fragment. Structurally similar to
 * {@link MapSheetCallback} but works on the campaign map and the selected cluster item.
 *
 * <p>While the sheet slides below its peek height, the camera is animated to the selected
 * item only if the last settled state was HIDDEN; otherwise it is moved instantly.
 */
public final class DetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Starts as HIDDEN, so lower-range slides before any settled state animate the camera.
     */
    public int lastState = BottomSheetBehavior.STATE_HIDDEN;
    public final CampaignMapFragment host;

    public DetailSheetCallback(CampaignMapFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        CampaignMapFragment fragment = host;
        if (slideOffset > 0) {
            // This interpolates linearly from sheetBehavior.E() at offset 0 to the sheet's full
            // height at offset 1. For example, with E() 200, height 800 and offset 0.5, the result
            // is 200 + 300 = 500.
            int newOffset = fragment.sheetBehavior.E()
                    + Math.round((bottomSheet.getHeight() - fragment.sheetBehavior.E()) * slideOffset);
            updateMapPadding(newOffset, false);
            applySlideOffset(slideOffset);
            fragment.binding.mapControls.refresh();
        } else {
            // Offsets from 0 down to -1 shrink the value from E() to 0. For example, offset -0.25
            // with E() 200 gives 150.
            int mapOffset = Math.round((1 + slideOffset) * fragment.sheetBehavior.E());
            boolean sheetWasHidden = (lastState == BottomSheetBehavior.STATE_HIDDEN);
            if (sheetWasHidden) {
                updateMapPadding(mapOffset, true);
            } else {
                updateMapPadding(mapOffset, false);
            }
            fragment.retryLoad();
        }
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        CampaignMapFragment fragment = host;
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // On expansion the whole sheet height becomes the offset with animation. The filter
            // panel is animated with false, and the peek view ends transparent with the handle
            // fully raised.
            lastState = fragment.sheetBehavior.y;
            updateMapPadding(bottomSheet.getHeight(), true);
            CampaignMapFragment.animateFilterPanel(fragment, false);
            applySlideOffset(1f);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            lastState = fragment.sheetBehavior.y;
            updateMapPadding(fragment.sheetBehavior.E(), true);
            applySlideOffset(0f);
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            lastState = fragment.sheetBehavior.y;
            // Hiding changes no padding and only asks the cluster manager to update its markers.
            fragment.clusterManager.updateMarkers();
        }
    }

    public final void applySlideOffset(float offset) {
        CampaignMapFragment fragment = host;
        int draggableOffset = fragment.binding.peekContainer.peekView.getHeight()
                + fragment.binding.peekContainer.peekView.getPaddingTop()
                + fragment.binding.peekContainer.peekView.getPaddingBottom();
        float translationY = draggableOffset * offset;
        // Alpha falls from 1 at offset 0 to 0 at offset 0.5 and stays 0 above that, so offset 0.25
        // gives 0.5.
        float viewAlpha = offset > 0.5f ? 0f : (1 - offset * 2);
        fragment.binding.peekContainer.peekView.setAlpha(viewAlpha);
        fragment.binding.peekContainer.peekView.setVisibility(View.VISIBLE);
        fragment.binding.handle.setTranslationY(-translationY);
    }

    public final void updateMapPadding(int offset, boolean animation) {
        CampaignMapFragment fragment = host;
        o3.a_2 map = fragment.map;
        try {
            // A RemoteException from the map is rethrown unchecked as RuntimeRemoteException, so
            // it propagates out of the sheet callback.
            map.a.y0(offset);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapMarkerItem markerItem = fragment.clusterManager.selectedItem;
        // With no selected item only the offset changes. With one, animation picks the animated
        // camera call over the immediate map.f call, both aimed at the item's coordinates.
        if (markerItem != null) {
            PointOfInterestLite poi = markerItem.model;
            if (animation) {
                o3.a_2 animatedMap = fragment.map;
                Ta.f_2 update = Bb.c_2.t(AppContextHolder.toLatLng(poi));
                try {
                    animatedMap.a.t0((a3.b_2) update.a, null);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } else {
                fragment.map.f(Bb.c_2.t(AppContextHolder.toLatLng(poi)));
            }
        }
    }
}
