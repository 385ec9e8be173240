/*
 * Runs after a marker has been rendered and adds its ARMark to the fragment's LocationScene, posts
 * a MarksRefreshRunnable on the main handler and makes the fragment the mark's selection delegate.
 * When the scene's marker count reaches the size of the fragment's campaigns list, it sets
 * markersLoaded and sorts the markers with MarkDistanceComparator.
 */
package io.codevo.wallet.arlocation.fragments;

import io.codevo.wallet.arlocation.models.ARMark;
import io.codevo.wallet.arlocation.models.LocationScene;


public final class AddMarkerTask implements Runnable {

    public final ARLocationFragment fragment;
    public final ARMark mark;

    public AddMarkerTask(ARLocationFragment fragment, ARMark mark) {
        this.fragment = fragment;
        this.mark = mark;
    }

    @Override
    public void run() {
        LocationScene scene = this.fragment.locationScene;
        ARLocationFragment arLocationFragment = this.fragment;
        ARMark arMark = this.mark;
        if (scene != null) {
            scene.mLocationMarkers.add(arMark);
            arLocationFragment.mainHandler.post(new MarksRefreshRunnable(arLocationFragment));
            arMark.setDelegate(new ARMarkSelectionDelegate(arLocationFragment));
        }
        LocationScene locationScene = arLocationFragment.locationScene;
        // The marker count must equal campaigns.size(). A count above it, for example from an
        // earlier delivery, never sets markersLoaded.
        if (locationScene != null && arLocationFragment.campaigns.size() == locationScene.mLocationMarkers.size()) {
            arLocationFragment.markersLoaded = true;
            LocationScene locationScene2 = arLocationFragment.locationScene;
            if (locationScene2 != null && !locationScene2.mLocationMarkers.isEmpty()) {
                LocationScene locationScene3 = arLocationFragment.locationScene;
                if (locationScene3 != null && !locationScene3.mLocationMarkers.isEmpty()) {
                    arLocationFragment.locationScene.mLocationMarkers.sort(new MarkDistanceComparator(arLocationFragment));
                }
            }
        }
    }
}
