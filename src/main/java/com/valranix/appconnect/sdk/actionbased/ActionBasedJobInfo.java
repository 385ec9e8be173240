package com.valranix.appconnect.sdk.actionbased;

/**
 * A scheduled display of an action-based notification: the notification, the job that shows it
 * and the time it is to be shown at.
 */
public final class ActionBasedJobInfo {

    private final String notificationId;

    private final String jobUUID;

    private final long scheduledDisplayTimeInMillis;

    public ActionBasedJobInfo(final String notificationId, final String jobUUID,
                              final long scheduledDisplayTimeInMillis) {
        this.notificationId = notificationId;
        this.jobUUID = jobUUID;
        this.scheduledDisplayTimeInMillis = scheduledDisplayTimeInMillis;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getJobUUID() {
        return jobUUID;
    }

    public long getScheduledDisplayTimeInMillis() {
        return scheduledDisplayTimeInMillis;
    }
}
