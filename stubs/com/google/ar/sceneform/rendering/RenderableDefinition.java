/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import java.util.ArrayList;
import java.util.List;

/** A mesh: vertices and submeshes (triangle indices with a material). */
public class RenderableDefinition {
    public static final class Submesh {
        private final List<Integer> triangleIndices;
        private final Material material;

        Submesh(Builder builder) {
            this.triangleIndices = builder.triangleIndices;
            this.material = builder.material;
        }

        public List<Integer> getTriangleIndices() { return triangleIndices; }

        public Material getMaterial() { return material; }

        public static Builder builder() { return new Builder(); }

        public static final class Builder {
            private List<Integer> triangleIndices = new ArrayList<>();
            private Material material;

            public Builder setTriangleIndices(List<Integer> triangleIndices) { this.triangleIndices = triangleIndices; return this; }

            public Builder setMaterial(Material material) { this.material = material; return this; }

            public Submesh build() { return new Submesh(this); }
        }
    }

    private final List<Vertex> vertices;
    private final List<Submesh> submeshes;

    RenderableDefinition(Builder builder) {
        this.vertices = builder.vertices;
        this.submeshes = builder.submeshes;
    }

    public List<Vertex> getVertices() { return vertices; }

    public List<Submesh> getSubmeshes() { return submeshes; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private List<Vertex> vertices = new ArrayList<>();
        private List<Submesh> submeshes = new ArrayList<>();

        public Builder setVertices(List<Vertex> vertices) { this.vertices = vertices; return this; }

        public Builder setSubmeshes(List<Submesh> submeshes) { this.submeshes = submeshes; return this; }

        public RenderableDefinition build() { return new RenderableDefinition(this); }
    }
}
