/*
 * Marker interface whose single nested implementation is shared as Default.INSTANCE.
 */
package app.model.constants;

public interface Constants {
    public static final class Default implements Constants {
        public static final Default INSTANCE = new Default();
    }
}
