/*
 * Decides whether stored records of one type should be uploaded by scheduling a background job.
 * Both entry points ask the database for at most the max batch size of top records, and the answer
 * arrives in a callback. dispatchAllEvents schedules when any record exists.
 * dispatchRespectingMinBatchSize schedules only when the fetched count reaches the min batch size.
 * All collaborators come from the dependency provider given at construction.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.List;

/**
 * Centralized dispatch logic for AppConnect record type {@code T} via backend API model {@code RM}.
 *
 * @param <T>  Local Record Type
 * @param <RM> backend Dispatch Result Model
 */
public class DataDispatcher<T, RM extends BaseResponseModel> implements AppConnectDataDispatcher {

    /**
     * Tag attached to every dispatch job built here.
     */
    public static final String DATA_DISPATCHER_TAG = "FEFCD298332E19548709C08C9E3A72D1EAA918F5";

    private final DataDispatcherDependencyProvider<T, RM> dependencyProvider;

    private final ConnectTaggedLog taggedLog;

    public DataDispatcher(final DataDispatcherDependencyProvider<T, RM> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        // Log lines are tagged with the provider's model class name, which tells apart dispatchers
        // of different record types.
        taggedLog = new ConnectTaggedLog(dependencyProvider.getLogger(), dependencyProvider.getModelClassName());
    }

    @Override
    public void dispatchAllEvents() {
        taggedLog.verbose("Received dispatch all events check signal");
        final AppConnectDataDBI<T> dataDBI = dependencyProvider.getDatabase();
        final int maxBatchSize = dependencyProvider.getMaxBatchSize();
        // The fetched list is capped at maxBatchSize, so the size seen by the callbacks never
        // exceeds it.
        dataDBI.getTopRecords(this::scheduleIfNotEmpty,
                maxBatchSize);
    }

    @Override
    public void dispatchRespectingMinBatchSize() {
        taggedLog.verbose("Received a dispatch respecting min batch size signal");
        final AppConnectDataDBI<T> dataDBI = dependencyProvider.getDatabase();
        final int maxBatchSize = dependencyProvider.getMaxBatchSize();
        dataDBI.getTopRecords(this::scheduleRespectingMinBatch,
                maxBatchSize);
    }

    private void scheduleIfNotEmpty(final List<T> data) {
        if (!CollectionUtil.isEmpty(data)) {
            taggedLog.verbose("Data dispatch work will be scheduled if necessary. "
                    + "data itemCount:" + data.size());

            scheduleDispatchJob();
        } else {
            taggedLog.verbose("Skipping to schedule a data dispatch work, no stored events.");
        }
    }

    private void scheduleRespectingMinBatch(final List<T> data) {
        // A null or empty list counts as 0. With min 10, a fetch of 7 logs and skips, while a
        // fetch of 10 schedules. Since fetches are capped at max, a min larger than max never
        // schedules.
        final int count = CollectionUtil.isEmpty(data) ? 0 : data.size();
        if (count < dependencyProvider.getMinBatchSize()) {
            taggedLog.verbose("Not enough data to schedule a dispatch work. "
                    + "minBatchSize: " + dependencyProvider.getMinBatchSize() + " current: " + count);

        } else {
            taggedLog.verbose("Data dispatch work will be scheduled if necessary, respecting "
                    + "min batch size. itemCount: " + data.size() + " minBatchSize: "
                    + dependencyProvider.getMinBatchSize());

            scheduleDispatchJob();
        }
    }

    private void scheduleDispatchJob() {
        // The job is requested under the provider's unique work name with ExistingWorkPolicy.KEEP.
        // In WorkManager, KEEP leaves pending work of the same unique name in place instead of
        // queuing a duplicate, so repeated signals do not pile up jobs.
        final Job job = new Job.Builder()
                .setService(dependencyProvider.getDispatcherServiceClass())
                .setUniqueWorkName(dependencyProvider.getUniqueWorkName())
                .setExistingWorkPolicy(androidx.work.ExistingWorkPolicy.KEEP)
                .setExtras(AppConnectDataDispatchJobService.createInitialWorkData())
                .setTags(CollectionUtil.asList(DATA_DISPATCHER_TAG))
                .setConstraints(2)
                .build();

        dependencyProvider.getJobScheduler().schedule(job, null);
    }
}
