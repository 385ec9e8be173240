/*
 * When run, first makes sure the MeasurementManager has started, then logs an info line and calls
 * upload on the service, both fixed at construction.
 */
package app.measurement;

public final class UploadRunnable extends CardListFragmentBase {
    public final MeasurementManager appMeasurement;
    public final ApiMaxLevel service;

    public UploadRunnable(MeasurementManager appMeasurement, AppComponents appComponents, ApiMaxLevel apiMaxLevel) {
        super(appComponents);
        this.appMeasurement = appMeasurement;
        this.service = apiMaxLevel;
    }

    @Override
    public final void run() {
        MeasurementManager appMeasurement = this.appMeasurement;
        appMeasurement.ensureStarted();
        appMeasurement.getLogger().info.log("Starting upload from DelayedRunnable");
        this.service.upload();
    }
}
