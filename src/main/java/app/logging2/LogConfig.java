/*
 * Exposes a logger's active and enabled flags and numeric level, and a way to clear its state.
 */
package app.logging2;

public interface LogConfig {

    void clearState();

    boolean isActive();

    boolean isEnabled();

    public abstract int getLevel();
}
