/*
 * Mutable holder for four integer edges of a rectangle.
 */
package app.bounds;

public final class Bounds {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
