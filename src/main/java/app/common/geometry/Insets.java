package app.common.geometry;

public final class Insets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The argument order is left, top, right, bottom.
     */
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
