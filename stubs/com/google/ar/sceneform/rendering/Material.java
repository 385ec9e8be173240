/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

/** A surface material; here only its colour. */
public class Material {
    private final Color color;

    Material(Color color) { this.color = color; }

    public Color getColor() { return color; }
}
