package com.valranix.appconnect.sdk.scheduler

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import com.valranix.appconnect.sdk.util.BuildInfoProvider
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl
import com.valranix.appconnect.sdk.util.CollectionUtil
import java.util.concurrent.TimeUnit

/**
 * Builds a one-time [WorkRequest] for running a job with its constraints, input data, initial delay
 * and tags.
 *
 * @property job which will be converted into a [WorkRequest].
 * @property jobServiceName is passed on to [BaseJobRequestFactory].
 * @property buildInfoProvider provides the build information used for the constraints
 */
internal class JobWorkRequestBuilder(job: Job, jobServiceName: String, buildInfoProvider: BuildInfoProviderImpl) : BaseJobRequestFactory(job, jobServiceName) {

    private val buildInfoProvider: BuildInfoProvider = buildInfoProvider

    /**
     * Creates a [WorkRequest] from the given [job] that runs the job's service class.
     * @return a new [WorkRequest]
     */
    fun createWorkRequest(): WorkRequest {
        // Constraints are rebuilt from the job and build info on every call, so each request
        // reflects the current job settings.
        val constraints = ConstraintsFactory(job, buildInfoProvider).buildConstraints()
        // Each call makes a new one-time request. The job's initialDelay is read as seconds.
        return OneTimeWorkRequest.Builder(job.service)
            .setConstraints(constraints)
            .setInputData(buildInputData())
            .setInitialDelay(job.initialDelay, TimeUnit.SECONDS)
            .apply {
                // The loop below asserts tags is non-null, so it relies on this check rejecting a
                // null list. With no tags, no tag is added.
                if (!CollectionUtil.isEmpty(job.tags)) {
                    for (tag in job.tags!!) {
                        addTag(tag)
                    }
                }
            }.build()
    }
}
