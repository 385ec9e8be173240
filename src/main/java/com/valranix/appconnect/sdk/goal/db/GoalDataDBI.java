package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;
import java.util.List;

/**
 * The stored goals (conversion events waited for); every call completes through its callback.
 */
public interface GoalDataDBI {

    void insertGoal(String goalId, String scheduleId, Date expireDate, String payload, Callback<Boolean> callback);

    void fetchConversionEventNames(Callback<List<String>> callback);

    void fetchActivePayloadsForEvent(String conversionEventName, Date currentDate, Callback<List<String>> callback);

    void removeExpiredGoals(Date currentDate, Callback<Boolean> callback);
}
