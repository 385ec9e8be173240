/*
 * Gathers app identity and data-collection settings into one holder, copied at construction from
 * an optional options object; only timestamp and context are final.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import common.Checks;

@VisibleForTesting
public final class AppMetadata {
    public final Long timestamp;
    public final Context context;
    public String appInstanceId;
    public Boolean dataCollectionDefaultEnabled;
    public String appId;
    public String appVersion;
    public long firstOpenTimestamp;
    public com.google.android.gms.internal.measurement.f_2 options;
    public boolean dataCollectionEnabled = true;

    @VisibleForTesting
    public AppMetadata(Context context, com.google.android.gms.internal.measurement.f_2 options, Long timestamp) {
        Checks.checkNotNull(context);
        // Only the application context is stored, so a shorter-lived context passed in is not
        // retained.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        // With null options, the strings stay null, firstOpenTimestamp stays 0 and
        // dataCollectionEnabled keeps its default of true.
        if (options != null) {
            this.options = options;
            this.appId = options.f;
            this.appVersion = options.e;
            this.appInstanceId = options.d;
            this.dataCollectionEnabled = options.c;
            this.firstOpenTimestamp = options.b;
            Bundle bundle2 = options.g;
            // Without a bundle this flag stays null, and a bundle that lacks the key gives true.
            if (bundle2 != null) {
                this.dataCollectionDefaultEnabled = Boolean.valueOf(bundle2.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
