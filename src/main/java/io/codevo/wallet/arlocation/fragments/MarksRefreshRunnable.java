package io.codevo.wallet.arlocation.fragments;

import io.codevo.wallet.arlocation.models.LocationScene;

/**
 * Posted by AddMarkerTask after a mark is added: refreshes the marks of the AR screen's scene. It
 * does nothing while the scene is null. (This was the branch for kinds above 2 of
 * IndexedRunnable (talviza), an R8 merge; AddMarkerTask was its only user.)
 */
public final class MarksRefreshRunnable implements Runnable {

    public final Object target;

    public MarksRefreshRunnable(final Object target) {
        this.target = target;
    }

    @Override
    public void run() {
                final LocationScene locationScene = ((ARLocationFragment)this.target).locationScene;
                if (locationScene != null) {
                    locationScene.refreshMarks();
                }
    }
}
