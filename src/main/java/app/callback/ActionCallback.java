/*
 * Callback for a no-argument action that returns no result.
 */
package app.callback;

public interface ActionCallback {
    void onAction();
}
