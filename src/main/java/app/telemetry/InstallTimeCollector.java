package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Reports lastUpdateTime, in milliseconds since the epoch; it equals the install time until the
 * app is first updated.
 */
@RuntimeMarker2
@Retained
public class InstallTimeCollector implements DeviceInfoCollector {

    public final Context context;

    public InstallTimeCollector(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final String getName() {
        return (String) ConfigStrings.encryptedConstant50.decode();
    }

    @Override
    public final void collect(RequestCallback callback) {
        PackageInfo info = PackageUtils.getOwnPackageInfo(context);
        if (info != null) {
            callback.onSuccess(new DispatchCallback(8, Long.valueOf(info.lastUpdateTime)));
        } else {
            callback.onFailure(new Exception((String) ConfigStrings.encryptedConstant51.decode()));
        }
    }
}
