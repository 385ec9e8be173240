package app.ui.common;

/**
 * Told when a request fails, so the screen can undo what it showed ahead of the reply (such as a
 * switch that the user moved).
 */
public interface FailureCallback {
    void onFailure();
}
