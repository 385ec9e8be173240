package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Collector responsible for retrieving and reporting the application's version information.
 * <p>
 * This class implements {@link DeviceInfoCollector} and extracts the application's
 * version name from its package information.
 * <p>
 * The collector reports either a successful result (wrapping the version value)
 * or a failure if the package information cannot be obtained.
 */
@RuntimeMarker2
@Retained
public class AppVersionCollector implements DeviceInfoCollector {
    // Stores the application context required to query package information
    public Context context;

    /**
     * Retrieves the application's version name using the package manager.
     * <p>
     * If successful, the version value is wrapped inside
     * a {@link DispatchCallback} object and delivered to the callback.
     * Otherwise, a failure is reported through the callback.
     *
     * @param callback the callback used to deliver the retrieved version or failure information
     */
    @Override
    public final void collect(RequestCallback callback) {
        // No constructor sets context, so it must be assigned before collect is called. A null
        // package info is reported as failure; a null versionName is still passed on as success.
        PackageInfo packageInfo = PackageUtils.getOwnPackageInfo(this.context);

        if (packageInfo != null) {
            // If package info is available, pass the version name to the callback
            callback.onSuccess(new DispatchCallback(8, packageInfo.versionName));
        } else {
            // If package info cannot be retrieved, inform the callback about the failure
            String message = (String) ShellRunner.cipherV1b.decode();
            callback.onFailure(new Exception(message));
        }
    }

    /**
     * Provides a readable identifier for this collector.
     *
     * @return the collector name string
     */
    @Override
    public final String getName() {
        // Decoded on every call, not cached.
        String name = (String) ShellRunner.cipherT1b.decode();
        return name;
    }


}
