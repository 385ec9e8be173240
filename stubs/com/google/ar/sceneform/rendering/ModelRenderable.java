/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

/** A renderable built from a mesh definition; its collision box bounds the vertices. */
public class ModelRenderable extends Renderable {
    private final RenderableDefinition definition;

    ModelRenderable(RenderableDefinition definition) {
        this.definition = definition;
        if (definition != null && !definition.getVertices().isEmpty()) {
            Vector3 min = new Vector3(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
            Vector3 max = new Vector3(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            for (Vertex v : definition.getVertices()) {
                Vector3 p = v.getPosition();
                min.set(Math.min(min.x, p.x), Math.min(min.y, p.y), Math.min(min.z, p.z));
                max.set(Math.max(max.x, p.x), Math.max(max.y, p.y), Math.max(max.z, p.z));
            }
            setCollisionShape(new Box(Vector3.subtract(max, min), Vector3.add(min, max).scaled(0.5f)));
        }
    }

    public RenderableDefinition getDefinition() { return definition; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private RenderableDefinition definition;

        public Builder setSource(RenderableDefinition definition) { this.definition = definition; return this; }

        public CompletableFuture<ModelRenderable> build() {
            return CompletableFuture.completedFuture(new ModelRenderable(definition));
        }
    }
}
