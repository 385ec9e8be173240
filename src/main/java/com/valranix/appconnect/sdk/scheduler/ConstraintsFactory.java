/*
 * Turns a job's integer constraint flags into a WorkManager Constraints object. The flags are
 * scanned once and each known value sets one requirement. Unknown values are ignored, and a null
 * array yields no requirements. Build-version checks gate battery-not-low and the content-trigger
 * set.
 */
package com.valranix.appconnect.sdk.scheduler;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

final class ConstraintsFactory {

    private final Job job;
    private final BuildInfoProvider buildInfoProvider;

    ConstraintsFactory(@NonNull final Job job,
                       @NonNull final BuildInfoProvider buildInfoProvider) {
        this.job = job;
        this.buildInfoProvider = buildInfoProvider;
    }

    @NonNull
    Constraints buildConstraints() {
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        boolean requiresCharging = false;
        boolean requiresBatteryNotLow = false;

        final Set triggers = new LinkedHashSet<>();

        // constraint flags as given to Job.Builder#setConstraints
        final int[] constrains = job.getConstraints();
        // For network type the last flag wins: flags {1, 2} end as CONNECTED, while {2, 1} end as
        // UNMETERED.
        if (constrains != null) {
            for (int constraint : constrains) {
                switch (constraint) {
                    case 8:
                        // Battery-not-low passes two gates: the provider check here and the
                        // Build.VERSION check when the Constraints object is built.
                        if (buildInfoProvider.isAtLeastApi23())
                            requiresBatteryNotLow = true;
                        break;
                    case 4:
                        // Charging is applied on every API level, with no version check.
                        requiresCharging = true;
                        break;
                    case 2:
                        networkType = NetworkType.CONNECTED;
                        break;
                    case 1:
                        networkType = NetworkType.UNMETERED;
                        break;
                }
            }
        }

        Set rawTriggers;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            rawTriggers = new LinkedHashSet<>(triggers);
        else
            rawTriggers = Collections.emptySet();

        // Network type and charging come from the loop. Battery-not-low only reaches the result on
        // API 23 (M) or later.
        return new Constraints(
                networkType,
                requiresCharging,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && requiresBatteryNotLow,
                false,
                false,
                -1L,
                -1L,
                rawTriggers
        );
    }

}
