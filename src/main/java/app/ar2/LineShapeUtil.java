/*
 * Builds a Sceneform ModelRenderable for a dashed vertical line. The line's height is cut into
 * 0.04-unit segments, and a flat rectangle is emitted for every other segment, starting at the
 * top. Each rectangle gets four vertices with a +Z normal and corner UVs, and two triangles index
 * into them. A single submesh carries the supplied material. The renderable build is awaited
 * synchronously, so the caller blocks until Sceneform finishes or fails.
 */
package app.ar2;

import android.annotation.TargetApi;
import android.util.Log;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.RenderableDefinition;
import com.google.ar.sceneform.rendering.Vertex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import com.google.ar.sceneform.math.Vector3;

@TargetApi(24)
public final class LineShapeUtil {

    /**
     * lineSize.x sets each dash's width, lineSize.y the total height, and lineSize.z only the
     * depth offset of the plane. localCornerPosition is used as the line's center, not a corner. A
     * height under 0.04 yields zero dashes, so the definition then has no vertices and no indices.
     */
    public static ModelRenderable createLine(Vector3 lineSize, Vector3 localCornerPosition, Material material) {
        float segmentLength = 0.04f;

        // Split the line into segments; a quad is drawn on every other one
        int quadPairCount = ((int) (lineSize.y / segmentLength));
        // Dash count is the segment count halved and rounded up. For lineSize.y = 0.21: 0.21 /
        // 0.04 = 5.25 truncates to 5 segments, 5 % 2 = 1, 5 / 2 = 2, plus 1 gives 3 dashes, so an
        // odd trailing segment still gets a dash.
        int lastQuadCount = quadPairCount % 2;
        quadPairCount /= 2;
        if (lastQuadCount != 0) {
            quadPairCount += 1;
        }
        float centerX = localCornerPosition.x;
        float centerZ = localCornerPosition.z;
        // Center of the top dash, half a segment below the top edge. With y = 0.21 it is center.y
        // + 0.085, and the later dashes sit at +0.005 and -0.075.
        float startY = localCornerPosition.y + (lineSize.y / 2) - (segmentLength / 2);

        ArrayList<Vertex> vertices = new ArrayList();
        for (int idx = 0; idx < quadPairCount; idx++) {
            // Create the vertices of the quad
            float minX = -(lineSize.x / 2);
            float maxX = lineSize.x / 2;
            float minY = -(segmentLength / 2);
            float maxY = segmentLength / 2;
            // Every dash lies in one plane at z = center.z - lineSize.z / 2; no maxZ is needed
            // because the shape has no depth.
            float minZ = -(lineSize.z / 2);

            Vector3 p0 = new Vector3(centerX + maxX, startY + minY, centerZ + minZ);
            Vector3 p1 = new Vector3(centerX + minX, startY + minY, centerZ + minZ);
            Vector3 p2 = new Vector3(centerX + maxX, startY + maxY, centerZ + minZ);
            Vector3 p3 = new Vector3(centerX + minX, startY + maxY, centerZ + minZ);

            // Surface normal
            Vector3 normal = new Vector3();
            normal.set(0.0f, 0.0f, 1.0f);

            // UV coordinates of the quad corners
            Vertex.UvCoordinate topLeft = new Vertex.UvCoordinate(0.0f, 0.0f);
            Vertex.UvCoordinate topRight = new Vertex.UvCoordinate(1.0f, 0.0f);
            Vertex.UvCoordinate bottomLeft = new Vertex.UvCoordinate(0.0f, 1.0f);
            Vertex.UvCoordinate bottomRight = new Vertex.UvCoordinate(1.0f, 1.0f);


            // Create the Sceneform Vertices, adding position, normal, and UV values for each.
            Vertex.Builder builder0 = Vertex.builder();
            builder0.setPosition(p0);
            builder0.setNormal(normal);
            builder0.setUvCoordinate(bottomRight);
            Vertex v0 = builder0.build();

            Vertex.Builder builder1 = Vertex.builder();
            builder1.setPosition(p1);
            builder1.setNormal(normal);
            builder1.setUvCoordinate(bottomLeft);
            Vertex v1 = builder1.build();

            Vertex.Builder builder2 = Vertex.builder();
            builder2.setPosition(p2);
            builder2.setNormal(normal);
            builder2.setUvCoordinate(topRight);
            Vertex v2 = builder2.build();

            Vertex.Builder builder3 = Vertex.builder();
            builder3.setPosition(p3);
            builder3.setNormal(normal);
            builder3.setUvCoordinate(topLeft);
            Vertex v3 = builder3.build();

            List<Vertex> vertexList = Arrays.asList(v0, v1, v2, v3);
            vertices.addAll(new ArrayList<>(vertexList));

            // Leaves one segment empty as a gap and moves to the next dash, two segments lower.
            startY -= (segmentLength * 2);
        }


        // Create the triangle array
        ArrayList<Integer> indices = new ArrayList<>(quadPairCount * 6);
        for (int q = 0; q < quadPairCount; q++) {
            // Quad q owns vertices 4q to 4q+3 because each pass of the vertex loop added exactly
            // four. Triangles (3,1,0) and (0,2,3) both wind counterclockwise seen from +Z,
            // matching the normal.
            int offset = q * 4;
            indices.add(offset + 3);
            indices.add(offset + 1);
            indices.add(offset + 0);
            indices.add(offset + 0);
            indices.add(offset + 2);
            indices.add(offset + 3);
        }

        String log = "{";
        for (int k : indices) {
            log += k;
            log = log.concat(" ");
        }

        // The quad faces are comprised of two triangles with 4 verts.
        RenderableDefinition.Submesh triangles = RenderableDefinition.Submesh.builder()
                .setTriangleIndices(indices)
                .setMaterial(material).build();

        RenderableDefinition.Builder definitionBuilder = RenderableDefinition.builder();
        definitionBuilder.setVertices(vertices);
        definitionBuilder.setSubmeshes(Arrays.asList(triangles));

        RenderableDefinition data = definitionBuilder.build();

        ModelRenderable.Builder builder = ModelRenderable.builder();
        builder.setSource(data);

        ModelRenderable renderable;

        // get() blocks until Sceneform finishes building. A failed or interrupted build is logged
        // and rethrown as an AssertionError, and so is a null result below.
        CompletableFuture future = builder.build();
        try {
            renderable = (ModelRenderable) future.get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("LineShapeUtil", "Error creating renderable.", e);
            throw new AssertionError("Error creating renderable.", e);
        }

        if (renderable == null) {
            String message = "Error creating renderable.";
            Log.e("LineShapeUtil", message);
            throw new AssertionError(message);
        }

        return renderable;
    }
}
