package app.ui.common;

/**
 * A no-op callback passed on when the last activity has been destroyed.
 */

public final class LockOnBackgroundTask
        implements RefreshCallback
{

    /**
     * Does nothing, so logging out after the last activity adds no lock step.
     */
    @Override
    public void onRefresh() {
    }

}
