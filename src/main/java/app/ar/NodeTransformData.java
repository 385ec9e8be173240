/*
 * Holds a rendering node together with its horizontal and vertical offsets.
 */
package app.ar;

import com.google.ar.sceneform.rendering.s0_2;

public final class NodeTransformData {

    public s0_2 node;
    public float offsetY;
    public float offsetX;

}
