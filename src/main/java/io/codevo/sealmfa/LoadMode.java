/*
 * Two load modes; copyValues returns a new array of both, in declaration order.
 */
package io.codevo.sealmfa;

public enum LoadMode {
    IMMEDIATE,
    ON_DEMAND;

    private LoadMode() {
    }

    public static LoadMode[] copyValues() {
        return new LoadMode[]{IMMEDIATE, ON_DEMAND};
    }
}
