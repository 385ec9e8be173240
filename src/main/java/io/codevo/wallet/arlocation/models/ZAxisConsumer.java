package io.codevo.wallet.arlocation.models;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;

import java.util.function.Consumer;

/**
 * Places the Z axis of the scene's coordinate gizmo once its material is made: the result must be
 * a Material, forwarded with the stored scene, axis vector and rotation.
 */
public final class ZAxisConsumer implements Consumer {
    public final LocationScene scene;
    public final Vector3 vector;
    public final Quaternion rotation;

    public ZAxisConsumer(LocationScene scene, Vector3 vector, Quaternion rotation) {
        this.scene = scene;
        this.vector = vector;
        this.rotation = rotation;
    }

    @Override
    public final void accept(Object result) {
        LocationScene.PlaceZAxis(this.scene, this.vector, this.rotation, (Material) result);
    }
}
