/*
 * Owns the per-session parts used by the resume and pause tasks: a lifecycle listener, a screen
 * tracker, a binder for delayed pause work, and a main-thread handler created on demand by
 * ensureHandler.
 */
package app.measurement;

import android.os.Looper;

import app.util.CallbackBinder;

import com.google.android.gms.internal.measurement.d5_2;

public final class SessionController extends ComponentBase {
    public d5_2 handler;
    public final SessionLifecycle lifecycleListener;
    public final ScreenTracker screenTracker;
    public final CallbackBinder timer;

    public SessionController(final MeasurementConfig measurementConfig) {
        super(measurementConfig);
        this.lifecycleListener = new SessionLifecycle(this);
        this.screenTracker = new ScreenTracker(this);
        CallbackBinder binder = new CallbackBinder();
        // The binder points back to this controller; the pause path reads binder.secondary to
        // reach the handler and the settings.
        binder.secondary = this;
        this.timer = binder;
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return false;
    }

    public final void ensureHandler() {
        startSession();
        if (this.handler == null) {
            this.handler = new d5_2(Looper.getMainLooper());
        }
    }
}
