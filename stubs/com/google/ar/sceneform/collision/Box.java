/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

/** An axis-aligned box: its size and centre. */
public class Box extends CollisionShape {
    private final Vector3 size;
    private final Vector3 center;

    public Box(Vector3 size) { this(size, Vector3.zero()); }

    public Box(Vector3 size, Vector3 center) {
        this.size = new Vector3(size);
        this.center = new Vector3(center);
    }

    public Vector3 getSize() { return new Vector3(size); }

    public Vector3 getCenter() { return new Vector3(center); }
}
