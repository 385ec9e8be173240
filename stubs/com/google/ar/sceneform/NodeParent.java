/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** A scene or a node that holds child nodes. */
public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public final List<Node> getChildren() { return children; }

    void addChild(Node node) { children.add(node); }

    void removeChild(Node node) { children.remove(node); }
}
