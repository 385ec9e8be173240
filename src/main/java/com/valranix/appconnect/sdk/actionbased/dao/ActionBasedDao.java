/*
 * Implements the action-based notification database by wrapping each operation in a query object.
 * Each query is submitted to one of three executors: one for messages, one for job info and one
 * for display records. Results come back only through the given callbacks, on whatever thread the
 * executor uses. The capping-rule count issues one count query per recognized time unit and joins
 * their results through a shared aggregator. The aggregator buffers results under a lock, restores
 * rule order and delivers the list once enough results have arrived.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationDBI;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import androidx.core.util.Pair;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ActionBasedDao implements ActionBasedNotificationDBI {

    private final DaoProvider daoProvider;

    /**
     * Message operations go to this executor, job info operations to jobExecutor and
     * display-record operations to recordExecutor.
     */
    private final DatabaseExecutorProvider messageExecutor;

    private final DatabaseExecutorProvider jobExecutor;

    private final DatabaseExecutorProvider recordExecutor;

    public ActionBasedDao(final DaoProvider daoProvider,
                          final DatabaseExecutorProvider messageExecutor,
                          final DatabaseExecutorProvider jobExecutor,
                          final DatabaseExecutorProvider recordExecutor) {
        this.daoProvider = daoProvider;
        this.messageExecutor = messageExecutor;
        this.jobExecutor = jobExecutor;
        this.recordExecutor = recordExecutor;
    }

    @Override
    public void insertMessage(final ActionBasedMessage actionBasedMessage,
                              final Callback<Boolean> callback) {
        this.messageExecutor.getExecutor().submitTask(
                new InsertMessageQuery(this.daoProvider, callback, actionBasedMessage));
    }

    @Override
    public void insertJob(final ActionBasedJobInfo actionBasedJobInfo,
                          final Callback<Boolean> callback) {
        this.jobExecutor.getExecutor().submitTask(
                new InsertJobInfoQuery(this.daoProvider, actionBasedJobInfo, callback));
    }

    @Override
    public void getMessage(final String pushId,
                           final Callback<List<ActionBasedMessage>> callback) {
        this.messageExecutor.getExecutor().submitTask(
                new GetActionBasedMessagesQuery(this.daoProvider, callback, pushId));
    }

    /**
     * Passing the push id makes GetJobInfoList return only that message's jobs.
     */
    @Override
    public void getJobs(final String pushId,
                        final Callback<List<ActionBasedJobInfo>> callback) {
        this.jobExecutor.getExecutor().submitTask(
                new GetJobInfoList(this.daoProvider, callback, pushId));
    }

    /**
     * A null id makes GetJobInfoList read every job record.
     */
    @Override
    public void getJobs(final Callback<List<ActionBasedJobInfo>> callback) {
        this.jobExecutor.getExecutor().submitTask(
                new GetJobInfoList(this.daoProvider, callback, null));
    }

    @Override
    public void deleteJobInfoRecords(
            final long timeInMillis,
            final Callback<Boolean> callback) {
        this.jobExecutor.getExecutor()
                .submitTask(new DeleteExpiredJobInfo(this.daoProvider, callback, timeInMillis));
    }

    @Override
    public void deleteMessages(final Callback<Boolean> callback) {
        this.messageExecutor.getExecutor()
                .submitTask(new DeleteAllMessages(this.daoProvider, callback));
    }

    @Override
    public void deleteJobInfoByJobId(final String s,
                                     final Callback<Boolean> callback) {
        this.jobExecutor.getExecutor()
                .submitTask(new DeleteJobInfoByJobId(this.daoProvider, callback, s));
    }

    @Override
    public void deleteJobInfoByPushMessageId(final List<String> jobIds,
                                             final Callback<Boolean> callback) {
        this.jobExecutor.getExecutor()
                .submitTask(new DeleteJobInfoByPushIds(this.daoProvider, callback, jobIds));
    }

    @Override
    public void deleteActionBasedDisplayByDate(final Callback<Boolean> callback,
                                               final Date date) {
        this.recordExecutor.getExecutor()
                .submitTask(new DeleteActionBaseDisplayByDate(this.daoProvider, callback, date));
    }

    /**
     * Counts displayed records per capping rule: rule.first is the time unit and rule.second the
     * period length. One query is submitted per recognized rule. The aggregator delivers once it
     * holds as many results as availableRules has recognized rules, in rule order. With an empty
     * list, no query is submitted and the callback is not called from here.
     */
    @Override
    public void getRecordCountByAvailableCappingRules(
            final List<Pair<String, Integer>> availableRules,
            final Callback<List<Pair<String, Integer>>> callback,
            final CurrentTimeProvider timeProvider,
            final String deviceId,
            final String pushId) {

        // Rules with any other unit are left out of the expected count, so the aggregator waits
        // only for queries that are actually submitted.
        final List<Pair<String, Integer>> recognizedRules = new LinkedList<>();
        for (final Pair<String, Integer> rule : availableRules) {
            if (Objects.equals(rule.first, "MINUTES") || Objects.equals(rule.first, "HOURS")
                    || Objects.equals(rule.first, "DAYS")) {
                recognizedRules.add(rule);
            }
        }
        // If every rule is unrecognized, the callback gets an empty list at once on the caller's
        // thread. For example, [("WEEKS", 1)] yields an empty list.
        if (recognizedRules.isEmpty() && !availableRules.isEmpty()) {
            if (callback != null) {
                callback.onComplete(new LinkedList<>());
            }
            return;
        }

        final Callback<Pair<Integer, Pair<String, Integer>>> aggregator =
                createAggregator(recognizedRules, callback);

        // index counts every entry of availableRules, skipped ones included, so it is the rule's
        // position in the input list. For [("MINUTES",5),("WEEKS",1),("DAYS",2)] the two submitted
        // queries carry indexes 0 and 2.
        int index = 0;

        for (final Pair<String, Integer> rule : availableRules) {
            if (Objects.equals(rule.first, "MINUTES")) {
                // The MINUTES result goes through CountResultCallback, which is given index as a
                // constructor argument, so no copy of it is needed here.
                this.recordExecutor.getExecutor().submitTask(
                        new CountDisplayedByMinuteQuery(
                                this.daoProvider,
                                new CountResultCallback(aggregator, index, rule, 0),
                                rule.second, timeProvider, deviceId, pushId));
            } else if (Objects.equals(rule.first, "HOURS")) {
                // A copy is needed because a lambda can capture only an effectively final
                // variable, and index changes on each pass.
                final int finalIndex = index;
                this.recordExecutor.getExecutor().submitTask(
                        new CountDisplayedByHourQuery(
                                this.daoProvider,
                                count -> notifyMinuteCountResult(aggregator, finalIndex, rule,
                                        count),
                                rule.second, timeProvider, deviceId, pushId));
            } else if (Objects.equals(rule.first, "DAYS")) {
                final int finalIndex = index;
                this.recordExecutor.getExecutor().submitTask(
                        new CountDisplayedByDayQuery(
                                this.daoProvider,
                                count -> notifyDayCountResult(aggregator, finalIndex, rule, count),
                                rule.second, timeProvider, deviceId, pushId));
            }

            index++;

        }
    }

    @Override
    public void insertActionBasedDisplayInfo(
            final IdContainer idContainer,
            final Callback<Boolean> callback,
            final CurrentTimeProvider timeProvider) {
        this.recordExecutor.getExecutor().submitTask(
                new InsertDisplayInfoQuery(this.daoProvider, callback, timeProvider, idContainer));
    }

    /**
     * Creates fresh buffers for each request, so separate count requests never mix their results.
     */
    private static Callback<Pair<Integer, Pair<String, Integer>>>
        createAggregator(
            final List<Pair<String, Integer>> expected,
            final Callback<List<Pair<String, Integer>>> callback) {
        final LinkedList<Pair<String, Integer>> sorted = new LinkedList<>();

        final LinkedList<Pair<Integer, Pair<String, Integer>>> intermediate =
                new LinkedList<>();
        return new ActionBasedDaoLoadCallbackInternals(intermediate, callback, expected, sorted);
    }

    /**
     * Wraps a count as (index, (unit, count)) and passes it to the aggregator; the HOURS path uses
     * it.
     */
    private static void notifyMinuteCountResult(
            final Callback<Pair<Integer,
                    Pair<String, Integer>>> callback,
            final int index,
            final Pair<String, Integer> rule,
            final Integer countValue) {
        callback.onComplete(new Pair<>(index, new Pair<>(rule.first, countValue)));
    }

    /**
     * Does the same wrapping; the DAYS path uses it.
     */
    private static void notifyDayCountResult(
            final Callback<Pair<Integer, Pair<String, Integer>>> callback,
            final int index,
            final Pair<String, Integer> rule,
            final Integer countValue) {
        callback.onComplete(new Pair<>(index, new Pair<>(rule.first, countValue)));
    }

    /**
     * Does the same wrapping, reached from outside this class through forwardCountResult.
     */
    private static void notifyCountResult(
            final Callback<Pair<Integer, Pair<String, Integer>>> callback,
            final int index,
            final Pair<String, Integer> rule,
            final Integer countValue) {
        callback.onComplete(new Pair<>(index, new Pair<>(rule.first, countValue)));
    }

    /**
     * Public entry to sortAndDeliver, so code outside this class can feed results into a request's
     * buffers.
     */
    public static void collectResults(
            final LinkedList<Pair<Integer, Pair<String, Integer>>>
                    intermediate,
            final Callback callback,
            final List<Pair<String, Integer>> expected,
            final LinkedList<Pair<String, Integer>> sorted,
            final Pair<Integer, Pair<String, Integer>> input) {
        sortAndDeliver(intermediate, callback, expected, sorted, input);
    }

    /**
     * Public entry to notifyCountResult for code outside this class.
     */
    public static void forwardCountResult(
            final Callback<Pair<Integer, Pair<String, Integer>>> callback,
            final int index,
            final Pair<String, Integer> rule,
            final Integer countValue) {
        notifyCountResult(callback, index, rule, countValue);
    }

    private static void sortAndDeliver(
            final List<Pair<Integer, Pair<String, Integer>>> intermediate,
            final Callback callback,
            final List<Pair<String, Integer>> expected,
            final List<Pair<String, Integer>> sorted,
            final Pair<Integer, Pair<String, Integer>> input) {
        // Count queries finish on executor threads, so the add and the size check are done under
        // the buffer's lock. Two results arriving together cannot both see an incomplete buffer.
        synchronized (intermediate) {
            intermediate.add(input);

            // With a null callback, results are only buffered. Delivery happens on the thread that
            // adds the last expected result, while the lock is still held.
            if (callback != null && intermediate.size() >= expected.size()) {
                // Sort results
                Collections.sort(intermediate, (left, right) ->
                        compareByCount(left, right));

                for (final Pair<Integer, Pair<String, Integer>> record : intermediate) {
                    sorted.add(record.second);
                }

                callback.onComplete(sorted);
            }
        }
    }

    /**
     * Compares the first elements as Integers, which in the aggregator's pairs is the rule index,
     * not a count.
     */
    private static int compareByCount(
            final Pair
                    left,
            final Pair right) {
        return ((Integer) left.first).compareTo((Integer) right.first);
    }

    /**
     * Public wrapper over compareByCount with the same ordering.
     */
    public static int compareCountEntries(
            final Pair countEntry1,
            final Pair countEntry2) {
        return compareByCount(countEntry1, countEntry2);
    }
}
