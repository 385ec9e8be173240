/*
 * Shared base for request factories: it holds the job and its work name and builds the WorkManager
 * input Data that subclasses attach to their requests.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.annotation.NonNull;
import androidx.work.Data;

import java.util.Map;

abstract class BaseJobRequestFactory {

    @NonNull
    protected final Job job;
    @NonNull
    protected final String workName;

    BaseJobRequestFactory(@NonNull final Job job,
                          @NonNull final String workName) {
        this.job = job;
        this.workName = workName;
    }

    @NonNull
    Data buildInputData() {
        final Data.Builder builder = new Data.Builder();
        final Map<String, Object> jobData = job.getInputData().getKeyValueMap();
        builder.putAll(jobData);

        // Written after putAll, so it overwrites any job extra stored under the same key.
        builder.putString(WorkManagerJobScheduler.KEY_INSTANCE_ID, workName);

        return builder.build();
    }

}
