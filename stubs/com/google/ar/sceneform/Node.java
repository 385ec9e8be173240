/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;
    private CollisionShape collisionShape;

    /** Moves this node under parent (a scene or a node); null detaches it. */
    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.removeChild(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.addChild(this);
        }
    }

    public Node getParent() { return parent instanceof Node ? (Node) parent : null; }

    public Scene getScene() {
        if (parent instanceof Scene) {
            return (Scene) parent;
        }
        return parent instanceof Node ? ((Node) parent).getScene() : null;
    }

    public void setLocalPosition(Vector3 position) { this.localPosition = new Vector3(position); }

    public Vector3 getLocalPosition() { return new Vector3(localPosition); }

    /** A null rotation is kept as no turn. */
    public void setLocalRotation(Quaternion rotation) {
        this.localRotation = rotation == null ? new Quaternion() : rotation.normalized();
    }

    public Quaternion getLocalRotation() { return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w); }

    public Quaternion getWorldRotation() {
        Node p = getParent();
        return p == null ? getLocalRotation() : Quaternion.multiply(p.getWorldRotation(), localRotation);
    }

    /** The local position carried through every parent's rotation and position. */
    public Vector3 getWorldPosition() {
        Node p = getParent();
        if (p == null) {
            return getLocalPosition();
        }
        return Vector3.add(p.getWorldPosition(), Quaternion.rotateVector(p.getWorldRotation(), localPosition));
    }

    /** Takes the renderable's collision shape, as the renderer does. */
    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
        this.collisionShape = renderable == null ? null : renderable.getCollisionShape();
    }

    public Renderable getRenderable() { return renderable; }

    public CollisionShape getCollisionShape() { return collisionShape; }

    public void setCollisionShape(CollisionShape collisionShape) { this.collisionShape = collisionShape; }
}
