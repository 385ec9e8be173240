package com.valranix.appconnect.sdk.scheduler;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class that represents job that consumes {@link AppConnectJobScheduler}.
 */
public final class Job {

    /**
     * All fields are copied from the Builder once, in the constructor. Tags and constraints keep
     * the caller's own list and array.
     */
    private final Class<? extends ListenableWorker> service;
    private final String uniqueWorkName;
    private final List<String> tags;
    private final ExistingWorkPolicy existingWorkPolicy;
    private final long initialDelay;
    private final int[] constraints;
    private final Data inputData;
    private final boolean periodic;
    private final long periodicJobInterval;
    private final TimeUnit periodicJobIntervalTimeUnit;
    /**
     * -1 means no backoff start time. The scheduler only records the value when it differs from
     * -1.
     */
    private final long backoffExpectedStartTime;

    public long getBackoffExpectedStartTime() {
        return backoffExpectedStartTime;
    }

    /**
     * Returns the array given to setConstraints itself, or null when none was set.
     * ConstraintsFactory treats null as no constraints.
     */
    public int[] getConstraints() {
        return constraints;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return existingWorkPolicy;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public Data getInputData() {
        return inputData;
    }

    public long getPeriodicJobInterval() {
        return periodicJobInterval;
    }

    /**
     * Null unless setPeriodic was called.
     */
    public TimeUnit getPeriodicJobIntervalTimeUnit() {
        return periodicJobIntervalTimeUnit;
    }

    public Class<? extends ListenableWorker> getService() {
        return service;
    }

    /**
     * Null unless setTags was given a list.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Null unless set. The scheduler appends its instance id, so a null name becomes the text null
     * followed by the id.
     */
    public String getUniqueWorkName() {
        return uniqueWorkName;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    /**
     * Only reachable through Builder.build(). It reads the builder through the private static
     * accessors below.
     */
    private Job(@NonNull final Builder builder) {
        this.service = Builder.getService2(builder);
        this.uniqueWorkName = Builder.getUniqueWorkName2(builder);
        this.tags = Builder.getTags2(builder);
        this.existingWorkPolicy = Builder.getExistingWorkPolicy2(builder);
        this.initialDelay = Builder.getInitialDelay2(builder);
        this.constraints = Builder.getConstraints2(builder);
        this.inputData = Builder.getExtras(builder);
        this.periodic = Builder.isPeriodic2(builder);
        this.periodicJobInterval = Builder.getPeriodicJobInterval2(builder);
        this.periodicJobIntervalTimeUnit = Builder.getPeriodicJobIntervalTimeUnit2(builder);
        this.backoffExpectedStartTime = Builder.getBackoffExpectedStartTime2(builder);
    }

    /**
     * Builder for {@link Job}.
     */
    public static final class Builder {

        private Class<? extends ListenableWorker> service;
        private String uniqueWorkName;
        private List<String> tags;
        /**
         * APPEND unless changed. For periodic jobs the scheduler maps every policy except KEEP to
         * REPLACE.
         */
        private ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.APPEND;
        /**
         * Zero means the job runs without delay.
         */
        private long initialDelay = 0L;
        private int[] constraints;
        private Data extras;

        private boolean periodic;
        private long periodicJobInterval;
        private TimeUnit periodicJobIntervalTimeUnit;
        /**
         * -1 is the "not set" marker that WorkManagerJobScheduler checks before storing the value.
         */
        private long backoffExpectedStartTime = -1L;

        /**
         * Extras start as an empty Data, so a built Job has input data even when setExtras is
         * never called.
         */
        public Builder() {
            final Data emptyData = new Data(new HashMap());
            Data.toByteArrayInternal(emptyData);
            this.extras = emptyData;
        }

        /**
         * Builds the {@link Job} based on the self object.
         *
         * @return A new instance of {@link Job}
         */
        @NonNull
        @CheckResult
        public Job build() {
            // Field values are read at this moment, so later builder changes do not reach the
            // returned Job. The tags list and constraints array are still the same objects.
            return new Job(this);
        }

        /**
         * Sets the job unique work name.
         * By default, this value is null, which means the job does not have a unique tag.
         *
         * @param uniqueWorkName Unique work name to set
         * @return Updated builder
         */
        @NonNull
        public Builder setUniqueWorkName(@NonNull final String uniqueWorkName) {
            this.uniqueWorkName = uniqueWorkName;
            return this;
        }

        /**
         * Sets the initial delay time for the job.
         * By default the job executes immediately.
         *
         * @param initialDelay Initial delay for the job
         * @return Updated builder
         */
        @NonNull
        public Builder setInitialDelay(final long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        /**
         * Sets the service that will handle this job.
         *
         * @param service Service to handle the job
         * @return Updated builder
         */
        @NonNull
        public Builder setService(@NonNull final Class<? extends ListenableWorker> service) {
            this.service = service;
            return this;
        }

        /**
         * Sets tags of the job.
         * By default, this is null, which means the job does not have any tag.
         *
         * @param tags Tags to be set for this job
         * @return Updated builder
         */
        @NonNull
        public Builder setTags(@Nullable final List<String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the {@link ExistingWorkPolicy} for this job.
         *
         * @param policy Policy to be set
         * @return Updated builder
         */
        @NonNull
        public Builder setExistingWorkPolicy(@NonNull final ExistingWorkPolicy policy) {
            this.existingWorkPolicy = policy;
            return this;
        }

        /**
         * Sets the constraints of the job.
         *
         * @param constraints Constraints to be set
         * @return Updated builder
         */
        @NonNull
        public Builder setConstraints(final int... constraints) {
            // ConstraintsFactory ignores unknown values. If both 1 and 2 appear, the one that
            // comes last decides the network type.
            this.constraints = constraints;
            return this;
        }

        /**
         * Sets extras of this job.
         *
         * @param extras Extras to be set
         * @return Updated builder
         */
        @NonNull
        public Builder setExtras(@NonNull final Data extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Sets whether this a periodic job to be executed regularly.
         *
         * @param interval Duration to be used as the interval of the periodic work.
         * @param timeUnit Duration units for {@code interval}.
         * @return Updated builder
         */
        @NonNull
        public Builder setPeriodic(final boolean periodic,
                                   final long interval,
                                   @NonNull final TimeUnit timeUnit) {
            // The interval and unit are stored even when periodic is false. Only periodic jobs use
            // them.
            this.periodic = periodic;
            this.periodicJobInterval = interval;
            this.periodicJobIntervalTimeUnit = timeUnit;
            return this;
        }

        /**
         * Sets the backoff expected start time for this job.
         *
         * @param expectedExecutionStartTime Expected start time when backoff reached to max
         * @return Updated builder
         */
        public Builder setBackoffExpectedStartTime(long expectedExecutionStartTime) {
            // Any value other than -1 makes the scheduler store it against the request id until
            // the work is seen to end.
            this.backoffExpectedStartTime = expectedExecutionStartTime;
            return this;
        }

        /**
         * Static accessors used only by the Job constructor.
         */
        @Nullable
        private static String getUniqueWorkName2(@NonNull final Job.Builder builder) {
            return builder.uniqueWorkName;
        }

        @Nullable
        private static List getTags2(@NonNull final Job.Builder builder) {
            return builder.tags;
        }

        @NonNull
        private static ExistingWorkPolicy getExistingWorkPolicy2(@NonNull final Job.Builder builder) {
            return builder.existingWorkPolicy;
        }

        private static long getInitialDelay2(@NonNull final Job.Builder builder) {
            return builder.initialDelay;
        }

        @Nullable
        private static int[] getConstraints2(@NonNull final Job.Builder builder) {
            return builder.constraints;
        }

        @NonNull
        private static Data getExtras(@NonNull final Job.Builder builder) {
            return builder.extras;
        }

        private static boolean isPeriodic2(@NonNull final Job.Builder builder) {
            return builder.periodic;
        }

        private static long getPeriodicJobInterval2(@NonNull final Job.Builder builder) {
            return builder.periodicJobInterval;
        }

        private static TimeUnit getPeriodicJobIntervalTimeUnit2(@NonNull final Job.Builder builder) {
            return builder.periodicJobIntervalTimeUnit;
        }

        private static long getBackoffExpectedStartTime2(@NonNull final Job.Builder builder) {
            return builder.backoffExpectedStartTime;
        }

        @Nullable
        private static Class getService2(@NonNull final Job.Builder builder) {
            return builder.service;
        }

    }

}
