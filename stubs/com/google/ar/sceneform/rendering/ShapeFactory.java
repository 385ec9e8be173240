/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() { }

    /** An upright cylinder; only its bounding box is kept, as its collision shape. */
    public static ModelRenderable makeCylinder(float radius, float height, Vector3 center, Material material) {
        ModelRenderable renderable = new ModelRenderable(null);
        renderable.setCollisionShape(new Box(new Vector3(radius * 2, height, radius * 2), center));
        return renderable;
    }
}
