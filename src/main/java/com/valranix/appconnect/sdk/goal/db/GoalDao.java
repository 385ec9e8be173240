package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;
import java.util.List;

/**
 * The goal store: each method queues its query on the database executor; results arrive through
 * the callbacks.
 */
public final class GoalDao implements GoalDataDBI {

    private final DaoProvider daoProvider;

    private final DatabaseExecutorProvider executorProvider;

    public GoalDao(final DaoProvider daoProvider, final DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public void insertGoal(final String goalId, final String conversionEvent, final Date expireDate,
                           final String payload, final Callback<Boolean> callback) {
        executorProvider.getExecutor().submitTask(
                new InsertGoalQuery(daoProvider, callback, goalId, conversionEvent, expireDate, payload));
    }

    @Override
    public void fetchConversionEventNames(final Callback<List<String>> callback) {
        executorProvider.getExecutor().submitTask(new GetConversionEventsQuery(daoProvider, callback));
    }

    @Override
    public void fetchActivePayloadsForEvent(final String conversionEventName, final Date currentDate,
                                            final Callback<List<String>> callback) {
        executorProvider.getExecutor().submitTask(
                new GetPayloadsForEventNamesQuery(daoProvider, callback, conversionEventName, currentDate));
    }

    @Override
    public void removeExpiredGoals(final Date currentDate, final Callback<Boolean> callback) {
        executorProvider.getExecutor().submitTask(new DeleteExpiredGoalsQuery(daoProvider, callback, currentDate));
    }
}
