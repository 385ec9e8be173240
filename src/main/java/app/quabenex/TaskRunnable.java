package app.quabenex;

import app.syralix.PlateListFragment;

/**
 * Runnable whose action on target is chosen by kind. Kind 3 is posted by
 * PlateListFragment.scheduleTimeout once the polling interval has passed: it reloads the plates
 * (setLoading(false)), as scheduleTimeout does at once when the interval is already over.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ((PlateListFragment) target).setLoading(false);
        }
    }
}
