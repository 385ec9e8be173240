/*
 * Stands in for the action-based notification store by keeping nothing. Every write or delete is
 * dropped and its callback gets false, and every read gets an empty list. Each callback runs at
 * once on the calling thread. With no state, the calls may come in any order, and a read never
 * sees an earlier insert.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationDBI;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.core.util.Pair;

/**
 * Package-private and final, so only code in this package can create it or refer to it by type.
 */
final class NoOpActionBasedNotificationStore implements ActionBasedNotificationDBI {

    /**
     * The message is discarded, and false tells the caller nothing was stored. A null callback is
     * skipped, as in most methods here.
     */
    @Override
    public void insertMessage(ActionBasedMessage message, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void deleteMessages(Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * The date is not read, so no display record is removed whatever cutoff is passed.
     */
    @Override
    public void deleteActionBasedDisplayByDate(Callback<Boolean> callback, Date date) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * The incoming record list, time provider and rule hour and day strings are not read. The
     * caller gets a new empty list, not its input back, so it sees no counts for any capping rule.
     */
    @Override
    public void getRecordCountByAvailableCappingRules(List<Pair<String, Integer>> recordList, Callback<List<Pair<String, Integer>>> callback, CurrentTimeProvider timeProvider, String ruleHours, String ruleDays) {
        if (callback != null) {
            callback.onComplete(Collections.<Pair<String, Integer>>emptyList());
        }
    }

    /**
     * The callback is called without a null check, so it must not be null. A null one throws
     * NullPointerException. The trigger event name is ignored, and no message ever matches.
     */
    @Override
    public void getMessage(String triggerEventName, Callback<List<ActionBasedMessage>> callback) {
        callback.onComplete(Collections.<ActionBasedMessage>emptyList());
    }

    /**
     * No display info is stored for the id container, so capping based on past displays never
     * counts anything.
     */
    @Override
    public void insertActionBasedDisplayInfo(IdContainer idContainer, Callback<Boolean> callback, CurrentTimeProvider timeProvider) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void insertJob(ActionBasedJobInfo jobInfo, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void deleteJobInfoByJobId(String jobId, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * Every push message id in the list is ignored, and the list is never read, so an empty or
     * null list gives the same false.
     */
    @Override
    public void deleteJobInfoByPushMessageId(List<String> pushMessageIds, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * The time value is not compared against anything, and no expired job records are removed.
     */
    @Override
    public void deleteJobInfoRecords(long currentTimeMillis, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    @Override
    public void getJobs(Callback<List<ActionBasedJobInfo>> callback) {
        if (callback != null) {
            callback.onComplete(Collections.<ActionBasedJobInfo>emptyList());
        }
    }

    /**
     * The message id filter is ignored, and this overload returns an empty list just as the one
     * without a filter does.
     */
    @Override
    public void getJobs(String messageId, Callback<List<ActionBasedJobInfo>> callback) {
        if (callback != null) {
            callback.onComplete(Collections.<ActionBasedJobInfo>emptyList());
        }
    }
}
