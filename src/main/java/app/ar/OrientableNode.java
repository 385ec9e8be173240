/*
 * Rotates and positions a scene node according to a NodeOrientation. Callers assign targetPosition
 * and anchorPosition, then call applyOrientation. That method replaces any missing vector with the
 * origin and a missing orientation with HORIZONTAL. It then combines a base tilt with a
 * per-orientation turn and sets the resulting rotation and position on the node.
 */
package app.ar;

import io.codevo.wallet.arboost.models.NodeOrientation;

import math.Quaternion;
import math.Vector3;

import scene.NodeBase;
import scene.NodeContext;

public final class OrientableNode extends NodeBase {

    public NodeOrientation orientation;
    public Vector3 targetPosition;
    public Vector3 anchorPosition;

    public OrientableNode(NodeContext context) {
        super(context);
    }

    /**
     * Stores the given orientation, then rebuilds rotation and position from it. TIPPED_RIGHT and
     * UPSIDE_DOWN place the node at targetPosition minus anchorPosition, while TIPPED_LEFT and
     * HORIZONTAL place it at targetPosition plus anchorPosition. For example, target (1, 2, 3)
     * with anchor (0.5, 0, 0) gives (0.5, 2, 3) for TIPPED_RIGHT and (1.5, 2, 3) for TIPPED_LEFT.
     * HORIZONTAL uses the base rotation alone.
     */
    public final void applyOrientation(NodeOrientation nodeOrientation) {

        this.orientation = nodeOrientation;

        if (this.anchorPosition == null) {
            this.anchorPosition = new Vector3(0, 0, 0);
        }
        if (this.targetPosition == null) {
            this.targetPosition = new Vector3(0, 0, 0);
        }
        // This fallback keeps the switch below from receiving null, since switching on a null enum
        // throws NullPointerException.
        if (this.orientation == null) {
            this.orientation = NodeOrientation.HORIZONTAL;
        }

        // The anchor components are read only after the defaults are applied, so they are never
        // taken from a null vector.
        float anchorX = this.anchorPosition.x;
        float anchorY = anchorPosition.y;
        float anchorZ = anchorPosition.z;
        // Base rotation lays the node flat; each orientation adds a turn around the Z axis.
        Quaternion quaternion2 = Quaternion.axisAngle(-90.0f, new Vector3(1.0f, 0.0f, 0.0f));

        switch(this.orientation){
            case TIPPED_RIGHT:
            {
                Quaternion quaternion3 = Quaternion.axisAngle(90.0f, new Vector3(0.0f, 0.0f, 1.0f));
                Quaternion rotation = Quaternion.multiply(quaternion2, quaternion3);

                setRotation(rotation);
                this.setPosition(new Vector3(this.targetPosition.x - anchorX, this.targetPosition.y - anchorY, this.targetPosition.z - anchorZ));
                break;
            }
            case TIPPED_LEFT:
            {
                Quaternion quaternion3 = Quaternion.axisAngle(-90.0f, new Vector3(0.0f, 0.0f, 1.0f));
                Quaternion rotation = Quaternion.multiply(quaternion2, quaternion3);
                this.setRotation(rotation);
                this.setPosition(new Vector3(this.targetPosition.x + anchorX, this.targetPosition.y + anchorY, this.targetPosition.z + anchorZ));
                break;
            }
            case HORIZONTAL:
            {
                this.setRotation(quaternion2);
                this.setPosition(new Vector3(this.targetPosition.x + anchorX, this.targetPosition.y + anchorY, this.targetPosition.z + anchorZ));
                break;
            }

            case UPSIDE_DOWN:
            {
                Quaternion quaternion = Quaternion.axisAngle(180.0f, new Vector3(0.0f, 0.0f, 1.0f));
                quaternion2 = Quaternion.multiply(quaternion2, quaternion);
                setRotation(quaternion2);
                this.setPosition(new Vector3(this.targetPosition.x - anchorX, this.targetPosition.y - anchorY, this.targetPosition.z - anchorZ));
                break;
            }

        }


    }
}
