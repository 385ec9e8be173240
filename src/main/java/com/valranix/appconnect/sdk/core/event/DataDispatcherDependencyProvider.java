/*
 * Supplies everything needed to dispatch one record type: storage, the Retrofit call for a batch,
 * deletion, retention policy, time, logging, scheduling, batch limits and backoff delay.
 * DataDispatcher in this document uses the database, batch sizes, logger, model name, scheduler,
 * worker class and unique work name. The API call, deletion, retention, fetch, time and backoff
 * members are not called by DataDispatcher.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

public interface DataDispatcherDependencyProvider<T, R> {

    retrofit2.Call<R> getApiCall(final List<T> data);

    void deleteRecords(final List<T> records);

    String getModelClassName();

    AppConnectDataDBI<T> getDatabase();

    RetentionPolicy<T> getRetentionPolicy();

    List<T> fetchDataToBeDispatched(final int itemCount);

    CurrentTimeProvider getTimeProvider();

    Logger getLogger();

    String getUniqueWorkName();

    AppConnectJobScheduler getJobScheduler();

    Class<? extends ListenableWorker> getDispatcherServiceClass();

    /**
     * DataDispatcher compares the min against a fetch capped by the max, so the min only takes
     * effect when it is at most the max.
     */
    int getMinBatchSize();

    int getMaxBatchSize();

    int calculateBackoffWorkInitialDelay(final int attempt, final Logger logger);

}
