/*
 * Forwards each failure exception to a RequestCallback; the constructor only accepts a
 * RequestCallback, so the cast in onFailure always holds.
 */
package app.telemetry;

import tasks.FailureCallback;

public final class FailureCallbackAdapter implements FailureCallback {

    public final DeviceInfoCollector.CollectorMarker marker;

    public FailureCallbackAdapter(RequestCallback requestCallback) {
        this.marker = requestCallback;
    }

    @Override
    public final void onFailure(Exception e) {
        ((RequestCallback) this.marker).onFailure(e);
    }
}
