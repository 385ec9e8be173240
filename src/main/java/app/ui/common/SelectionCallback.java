package app.ui.common;

/**
 * Simple selection callback.
 */

public interface SelectionCallback {

    /**
     * Receives the chosen position as the caller counts it.
     */
    void onSelected(int position);

}
