/*
 * Gives each filter constant a fixed string code, read from arg.
 */
package app.card4;

public enum OrderFilter {
    ACTIVE("0"),
    PAST("1"),
    UNCOMPLETED("3");

    public String arg;

    OrderFilter(String arg) {
        this.arg = arg;
    }
}
