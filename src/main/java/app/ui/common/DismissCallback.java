package app.ui.common;

/**
 * Simple dismiss callback.
 */

public interface DismissCallback {

    /**
     * Signals a dismissal and carries no result data.
     */
    void onDismiss();

}
