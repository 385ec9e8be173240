/*
 * Reports the device's security patch string to the callback under code 8; the platform field
 * exists from API 23, matching the annotation.
 */
package app.telemetry;

import android.os.Build;

@MinApi(from = 23)
@DeviceCheck
@CollectorMarker
public class SecurityPatchCheck implements DeviceInfoCollector {
    @Override
    public final void collect(CollectorCallback callback) {
        callback.onCollected(new DispatchCallback(8, Build.VERSION.SECURITY_PATCH));
    }

    @Override
    public final String getTag() {
        return (String) ProfileSettings.securityPatchTag.value();
    }
}
