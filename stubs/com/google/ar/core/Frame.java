/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Only the members the AR location screen calls; there is no camera tracking here.
 */
package com.google.ar.core;

public class Frame {
    private final Camera camera;

    public Frame(Camera camera) { this.camera = camera; }

    public Camera getCamera() { return camera; }
}
