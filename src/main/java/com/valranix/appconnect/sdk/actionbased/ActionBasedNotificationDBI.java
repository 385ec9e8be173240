package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;
import java.util.List;

public interface ActionBasedNotificationDBI {

    /**
     * Stores one message and reports the Boolean outcome through the callback.
     */
    void insertMessage(ActionBasedMessage message, Callback<Boolean> callback);

    /**
     * An API method to insert a job data.
     *
     * @param actionBasedJobInfo a action-based informational object of job.
     * @param callback             a callback for getting the result.
     */
    void insertJob(ActionBasedJobInfo actionBasedJobInfo, Callback<Boolean> callback);

    /**
     * An API method to get all job data existing in the database.
     *
     * @param actionBasedJobInfoCallback a callback for getting the results.
     */
    void getJobs(Callback<List<ActionBasedJobInfo>> actionBasedJobInfoCallback);

    /**
     * An API method to get job data existing in the database by push message id.
     *
     * @param pushMessageId              push message id.
     * @param actionBasedJobInfoCallback a callback for getting the results.
     */
    void getJobs(String pushMessageId,
                 Callback<List<ActionBasedJobInfo>> actionBasedJobInfoCallback);

    /**
     * Results arrive as a list even though one push message id is given.
     */
    void getMessage(String pushMessageId,
                    Callback<List<ActionBasedMessage>> callback);

    void deleteMessages(Callback<Boolean> callback);

    /**
     * Deletes job records for every push message id in the list.
     */
    void deleteJobInfoByPushMessageId(List<String> triggeredInAppMessageList,
                                      Callback<Boolean> callback);

    /**
     * An API method to delete a job data by given job id.
     *
     * @param jobId    job id of the job.
     * @param callback a callback for getting the result.
     */
    void deleteJobInfoByJobId(String jobId, Callback<Boolean> callback);

    void deleteJobInfoRecords(long hour, Callback<Boolean> callback);

    /**
     * Each Pair entry holds a String and an Integer, and results come back in the same shape.
     * daySevenName and daySevenCapMode arrive unchanged from DisplayedActionBaseRecordManager.
     */
    void getRecordCountByAvailableCappingRules(List<androidx.core.util.Pair<String, Integer>> cappingList,
                                               Callback<List<androidx.core.util.Pair<String, Integer>>>
                                                       recordCallback, CurrentTimeProvider
                                                       timeProvider,
                                               String daySevenName, String daySevenCapMode);

    void insertActionBasedDisplayInfo(IdContainer idContainer, Callback<Boolean> callback, CurrentTimeProvider timeProvider);

    /**
     * DisplayedActionBaseRecordManager passes the current time minus the cap window in days as
     * date.
     */
    void deleteActionBasedDisplayByDate(Callback<Boolean> callback, Date date);

}
