/*
 * Holds two unrelated one-line helpers: one writes Configuration.colorMode directly, and the other
 * sets the JobInfo requirement that the battery not be low.
 */
package app.platform;

import android.app.job.JobInfo;
import android.content.res.Configuration;

public final class JobConfigUtil {

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

}
