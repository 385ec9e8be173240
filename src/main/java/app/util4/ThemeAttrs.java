/*
 * Holds one public constant array of six int ids and has no behavior.
 */
package app.util4;

public final class ThemeAttrs {

    /**
     * Theme attribute resource ids.
     */
    public static final int[] themeAttributes = {
            2130903932,
            2130903933,
            2130903934,
            2130903935,
            2130903936,
            2130903937
    };

}
