package app.ar2;

import static org.junit.Assert.assertEquals;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.RenderableDefinition;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashed line under an AR mark: one quad on every other 0.04 segment, an odd count rounding up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LineShapeUtilTest {

    private static Material white() {
        return MaterialFactory.makeOpaqueWithColor(RuntimeEnvironment.getApplication(), new Color(255f, 255f, 255f)).join();
    }

    @Test
    public void oddSegmentCountGetsAnExtraQuadWithSharedDiagonalTriangles() {
        ModelRenderable line = LineShapeUtil.createLine(new Vector3(0.01f, 0.30f, 0f), new Vector3(), white());
        RenderableDefinition definition = line.getDefinition();

        assertEquals(16, definition.getVertices().size());
        assertEquals(24, definition.getSubmeshes().get(0).getTriangleIndices().size());
        assertEquals(Arrays.asList(7, 5, 4, 4, 6, 7), definition.getSubmeshes().get(0).getTriangleIndices().subList(6, 12));
        // The first quad's top edge sits at the line's top end (0.15), the next quad two segments lower.
        assertEquals(0.15f, definition.getVertices().get(2).getPosition().y, 1e-6f);
        assertEquals(0.07f, definition.getVertices().get(6).getPosition().y, 1e-6f);
    }

    @Test
    public void lineShorterThanOneSegmentHasNoQuads() {
        ModelRenderable line = LineShapeUtil.createLine(new Vector3(0.01f, 0.03f, 0f), new Vector3(), white());

        assertEquals(0, line.getDefinition().getVertices().size());
        assertEquals(0, line.getDefinition().getSubmeshes().get(0).getTriangleIndices().size());
    }
}
