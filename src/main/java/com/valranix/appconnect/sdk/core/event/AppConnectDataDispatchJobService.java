/*
 * A WorkManager worker that drains locally stored records to the server in batches. The
 * constructor uses an instance id from the input data to find the registered AppConnect. It asks
 * the subclass for a dependency provider, which supplies batch size, storage access, retention
 * filtering, the API call, backoff delays and the scheduler. doWork calls dispatchBatch. Each
 * batch is fetched, filtered, sent and deleted, and dispatchBatch recurses while records remain. A
 * failed send instead enqueues a replacement backoff job that carries the attempt number and the
 * total delay in its input data, and the worker still returns success.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Call;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectSynchronousCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Scans the local database to fetch any stored data then attempts to send it to the server. Failed
 * requests are scheduled as new backoff work with the help of a backoff calculator.
 */
public abstract class AppConnectDataDispatchJobService<M, ResponseModelT extends BaseResponseModel> extends Worker {

    private final Logger logger;
    /**
     * Stays null when no AppConnect is registered for the instance id; doWork checks this before
     * any dispatch.
     */
    private DataDispatcherDependencyProvider<M, ResponseModelT> dependencyProvider;
    private int maxBatchSize;
    protected final String instanceId;

    static {
        new SecureRandom();
    }

    public AppConnectDataDispatchJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        instanceId = workerParams.getInputData()
                .getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");

        final AppConnect connect = AppConnectInstanceRegistry.getRegistry()
                .get(instanceId);

        // With no registered instance there is nothing to build a provider from, so only a common
        // logger is set up.
        if (connect == null) {
            logger = ConnectCommonLog.getInstance();
            return;
        }

        dependencyProvider = createDependencyProvider(connect);
        // Read once here and reused for every batch fetch in this run.
        maxBatchSize = dependencyProvider.getMaxBatchSize();

