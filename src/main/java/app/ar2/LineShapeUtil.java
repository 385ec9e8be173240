package app.ar2;

import android.annotation.TargetApi;
import android.util.Log;

import com.google.ar.sceneform.rendering.K;
import com.google.ar.sceneform.rendering.P_2;
import com.google.ar.sceneform.rendering.a0_2;
import com.google.ar.sceneform.rendering.b0_2;
import com.google.ar.sceneform.rendering.n0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import app.ixdalia.CryptoStringHelper;
import m4.Vector3;

/**
 * CompletableFuture exists only from API 24.
 */
@TargetApi(24)
public final class LineShapeUtil {

    public static P_2 createLineRenderable(Vector3 lineSize, Vector3 localCornerPosition, K material) {
        // This is in the same units as lineSize. Each quad is one segment tall with a one-segment
        // gap below it.
        float segmentLength = 0.04f;

        // Split the line into segments; a quad is drawn on every other one
        int quadPairCount = ((int) (lineSize.b / segmentLength));
        // An odd segment count gets one extra quad: 0.30/0.04 truncates to 7, giving 3 + 1 = 4
        // quads, while 0.25 gives 6 and then 3. A line shorter than one segment gives 0 quads and
        // empty vertex and index lists.
        int lastQuadCount = quadPairCount % 2;
        quadPairCount /= 2;
        if (lastQuadCount != 0) {
            quadPairCount += 1;
        }
        float centerX = localCornerPosition.a;
        float centerZ = localCornerPosition.c;
        // The first quad is centred half a segment below the top end of the line.
        float startY = localCornerPosition.b + (lineSize.b / 2) - (segmentLength / 2);

        ArrayList<n0_2> vertices = new ArrayList();
        for (int idx = 0; idx < quadPairCount; idx++) {
            // Create the vertices of the quad
            float minX = -(lineSize.a / 2);
            float maxX = lineSize.a / 2;
            float minY = -(segmentLength / 2);
            float maxY = segmentLength / 2;
            // Every corner uses minZ, so each quad lies flat in the plane z = centerZ -
            // lineSize.c/2, matching the +Z normal.
            float minZ = -(lineSize.c / 2);

            Vector3 p0 = new Vector3(centerX + maxX, startY + minY, centerZ + minZ);
            Vector3 p1 = new Vector3(centerX + minX, startY + minY, centerZ + minZ);
            Vector3 p2 = new Vector3(centerX + maxX, startY + maxY, centerZ + minZ);
            Vector3 p3 = new Vector3(centerX + minX, startY + maxY, centerZ + minZ);

            // Surface normal
            Vector3 normal = new Vector3();
            normal.j(0.0f, 0.0f, 1.0f);

            // UV coordinates of the quad corners
            n0_2.b_2 topLeft = new n0_2.b_2(0.0f, 0.0f);
            n0_2.b_2 topRight = new n0_2.b_2(1.0f, 0.0f);
            n0_2.b_2 bottomLeft = new n0_2.b_2(0.0f, 1.0f);
            n0_2.b_2 bottomRight = new n0_2.b_2(1.0f, 1.0f);


            // Create the Sceneform Vertices, adding position, normal, and UV values for each.
            n0_2.a_2 builder0 = new n0_2.a_2();
            builder0.a.k(p0);
            builder0.b = normal;
            builder0.c = bottomLeft;
            n0_2 v0 = new n0_2(builder0);

            n0_2.a_2 builder1 = new n0_2.a_2();
            builder1.a.k(p1);
            builder1.b = normal;
            builder1.c = bottomRight;
            n0_2 v1 = new n0_2(builder1);

            n0_2.a_2 builder2 = new n0_2.a_2();
            builder2.a.k(p2);
            builder2.b = normal;
            builder2.c = topRight;
            n0_2 v2 = new n0_2(builder2);

            n0_2.a_2 builder3 = new n0_2.a_2();
            builder3.a.k(p3);
            builder3.b = normal;
            builder3.c = topLeft;
            n0_2 v3 = new n0_2(builder3);

            // Vertices are appended four per quad in p0 to p3 order, and the index loop relies on
            // that order.
            List<n0_2> vertexList = Arrays.asList(v0, v1, v2, v3);
            vertices.addAll(new ArrayList<>(vertexList));

            // Moving down two segments per quad leaves a one-segment gap between quads.
            startY -= (segmentLength * 2);
        }


        // Create the triangle array
        ArrayList<Integer> indices = new ArrayList<>(quadPairCount * 6);
        for (int q = 0; q < quadPairCount; q++) {
            // q*4 points at this quad's first vertex. The triangles 3-1-0 and 0-2-3 share the 0-3
            // diagonal, and reordering them may change the winding and so which side is visible.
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
            log = CryptoStringHelper.concat(log, " ");
        }

        // The quad faces are comprised of two triangles with 4 verts.
        b0_2.b_2 triangles = new b0_2.b_2();
        triangles.a = indices;
        triangles.b = material;

        b0_2.a_2 definitionBuilder = b0_2.a();
        definitionBuilder.a = vertices;
        definitionBuilder.b = Arrays.asList(triangles);

        b0_2 data = definitionBuilder.a();

        o4.a_2.a();

        a0_2.a_2 builder = new P_2.a_2();
        builder.e = data;
        builder.a = null;
        builder.c = null;

        P_2 renderable;

        CompletableFuture future = builder.a();
        try {
            // get() blocks the calling thread until the renderable is built.
            renderable = (P_2) future.get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("LineShapeUtil", "Error creating renderable.", e);
            // Checked failures are rethrown as AssertionError, which callers need not declare.
            throw new AssertionError("Error creating renderable.", e);
        }

        // A null result is treated the same as a failed build.
        if (renderable == null) {
            String message = "Error creating renderable.";
            Log.e("LineShapeUtil", message);
            throw new AssertionError(message);
        }

        return renderable;
    }
}
