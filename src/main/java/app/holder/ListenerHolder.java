package app.holder;

/**
 * A holder class for holding listeners and callbacks.
 *
 */
public final class ListenerHolder {

    /**
     * Null until a caller assigns it, and public, so it can be replaced at any time.
     */
    public Listener listener;

    public interface Listener {
    }

    public interface Callback2 {
    }
}
