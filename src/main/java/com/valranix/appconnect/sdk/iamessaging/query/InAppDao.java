/*
 * Implements the in-app message data interface by wrapping each database operation in a
 * QueryRunnable and handing it to the executor from DatabaseExecutorProvider; results come back
 * through callbacks. For capping checks, one count query is submitted per recognised rule. Each
 * result is tagged with its rule's position and sent to a single CappingResultCallback built for
 * that request. That callback feeds forwardCollect, which buffers results under a lock. Once as
 * many results have arrived as rules were submitted, it sorts them by position and delivers the
 * list of (key, count) pairs.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.actionbased.dao.CountResultCallback;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageDataDBI;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import androidx.core.util.Pair;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class InAppDao implements InAppMessageDataDBI {

    /**
     * Both collaborators are kept as given and shared by every query this class creates.
     */
    private final DaoProvider daoProvider;
    private final DatabaseExecutorProvider executorProvider;

    public InAppDao(final DaoProvider daoProvider,
                    final DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public void insertNewInApp(
            final IdContainer idContainer,
            final Callback<Boolean> callback,
            final CurrentTimeProvider currentTimeProvider,
            final boolean displayed) {
        // Stores one record for the container, stamped with the provider's current time and the
        // displayed flag.
        executorProvider.getExecutor().submitTask(
                new InsertInAppQuery(
                        daoProvider,
                        callback,
                        currentTimeProvider,
                        idContainer,
                        displayed
                ));

    }

    @Override
    public void deleteByDate(final Date fixedDate,
                             final Callback<Boolean> callback,
                             final CurrentTimeProvider currentTimeProvider) {
        // The deletion uses fixedDate as given. The callback receives true once the DAO call
        // finishes.
        QueryRunnable queryRunnable =
                new DeleteInAppsByDate(
                        daoProvider,
                        callback,
                        fixedDate
                );
        executorProvider.getExecutor().submitTask(queryRunnable);
    }

    @Override
    public void insertAllInApps(final List<IdContainer> list,
                                final Callback<Boolean> callback,
                                final CurrentTimeProvider currentTimeProvider) {
        // All containers go in one batch insert, each stored with displayed set to false.
        executorProvider.getExecutor().submitTask(new InsertAllInAppsQuery(
                daoProvider,
                callback,
                list,
                currentTimeProvider
        ));
    }

    /**
     * The callback receives one (key, count) pair per recognised rule, in the rules' input order.
     * Apart from the empty case below, results are not delivered from this call itself.
     */
    @Override
    public void getRecordCountByAvailableCappingRules(
            final List<Pair<String, Integer>> availableCappingRules,
            final Callback<List<Pair<String, Integer>>> callback,
            final CurrentTimeProvider currentTimeProvider,
            final LinkedList<String> sessionIds,
            final IdContainer container,
            final boolean displayed) {

        // Only rules with a recognised key submit a query, so only they are counted.
        final List<Pair<String, Integer>> submittedRules = new LinkedList<>();
        // Rules are filtered first so the collector knows how many results to wait for. If
        // unrecognised keys were counted, it would wait for results that never come.
        for (final Pair<String, Integer> rule : availableCappingRules) {
            if (Objects.equals(rule.first, "MINUTES") || Objects.equals(rule.first, "HOURS")
                    || Objects.equals(rule.first, "DAYS") || Objects.equals(rule.first, "SESSION")) {
                submittedRules.add(rule);
            }
        }
        // With no recognised rule, nothing is submitted. The callback, if there is one, is
        // answered at once on the calling thread with an empty list.
        if (submittedRules.isEmpty()) {
            if (callback != null) {
                callback.onComplete(new LinkedList<>());
            }
            return;
        }

        // A new collector is built for each call, so concurrent requests never share buffers.
        Callback<Pair<Integer, Pair<String, Integer>>> genericCallback =
                buildCollectingCallback(submittedRules, callback);

        // The index counts every rule, recognised or not, so tags are positions in
        // availableCappingRules. For example, [MINUTES, FOO, DAYS] gives tags 0 and 2, and sorting
        // still puts MINUTES before DAYS.
        int rulePointer = 0;
        for (final Pair<String, Integer> capping : availableCappingRules) {
            // Copied into an effectively final local because the lambdas below capture it.
            final int finalRulePointer = rulePointer++;
            if (Objects.equals(capping.first, "MINUTES")) {
                // Each count result becomes (index, (key, count)), and the rule's configured limit
                // is replaced by the count. For example, rule (MINUTES, 30) with 4 matches arrives
                // as (0, (MINUTES, 4)).
                executorProvider.getExecutor().submitTask(
                        new CountInAppsByMinutesQuery(
                                daoProvider,
                                integer -> appendMinuteResult(
                                        genericCallback,
                                        finalRulePointer,
                                        capping,
                                        integer),
                                capping.second,
                                currentTimeProvider,
                                container,
                                displayed
                        ));
            } else if (Objects.equals(capping.first, "HOURS")) {
                executorProvider.getExecutor().submitTask(
                        new CountInAppsByHoursQuery(
                                daoProvider,
                                integer -> appendHourResult(
                                        genericCallback,
                                        finalRulePointer,
                                        capping,
                                        integer),
                                capping.second,
                                currentTimeProvider,
                                container,
                                displayed
                        ));
            } else if (Objects.equals(capping.first, "DAYS")) {
                executorProvider.getExecutor().submitTask(
                        new CountInAppsByDaysQuery(
                                daoProvider,
                                integer -> appendDayResult(genericCallback,
                                        finalRulePointer,
                                        capping,
                                        integer),
                                capping.second,
                                currentTimeProvider,
                                container,
                                displayed
                        ));
            } else if (Objects.equals(capping.first, "SESSION")) {
                // The session count reaches the collector through CountResultCallback instead of a
                // lambda. That callback is built from the same collector, index and rule, plus the
                // constant 1.
                executorProvider.getExecutor().submitTask(
                        new CountInAppsBySessionQuery(
                                daoProvider,
                                new CountResultCallback(
                                        genericCallback,
                                        finalRulePointer,
                                        capping,
                                        1
                                ),
                                capping.second,
                                sessionIds,
                                container,
                                displayed
                        ));
            }
        }
    }

    /**
     * Tags a minute count with its rule index and key, then hands it to the shared collector. The
     * hour and day variants below do the same.
     */
    private static void appendMinuteResult(Callback<Pair<Integer, Pair<String, Integer>>> genericCallback,
                                           int finalRulePointer,
                                           Pair<String, Integer> capping,
                                           Integer integer) {
        genericCallback.onComplete(
                new Pair<>(finalRulePointer, new Pair<>(capping.first, integer))
        );
    }

    private static void appendHourResult(Callback<Pair<Integer, Pair<String, Integer>>> genericCallback,
                                         int finalRulePointer,
                                         Pair<String, Integer> capping,
                                         Integer integer) {
        genericCallback.onComplete(
                new Pair<>(finalRulePointer, new Pair<>(capping.first, integer))
        );
    }

    private static void appendDayResult(Callback<Pair<Integer, Pair<String, Integer>>> genericCallback,
                                        int finalRulePointer,
                                        Pair<String, Integer> capping,
                                        Integer integer) {
        genericCallback.onComplete(
                new Pair<>(finalRulePointer, new Pair<>(capping.first, integer))
        );
    }

    /**
     * Private. Code outside this class reaches it through forwardSessionResult.
     */
    private static void appendSessionResult(Callback<Pair<Integer, Pair<String, Integer>>> genericCallback,
                                            int finalRulePointer,
                                            Pair<String, Integer> capping,
                                            Integer integer) {
        genericCallback.onComplete(
                new Pair<>(finalRulePointer, new Pair<>(capping.first, integer))
        );
    }

    /**
     * Public entry that lets other classes add a session count to a request's collector, tagged
     * the same way as the other rules.
     */
    public static void forwardSessionResult(Callback<Pair<Integer, Pair<String, Integer>>> genericCallback,
                                            int finalRulePointer,
                                            Pair<String, Integer> capping,
                                            Integer integer) {
        appendSessionResult(genericCallback, finalRulePointer, capping, integer);
    }

    /**
     * Public entry used by CappingResultCallback.onComplete to feed each tagged result, along with
     * that request's buffers, into collectAndNotify.
     */
    public static void forwardCollect(LinkedList<Pair<Integer, Pair<String, Integer>>> registerList,
                                      Callback<List<Pair<String, Integer>>> callback,
                                      List<Pair<String, Integer>> availableCappingRules,
                                      LinkedList<Pair<String, Integer>> arrayList,
                                      Pair<Integer, Pair<String, Integer>> provider) {
        collectAndNotify(registerList, callback, availableCappingRules, arrayList, provider);
    }

    /**
     * Forms a generic callback was needed for every collection. It
     * stores the results of the callbacks as the input. When all the
     * callbacks are called, it responds.
     */
    private static Callback<Pair<Integer, Pair<String, Integer>>> buildCollectingCallback(
            List<Pair<String, Integer>> availableCappingRules,
            Callback<List<Pair<String, Integer>>> callback) {
        // registerList holds tagged results as they arrive and also serves as the lock. arrayList
        // receives the ordered output pairs.
        LinkedList<Pair<Integer, Pair<String, Integer>>> registerList =
                new LinkedList<>();
        LinkedList<Pair<String, Integer>> arrayList = new LinkedList<>();

        Callback<Pair<Integer, Pair<String, Integer>>> callback1 = new CappingResultCallback(
                registerList,
                callback,
                availableCappingRules,
                arrayList

        );
        return callback1;
    }

    private static void collectAndNotify(List<Pair<Integer, Pair<String, Integer>>> registerList,
                                         Callback<List<Pair<String, Integer>>> callback,
                                         List<Pair<String, Integer>> availableCappingRules,
                                         List<Pair<String, Integer>> arrayList,
                                         Pair<Integer, Pair<String, Integer>> provider) {
        // Callbacks may run on executor threads, so adding, counting and sorting for one request
        // are serialised on its buffer.
        synchronized (registerList) {
            registerList.add(provider);
            // With a null callback, results are still buffered but nothing is ever delivered.
            if (callback != null) {
                // Completion is judged by comparing the number of results with the number of
                // submitted rules, not by which indices have arrived.
                if (registerList.size() >= availableCappingRules.size()) {
                    // Sorting by index restores input order, whatever order the queries finished
                    // in. For example, DAYS tagged 2 arriving before MINUTES tagged 0 still puts
                    // MINUTES first.
                    Collections.sort(registerList, new InAppCountComparator());
                    for (final Pair<Integer, Pair<String, Integer>> pair : registerList) {
                        arrayList.add(pair.second);
                    }
                    // The final callback runs while the lock is held, on the thread that delivered
                    // the last result.
                    callback.onComplete(arrayList);
                }
            }
        }
    }

    @Override
    public void getDisplayedInAppById(final String entityId,
                                      final int maxCount,
                                      final Callback<InAppEntity[]> callback) {
        // Returns up to maxCount entities for entityId, or null when the query falls back to its
        // failure result.
        executorProvider.getExecutor().submitTask(new GetDisplayedInAppByIdQuery(
                daoProvider,
                callback,
                entityId,
                maxCount
        ));
    }

    public static int compareEntries(Pair<Integer, Pair<String, Integer>> entry1,
                                     Pair<Integer, Pair<String, Integer>> entry2) {
        return compareKeys(entry1, entry2);
    }

    private static int compareKeys(Pair<Integer, Pair<String, Integer>> entry1,
                                   Pair<Integer, Pair<String, Integer>> entry2) {
        // Integer.compareTo avoids the overflow that subtraction could hit. Tags built by this
        // class are autoboxed loop indices, so their first element is not null.
        return entry1.first.compareTo(entry2.first);
    }
}
