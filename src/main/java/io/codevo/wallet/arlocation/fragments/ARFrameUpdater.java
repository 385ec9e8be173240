/*
 * Sceneform calls this on each scene update to feed the current ARCore frame to the fragment's
 * location scene. It skips the frame until the location scene exists, markers have loaded and a
 * frame is available. While the camera is not tracking, it clears the scene's markers instead of
 * processing the frame.
 */
package io.codevo.wallet.arlocation.fragments;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;

import java.util.Objects;

public final class ARFrameUpdater implements Scene.OnUpdateListener {
    public final ARLocationFragment fragment;

    public ARFrameUpdater(ARLocationFragment fragment) {
        this.fragment = fragment;
    }






    @Override
    public final void onUpdate(FrameTime frameTime) {
        ARLocationFragment fragment = this.fragment;
        if (fragment.locationScene == null) {
            return;
        }

        if(fragment.markersLoaded == false){
            return;
        }

        Frame frame = fragment.arSceneView.getArFrame();
        if (frame == null) {
            return;
        }

        Camera camera = frame.getCamera();
        // Any state other than TRACKING clears every marker and skips processFrame for this frame;
        // markers come back only through processFrame once tracking resumes.
        if (camera.getTrackingState() != TrackingState.TRACKING) {
            fragment.locationScene.clearMarkers();
            Objects.toString(camera.getTrackingState());
            return;
        }

        fragment.locationScene.processFrame(frame);
    }

}
