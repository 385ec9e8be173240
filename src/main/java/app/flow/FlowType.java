/*
 * Lists flow kinds, each carrying a fixed code string.
 */
package app.flow;

public enum FlowType {
    LOGIN(""),
    REVENUE_DOCUMENT("REVENUE_DOCUMENT");

    public final String code;

    FlowType(String code) {
        this.code = code;
    }
}
