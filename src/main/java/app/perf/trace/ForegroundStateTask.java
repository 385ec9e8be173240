/*
 * Runnable that, when run, passes the flag given at construction to setEnabled on both the primary
 * and secondary members of the controller's sessionComponents.
 */
package app.perf.trace;

public final class ForegroundStateTask implements Runnable {
    public final TransportController controller;
    public final boolean enabled;

    public ForegroundStateTask(TransportController controller, boolean toggle) {
        this.controller = controller;
        enabled = toggle;
    }

    @Override
    public final void run() {
        SessionComponents sessionManager = this.controller.sessionComponents;
        boolean enabled = this.enabled;
        sessionManager.primary.setEnabled(enabled);
        sessionManager.secondary.setEnabled(enabled);
    }
}
