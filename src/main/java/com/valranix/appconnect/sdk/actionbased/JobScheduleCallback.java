/*
 * Receives the result of scheduling a display job for ScheduleJobCallback's message. When the UUID
 * is null, it logs the push id and releases the latch at once. Otherwise it stores an
 * ActionBasedJobInfo with the push id, job UUID and expiry time, and leaves releasing the latch to
 * LatchReleaseCallback. This makes scheduleMessage's wait cover both the scheduling and the
 * database write.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.UUID;

final class JobScheduleCallback implements Callback<UUID> {

    final ScheduleJobCallback scheduleJobCallback;

    public JobScheduleCallback(ScheduleJobCallback scheduleJobCallback) {
        this.scheduleJobCallback = scheduleJobCallback;
    }

    @Override
    public void onComplete(@Nullable final UUID uuid) {
        if (uuid == null) {
            ActionBasedNotificationManager.getLogger(scheduleJobCallback.outer.manager).error(new StringBuilder()
                    .append("Could not schedule job to display action-based notification. Push id was:")
                    .append(scheduleJobCallback.outer.message.getPushId()).toString());

            scheduleJobCallback.outer.latch.countDown();
        } else {
            // The latch is not released here; LatchReleaseCallback releases it once the insert
            // reports completion.
            ActionBasedNotificationManager.getNotificationDbi(scheduleJobCallback.outer.manager).insertJob(
                    new ActionBasedJobInfo(scheduleJobCallback.outer.message.getPushId(), uuid.toString(), scheduleJobCallback.expiryTime),
                    new LatchReleaseCallback(this));
        }
    }
}
