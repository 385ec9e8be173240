/*
 * Caches display counts and last display times that in-app frequency capping reads, and keeps the
 * stored display records trimmed. Session-wide counts live in sessionRecordCounts and are reloaded
 * through fetchRecordCounts. Per-message pairs of count and last display time live in
 * recordsByItemId; checkFrequencyCapping loads them on a new thread that blocks on latches until
 * the database callbacks store results. addDisplayRecord updates both caches in memory, inserts a
 * record and then calls clearOldRecords. Both caches are dropped after more than a minute without
 * a session-wide sync, or when the device or customer ID changes.
 */
package com.valranix.appconnect.sdk.iamessaging;

import builders.StringBuilderHelpers;
import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.network.models.InAppMessageSchedule;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import deletion.OldRecordsDeleteCallback;
import androidx.core.util.Pair;
import lookups.LastDisplayDateCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DisplayedInAppRecordManager {

    /**
     * Session-wide entries, each a Pair of a String and a running Integer count; addDisplayRecord
     * adds one to every entry.
     */
    private final ArrayList sessionRecordCounts;
    /**
     * Maps an in-app message ID to a Pair of send count (first) and last display time in
     * milliseconds (second). Either half may be null when that cap was not loaded. Access is
     * guarded by synchronizing on the map itself.
     */
    private final HashMap recordsByItemId;
    private final InAppMessageDataDBI messageDataDbi;
    private final Logger logger;
    private final CurrentTimeProvider timeProvider;
    /**
     * Session ID of the last clearOldRecords run that went ahead, so repeated calls within the
     * same session skip the delete.
     */
    private String lastClearedSessionId;
    /**
     * Time of the last session-wide query result. Because it starts at 0, the first
     * fetchRecordCounts call sees more than a minute elapsed and clears the caches.
     */
    private long lastSyncTime;
    private String customerId;
    private String deviceId;

    public DisplayedInAppRecordManager(InAppMessageDataDBI messageDataDbi,
                                       CurrentTimeProvider timeProvider,
                                       ConnectTaggedLog logger) {
        this.sessionRecordCounts = new ArrayList();
        this.recordsByItemId = new HashMap();
        this.lastClearedSessionId = "";
        this.lastSyncTime = 0L;
        this.customerId = null;
        this.deviceId = null;
        this.messageDataDbi = messageDataDbi;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    /**
     * Static bridges to the private store and delete handlers, so code outside the class that
     * holds a manager reference can call them.
     */
    public static void handleRecordCounts(DisplayedInAppRecordManager manager, String inAppId, ArrayList records,
                                          CountDownLatch latch, Boolean isSuccessful) {
        manager.storeRecordCounts(inAppId, records, latch, isSuccessful);
    }

    public static void handleLastDisplayDate(DisplayedInAppRecordManager manager, String id, CountDownLatch latch,
                                             InAppEntity[] entities) {
        manager.storeLastDisplayDate(id, latch, entities);
    }

    public static void handleDeleteResult(DisplayedInAppRecordManager manager, Boolean isSuccessful) {
        manager.onOldRecordsDeleted(isSuccessful);
    }

    /**
     * Returns null when nothing is cached for the ID; the pair is read under the map lock.
     */
    public final Pair<Integer, Long> getRecord(String inAppId) {
        synchronized (this.recordsByItemId) {
            return (Pair) this.recordsByItemId.get(inAppId);
        }
    }

    public final ArrayList getSessionRecordCounts() {
        return this.sessionRecordCounts;
    }

    /**
     * Completes the callback with TRUE when session counts are cached or freshly loaded, and with
     * FALSE when the filter list is null or empty or the query yields null.
     */
    public final void fetchRecordCounts(List<Pair<String, Integer>> filterList,
                                        String deviceId,
                                        String customerId,
                                        LinkedList<String> ruleLinkedList,
                                        Callback<Boolean> callback) {
        Long lastSyncMillis = this.timeProvider.getTimeInMillis();
        // Example: a lastSyncTime of 950000 and a current time of 1070000 give 120000 ms, more
        // than the 60000 ms limit, so the caches are cleared.
        if (lastSyncMillis - this.lastSyncTime > TimeUnit.MINUTES.toMillis(1L)) {
            this.logger.debug("It's been more then 1 minute since last sync, clearing record count list.");
            this.clearRecords();
        }

        // Objects.equals treats two nulls as equal, so a call with a null ID keeps the caches,
        // while the first non-null ID clears them and is stored.
        if (!Objects.equals(this.customerId, customerId)) {
            this.logger.debug("Customer ID is changed, clearing record count list.");
            this.clearRecords();
            this.customerId = customerId;
        }

        if (!Objects.equals(this.deviceId, deviceId)) {
            this.logger.debug("Device ID is changed, clearing record count list.");
            this.clearRecords();
            this.deviceId = deviceId;
        }

        // A non-empty list is reused without a query, which is why the staleness and ID checks
        // must run before this point.
        if (!this.sessionRecordCounts.isEmpty()) {
            callback.onComplete(Boolean.TRUE);
        } else if (filterList != null && !filterList.isEmpty()) {
            // The item ID is null here, which tells onRecordCountsQueried that this is a
            // session-wide query and that it should update lastSyncTime.
            this.queryRecordCounts(filterList,
                    this.sessionRecordCounts,
                    new IdContainer(null, deviceId, customerId, null),
                    ruleLinkedList,
                    callback,
                    true);
        } else {
            this.logger.error("Filter list is null or empty, cannot fetch records");
            callback.onComplete(Boolean.FALSE);
        }
    }

    /**
     * Runs the capping-rule count query. sessionScoped is true for the session list and false for
     * a single message; the result arrives in onRecordCountsQueried.
     */
    private void queryRecordCounts(List filterList,
                                   ArrayList records,
                                   IdContainer idContainer,
                                   LinkedList ruleLinkedList,
                                   Callback callback,
                                   boolean sessionScoped) {
        InAppMessageDataDBI inAppMessageDataDBI = this.messageDataDbi;
        inAppMessageDataDBI.getRecordCountByAvailableCappingRules(
                filterList,
                res -> onRecordCountsQueried(filterList, callback, records, idContainer, (List) res),
                this.timeProvider,
                ruleLinkedList,
                idContainer,
                sessionScoped);
    }

    private void onRecordCountsQueried(List filterList, Callback callback, List records, IdContainer idContainer, List result) {
        logger.debug("Records are fetched with filter list: " + filterList + ", Result: " + result);

        // A null result means the query failed, and the target list is left unchanged.
        if (result == null) {
            callback.onComplete(Boolean.FALSE);
            return;
        }

        // Results go only into an empty list, so a list already filled by an earlier query is not
        // appended twice. Per-message queries always pass a fresh list.
        if (records != null && records.isEmpty()) {
            if (idContainer.getItemId() == null) {
                this.lastSyncTime = timeProvider.getTimeInMillis();
            }
            records.addAll(result);
        }

        callback.onComplete(Boolean.TRUE);
    }

    /**
     * Completes with TRUE at once when a record is already cached. Otherwise loading runs on a new
     * thread, and the callback is completed from that thread.
     */
    public final void checkFrequencyCapping(String inAppId,
                                            InAppMessageSchedule schedule,
                                            String deviceId,
                                            String customerId,
                                            LinkedList<String> ruleLinkedList,
                                            Callback<Boolean> callback) {
        if (schedule == null) {
            this.logger.error("InApp Message Schedule is null, cannot fetch records for frequency capping");
            callback.onComplete(Boolean.FALSE);
        } else if (schedule.getMaxSendCount() == null && schedule.getMinWaitDuration() == null) {
            this.logger.error("Both maxSendCount and minWaitDuration are null, cannot fetch records for frequency capping");
            callback.onComplete(Boolean.FALSE);
        } else {
            Pair<Integer, Long> existingRecord = this.getRecord(inAppId);
            if (existingRecord != null) {
                logger.debug("Existing record for InApp with id: " + inAppId + " is: " + existingRecord);
                callback.onComplete(Boolean.TRUE);
            } else {
                // The flag starts true and is set to false only when a required count could not be
                // loaded or an exception occurs.
                AtomicBoolean resultFlag = new AtomicBoolean(true);
                new Thread(() -> this.loadFrequencyCappingData(inAppId, schedule, deviceId, customerId, ruleLinkedList, callback, resultFlag)).start();
            }
        }

    }

    private void loadFrequencyCappingData(String inAppId,
                                          InAppMessageSchedule schedule,
                                          String deviceId,
                                          String customerId,
                                          LinkedList ruleLinkedList,
                                          Callback callback,
                                          AtomicBoolean resultFlag) {
        try {
            // The last display time is loaded before the count, so storeRecordCounts can carry
            // that time into the pair it writes.
            this.awaitMinWaitDuration(inAppId, schedule);
            this.fetchMaxSendCountRecords(inAppId, schedule, deviceId, customerId, ruleLinkedList);
            // storeRecordCounts removes the entry when the count query fails, so a missing record
            // here means the max send count is unknown and the check fails.
            if (schedule.getMaxSendCount() != null && this.getRecord(inAppId) == null) {
                resultFlag.set(false);
            }
            callback.onComplete(resultFlag.get());
        } catch (InterruptedException interruptedException) {
            // Restores the interrupt status, which catching the exception cleared.
            Thread.currentThread().interrupt();
            this.logger.error("Interrupted while waiting for frequency capping data: ", interruptedException);
            callback.onComplete(Boolean.FALSE);
        } catch (Exception exception) {
            this.logger.error("Error fetching frequency capping data: ", exception);
            resultFlag.set(false);
            callback.onComplete(Boolean.FALSE);
        }
    }

    /**
     * Blocks the worker thread until storeLastDisplayDate counts the latch down; returns at once
     * when no minimum wait is configured.
     */
    private void awaitMinWaitDuration(String inAppId, InAppMessageSchedule schedule) throws InterruptedException {
        if (schedule.getMinWaitDuration() == null) {
            return;
        }

        CountDownLatch latch = new CountDownLatch(1);
        this.logger.debug(
                StringBuilderHelpers.concatBuilder("InApp message records will be fetched for InApp with id: ", inAppId,
                                " with minWaitDuration: ")
                        .append(schedule.getMinWaitDuration()).toString());

        this.fetchLastDisplayDate(inAppId, latch);
        latch.await();
    }

    private void fetchLastDisplayDate(String id, CountDownLatch latch) {
        this.messageDataDbi.getDisplayedInAppById(id, 1, new LastDisplayDateCallback(this, id, latch));
    }

    /**
     * Replaces any cached pair for the ID with one that has no count. Its time is the display date
     * of the first returned entity, or 0 when none exist. With 0, the elapsed time seen by the
     * capping check equals the current clock value.
     */
    private void storeLastDisplayDate(String id, CountDownLatch latch, InAppEntity[] entities) {
        synchronized (this.recordsByItemId) {
            if (entities != null && entities.length > 0) {
                this.recordsByItemId.put(id, new Pair(null, entities[0].displayDate.getTime()));
            } else {
                this.recordsByItemId.put(id, new Pair(null, 0L));
            }
        }

        // The latch is counted down after the lock is released, so the waiting thread finds the
        // stored pair.
        latch.countDown();
    }

    private void fetchMaxSendCountRecords(String inAppId,
                                          InAppMessageSchedule schedule,
                                          String deviceId,
                                          String customerId,
                                          LinkedList ruleLinkedList) throws InterruptedException {
        if (schedule.getMaxSendCount() == null) {
            return;
        }

        ArrayList filterList = new ArrayList();
        logger.debug(
                StringBuilderHelpers.concatBuilder("InApp message records will be fetched for InApp with id: ", inAppId,
                                " with maxSendCount: ")
                        .append(schedule.getMaxSendCount()).toString());
        // The only filter is the schedule's time unit paired with its time period.
        filterList.add(new Pair(schedule.getTimeUnit(), schedule.getTimePeriod()));
        CountDownLatch latch = new CountDownLatch(1);
        if (!filterList.isEmpty()) {
            queryRecordCountsForRules(inAppId, deviceId, customerId, ruleLinkedList, filterList, latch);
        } else {
            latch.countDown();
        }

        // Waits until the callback built in queryRecordCountsForRules counts the latch down.
        latch.await();
    }

    private void queryRecordCountsForRules(String inAppId,
                                           String deviceId,
                                           String customerId,
                                           LinkedList ruleLinkedList,
                                           ArrayList filterList,
                                           CountDownLatch latch) {
        // A fresh list is used for each call, so onRecordCountsQueried always fills it, and the
        // callback gets that same list holding the results.
        ArrayList tempList = new ArrayList();
        this.queryRecordCounts(filterList,
                tempList,
                new IdContainer(null, deviceId, customerId, inAppId),
                ruleLinkedList,
                new DisplayedRecordCallback(this, inAppId, tempList, latch),
                false);
    }

    /**
     * On failure the whole entry is dropped, including any last display time. Otherwise the count
     * is the second value of the first result pair, or 0 when there are no results, and the last
     * display time is kept. Example: a cached (null, 5000) and a first result pair whose second is
     * 3 become (3, 5000).
     */
    private void storeRecordCounts(String inAppId, List records, CountDownLatch latch, Boolean isSuccessful) {
        synchronized (this.recordsByItemId) {
            if (Boolean.FALSE.equals(isSuccessful)) {
                this.recordsByItemId.remove(inAppId);
            } else {
                Pair existingRecord = (Pair) this.recordsByItemId.get(inAppId);
                if (records.isEmpty()) {
                    this.recordsByItemId.put(inAppId, new Pair<>(0, existingRecord != null ? (Long) existingRecord.second : null));
                } else {
                    Integer result = (Integer) ((Pair) records.get(0)).second;
                    this.recordsByItemId.put(inAppId, new Pair<>(result, existingRecord != null ? (Long) existingRecord.second : null));
                }
            }
        }

        latch.countDown();

    }

    /**
     * Empties both caches, so the next fetchRecordCounts or checkFrequencyCapping call reloads
     * from the database.
     */
    public final void clearRecords() {
        sessionRecordCounts.clear();
        synchronized (recordsByItemId) {
            recordsByItemId.clear();
        }
    }

    /**
     * With a null session ID nothing is counted or inserted, but clearOldRecords still runs.
     */
    public final void addDisplayRecord(IdContainer idContainer, int timePeriod, boolean isNewSession) {
        Pair existingRecord;
        if (idContainer.getSessionId() == null) {
            logger.error("Session ID is null, cannot add display record");
        } else {
            // Every session entry gains one for the display being recorded; for example, an entry
            // with count 4 becomes 5.
            for (int i = 0; i < sessionRecordCounts.size(); i++) {
                synchronized (sessionRecordCounts) {
                    Integer count = (Integer) ((Pair) sessionRecordCounts.get(i)).second;
                    sessionRecordCounts.set(i, new Pair<>(
                            (String) ((Pair) sessionRecordCounts.get(i)).first,
                            count + 1));
                }
            }

            synchronized (recordsByItemId) {
                existingRecord = (Pair) recordsByItemId.get(idContainer.getItemId());
                if (existingRecord != null) {
                    // Only the halves that were loaded are updated: a known count goes up by one,
                    // and a known last display time becomes now. So (2, 5000) becomes (3, now),
                    // (2, null) becomes (3, null), and a message with no cached pair stays
                    // uncached.
                    if (existingRecord.first != null) {
                        recordsByItemId.put(idContainer.getItemId(), new Pair<>(
                                (Integer) existingRecord.first + 1,
                                (Long) existingRecord.second));
                    }

                    if (existingRecord.second != null) {
                        // Read the stored record again so the incremented count above is kept
                        Pair currentRecord = (Pair) recordsByItemId.get(idContainer.getItemId());
                        recordsByItemId.put(idContainer.getItemId(), new Pair<>(
                                (Integer) currentRecord.first,
                                timeProvider.getTimeInMillis()));
                    }
                }
            }

            // Persists the display record with the caller's new-session flag.
            messageDataDbi.insertNewInApp(idContainer, null, this.timeProvider, isNewSession);
        }

        clearOldRecords(timePeriod, idContainer);
    }

    /**
     * Deletes records dated before a cutoff of now minus daysToKeep calendar days; for example, 30
     * gives the same time of day 30 days earlier.
     */
    public final void clearOldRecords(int daysToKeep, IdContainer idContainer) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeProvider.getTimeInMillis());
        calendar.add(Calendar.DATE, -daysToKeep);

        String newSessionId = idContainer.getSessionId();
        // A null session ID never skips and does not update lastClearedSessionId, so every such
        // call deletes.
        if (newSessionId != null) {
            if (newSessionId.equals(lastClearedSessionId)) {
                logger.verbose("Session ID is same with the last cleared session ID, skipping data clear");
                return;
            }

            lastClearedSessionId = newSessionId;
        }

        OldRecordsDeleteCallback callback = new OldRecordsDeleteCallback(6, this);
        messageDataDbi.deleteByDate(calendar.getTime(), callback, timeProvider);
    }

    private void onOldRecordsDeleted(Boolean isSuccessful) {
        // isSuccessful is unboxed here, so it must not be null.
        if (!isSuccessful) {
            logger.error("Failed to delete records older than cap reset date");
        } else {
            logger.verbose("Successfully deleted records older than cap reset date");
        }
    }
}
