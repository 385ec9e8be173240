/*
 * Builds the PeriodicWorkRequest for a periodic job. It uses the job's worker class, interval and
 * time unit, adds constraints from ConstraintsFactory, and adds input data from the base class,
 * where the instance id passed here becomes the stored work name.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

final class PeriodicJobRequestFactory
        extends BaseJobRequestFactory {

    @NonNull
    private final BuildInfoProvider buildInfoProvider;

    PeriodicJobRequestFactory(@NonNull final Job job,
                              @NonNull final String instanceId,
                              @NonNull final BuildInfoProviderImpl buildInfoProvider) {
        super(job, instanceId);
        this.buildInfoProvider = buildInfoProvider;
    }

    @NonNull
    WorkRequest buildWorkRequest() {
        // A new ConstraintsFactory is made per request, so constraints reflect the job's flags at
        // build time.
        final Constraints constrains = new ConstraintsFactory(job, buildInfoProvider).buildConstraints();

        // Interval and unit come straight from Job.Builder.setPeriodic; WorkManager applies its
        // own minimum period to shorter intervals.
        return new PeriodicWorkRequest.Builder(
                job.getService(),
                job.getPeriodicJobInterval(),
                job.getPeriodicJobIntervalTimeUnit())
                .setConstraints(constrains)
                .setInputData(buildInputData())
                .build();
    }

}
