package stepview;

/** Where a step stands in the row of steps: first, between, or last. */
public enum ButtonPosition {
    LEFTMOST,
    MIDDLE,
    RIGHTMOST
}
