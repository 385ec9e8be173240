/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** One mesh corner: position, normal and texture coordinate. */
public class Vertex {
    public static final class UvCoordinate {
        public float x;
        public float y;

        public UvCoordinate(float x, float y) { this.x = x; this.y = y; }
    }

    private final Vector3 position;
    private final Vector3 normal;
    private final UvCoordinate uvCoordinate;

    Vertex(Builder builder) {
        this.position = new Vector3(builder.position);
        this.normal = builder.normal;
        this.uvCoordinate = builder.uvCoordinate;
    }

    public Vector3 getPosition() { return position; }

    public Vector3 getNormal() { return normal; }

    public UvCoordinate getUvCoordinate() { return uvCoordinate; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final Vector3 position = Vector3.zero();
        private Vector3 normal;
        private UvCoordinate uvCoordinate;

        public Builder setPosition(Vector3 position) { this.position.set(position); return this; }

        public Builder setNormal(Vector3 normal) { this.normal = normal; return this; }

        public Builder setUvCoordinate(UvCoordinate uvCoordinate) { this.uvCoordinate = uvCoordinate; return this; }

        public Vertex build() { return new Vertex(this); }
    }
}
