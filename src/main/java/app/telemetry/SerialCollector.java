package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * Reads the device serial, which needs READ_PHONE_STATE from API 26 and is not read at all from
 * API 29.
 */
@PermissionRequirement(apiGte = 26, value = "android.permission.READ_PHONE_STATE")
@ApiRange(to = 28)
@RuntimeMarker2
@Retained
public class SerialCollector implements DeviceInfoCollector {

    public final Context context;

    public SerialCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return (String) ConfigKeys2.KEY_AH.decode();
    }

    @Override
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public final void collect(RequestCallback callback) {
        String serial;
        // From API 29 the collector reports failure without trying to read the serial.
        if (Build.VERSION.SDK_INT >= 29) {
            callback.onFailure(new Exception((String) ConfigKeys2.KEY_AI.decode()));
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (!JsonUtils.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {
                callback.onFailure(new Exception((String) ConfigKeys2.KEY_AK.decode()));
                return;
            }
            // Build.getSerial() throws without the permission, hence the check above; below API 26
            // the static field is read instead.
            serial = Build.getSerial();
        } else {
            serial = Build.SERIAL;
        }
        callback.onSuccess(new DispatchCallback(8, serial));
    }
}
