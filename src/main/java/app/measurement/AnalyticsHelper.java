/*
 * Base for helpers that reach sibling measurement components through the shared MeasurementConfig
 * stored as holder. Each getter reads one component from the config and passes it through
 * ensureActive before returning it. startSession forwards to the config's session helper after
 * ensureInitialized.
 */
package app.measurement;

import app.util.WalletCallbackAdapter;

public class AnalyticsHelper extends WalletCallbackAdapter {
    public AnalyticsHelper(final MeasurementConfig measurementConfig) {
        super(measurementConfig);
    }

    public final void resetCache() {
        // Fails fast when no holder is set.
        ((MeasurementConfig) holder).getClass();
    }

    public final MeasurementService getMetricsLogger() {
        MeasurementService service = ((MeasurementConfig) holder).measurementService;
        MeasurementConfig.ensureActive(service);
        return service;
    }

    public final ActivityTracker getActivityTracker() {
        ActivityTracker tracker = ((MeasurementConfig) holder).activityTracker;
        MeasurementConfig.ensureActive(tracker);
        return tracker;
    }

    public final SessionController getSessionController() {
        SessionController controller = ((MeasurementConfig) holder).sessionController;
        MeasurementConfig.ensureActive(controller);
        return controller;
    }

    @Override
    public final void startSession() {
        // Overrides the base startSession, so every subclass of this helper shares the single
        // session helper held by the config.
        SessionHelper sessionHelper = ((MeasurementConfig) holder).sessionHelper;
        MeasurementConfig.ensureInitialized(sessionHelper);
        sessionHelper.startSession();
    }
}