        String tag = StringBuilderFactory.newBuilder("DataDispatchJobService-")
                .append(dependencyProvider.getModelClassName())
                .append("][jobId=")
                .append(getId()).toString();
        logger = new ConnectTaggedLog(dependencyProvider.getLogger(), tag);
    }

    public abstract DataDispatcherDependencyProvider<M, ResponseModelT> createDependencyProvider(AppConnect connect);

    @Override
    public Result doWork() {
        if (dependencyProvider == null) {
            logger.error("Dependency provider is null, cannot dispatch data");
            // Success is returned so WorkManager does not retry a worker that cannot be
            // configured.
            return Result.success();
        }

        logger.verbose("Dependency setup completed. Starting dispatch");
        return dispatchBatch(false);
    }

    private Result dispatchBatch(boolean isDispatchingContinuing) {

        List<M> storedData = null;
        try {
            // A fetch error is logged and treated as an empty batch.
            storedData = dependencyProvider.fetchDataToBeDispatched(maxBatchSize);
        } catch (Exception e) {
            logger.error(e.toString());
        }

        if (storedData == null) {
            storedData = Collections.emptyList();
        }

        // The retention policy may drop items; finalData is what gets sent, while storedData is
        // the full fetched batch.
        final List<M> finalData = dependencyProvider.getRetentionPolicy()
                .getRetention(storedData);

        if (CollectionUtil.isEmpty(storedData)) {
            logger.verbose("There is no stored data, skipped dispatch");
            return Result.success();
        }

        // Everything fetched was filtered out, so the whole batch is deleted instead of being
        // retried.
        if (CollectionUtil.isEmpty(finalData)) {
            final String invalidDataString = CollectionUtil.getListElementsString(storedData);

            logger.debug("There is no valid data to dispatch, dispatching didn't scheduled !Following invalid data will be deleted from client database\n"
                    + invalidDataString);

            try {
                dependencyProvider.deleteRecords(storedData);
            } catch (Exception e) {
                logger.error("Delete records failed, ", e.toString());
                logger.error("Could not delete the following invalid data from the client database\n" + invalidDataString);
            }

            return Result.success();
        }

        logger.verbose(StringBuilderFactory.newBuilder("Found ")
                .append(finalData.size())
                .append(" valid items to dispatch").toString());
        Call<ResponseModelT> apiCall = dependencyProvider.getApiCall(finalData);

        // No request is sent and the records stay stored for a later run.
        if (apiCall == null) {
            logger.error("Could not construct a valid API call for dispatching, data dispatching skipped");
            return Result.success();
        }

        AppConnectSynchronousCallBack<ResponseModelT> callBack = new AppConnectSynchronousCallBack<>(apiCall, logger);
        // Checked just before the blocking request, so a stopped worker sends nothing and the
        // records stay stored.
        if (isStopped()) {
            return Result.success();
        }
        callBack.execute();

        boolean payLoadSizeError = callBack.getRetrofitError() != null
                && (callBack.getRetrofitError()
                .getErrorType() == AppConnectNetworkConnectionError.ErrorType.CONTENT_TOO_LARGE);
        // A success or a content-too-large error both end retrying; in the second case the batch
        // is deleted below instead of being resent.
        boolean shouldNotReschedule = callBack.isSuccess() || payLoadSizeError;

        List<M> currentData;

        if (!shouldNotReschedule) {
            final String failedEventsString = CollectionUtil.getListElementsString(finalData);
            AppConnectServerError serverError = callBack.getAppConnectError();
            AppConnectNetworkConnectionError retrofitError = callBack.getRetrofitError();
            logger.error("Following data failed to dispatch due to network error: "
                    + failedEventsString + "\n" +
                    "AppConnectServerError: " + serverError +
                    "\nRetrofitError: " + retrofitError);

            // Attempt number for the job about to be scheduled. A continuing batch in this run
            // always gets 2. Otherwise the input value is incremented, so work created by
            // createInitialWorkData with attemptNo 1 schedules attempt 2, and a backoff job that
            // ran as attempt 2 schedules attempt 3.
            int attemptNo = 1;

            if (isDispatchingContinuing) {
                attemptNo++;
            } else {
                Object existingAttemptNo = getInputData().getKeyValueMap().get("attemptNo");
                if (existingAttemptNo instanceof Integer) {
                    attemptNo = (int) existingAttemptNo;
                }
                attemptNo++;
            }

            int calculatedDelay = dependencyProvider.calculateBackoffWorkInitialDelay(attemptNo, logger);
            // Total backoff so far, carried between jobs; the first job has no "delay" key, so it
            // counts as 0.
            Object delayObject = getInputData().getKeyValueMap().get("delay");

            int delay = 0;
            if (delayObject instanceof Integer) {
                delay += (int) delayObject;
            }

            delay += calculatedDelay;

            final long now = dependencyProvider.getTimeProvider().getTimeInMillis();
            // The expected start uses the accumulated delay, while the job's initial delay below
            // is only this attempt's delay. Example: a carried delay of 60 plus a calculated 120
            // gives delay 180, with the job starting in 120 seconds.
            final long expectedStartTime = now + TimeUnit.SECONDS.toMillis(delay);

            Map<String, Object> keyValuePair = new HashMap<>();
            keyValuePair.put("attemptNo", attemptNo);
            keyValuePair.put("delay", delay);
            Data workerData = new Data(keyValuePair);
            Data.toByteArrayInternal(workerData);

            logger.verbose(StringBuilderFactory.newBuilder("Data dispatcher will schedule a new backoff work. Attempt number: ")
                    .append(attemptNo).append(" Start in ").append(calculatedDelay)
                    .append(" seconds. Total backoff duration since the first job: ")
                    .append(delay)
                    .toString());

            Job backOffJob = new Job.Builder()
                    .setService(dependencyProvider.getDispatcherServiceClass())
                    .setUniqueWorkName(dependencyProvider.getUniqueWorkName())
                    .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
                    .setExtras(workerData)
                    .setInitialDelay(calculatedDelay)
                    .setConstraints(2)
                    .setBackoffExpectedStartTime(expectedStartTime)
                    .build();

            dependencyProvider.getJobScheduler()
                    .schedule(backOffJob, null);

            // Success even though the send failed, because the retry is driven by the scheduled
            // backoff job rather than by WorkManager's own retry.
            return Result.success();
        }

        if (payLoadSizeError) {
            logger.error(StringBuilderFactory.newBuilder("Following data cannot be dispatched due to content too large error and will be deleted from client database\n")
                    .append(CollectionUtil.getListElementsString(finalData))
                    .toString());
        } else {
            logger.debug(StringBuilderFactory.newBuilder("Following data has been dispatched successfully and will be deleted from client database\n")
                    .append(CollectionUtil.getListElementsString(storedData))
                    .toString());
        }

        try {
            // Deletes the full fetched batch, including items the retention policy filtered out of
            // finalData.
            dependencyProvider.deleteRecords(storedData);
        } catch (Exception e) {
            logger.error("Delete records failed, ", e.toString());
            // A failed delete stops the loop so the same batch is not sent again in this run.
            return Result.failure();
        }

        try {
            currentData = dependencyProvider.fetchDataToBeDispatched(maxBatchSize);
        } catch (Exception e) {
            logger.error(e.toString());
            currentData = null;
        }

        if (currentData == null) {
            currentData = Collections.emptyList();
        }

        if (CollectionUtil.isEmpty(currentData)) {
            logger.verbose("There is no stored data left, dispatching completed");
            return Result.success();
        }
        logger.verbose(StringBuilderFactory.newBuilder("Found ")
                .append(currentData.size())
                .append(" items. Dispatching will continue with another batch.")
                .toString());
        // Recurses with isDispatchingContinuing true, so a failure in a later batch schedules
        // attempt 2 whatever the input data says.
        return dispatchBatch(true);
    }

    /**
     * Input data for the first dispatch job; it has no "delay" key, so accumulated backoff starts
     * at 0.
     */
    public static Data createInitialWorkData() {
        Map<String, Object> keyValuePair = new HashMap<>();
        keyValuePair.put("attemptNo", 1);
        Data workerData = new Data(keyValuePair);
        Data.toByteArrayInternal(workerData);
        return workerData;
    }
}
