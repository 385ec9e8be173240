package app.ui.common;

/**
 * Simple refresh callback.
 */

public interface RefreshCallback {

    /**
     * Signals a refresh request and carries no data.
     */
    void onRefresh();

}
