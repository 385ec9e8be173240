/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Only the members the AR location screen calls; there is no camera tracking here.
 */
package com.google.ar.core;

/** The device camera of one frame: its tracking state and its pose. */
public class Camera {
    private final TrackingState trackingState;
    private final Pose displayOrientedPose;

    public Camera(TrackingState trackingState, Pose displayOrientedPose) {
        this.trackingState = trackingState;
        this.displayOrientedPose = displayOrientedPose;
    }

    public TrackingState getTrackingState() { return trackingState; }
    public Pose getDisplayOrientedPose() { return displayOrientedPose; }
    public Pose getPose() { return displayOrientedPose; }
}
