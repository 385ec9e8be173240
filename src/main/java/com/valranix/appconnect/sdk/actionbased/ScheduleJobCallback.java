/*
 * Final step of scheduling one action-based message. It reads the manager, message and latch from
 * the ScheduleCheckCallback it was built from. It then either stops or schedules a display job
 * with the computed delay and period.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.concurrent.TimeUnit;

final class ScheduleJobCallback implements Callback {

    final ScheduleCheckCallback outer;

    final long delayMillis;

    final Long period;

    /**
     * The absolute display time in milliseconds computed by ScheduleCheckCallback.
     */
    final long expiryTime;

    public ScheduleJobCallback(final ScheduleCheckCallback outer,
                               final long delayMillis,
                               final Long period,
                               final long expiryTime) {
        this.outer = outer;
        this.delayMillis = delayMillis;
        this.period = period;
        this.expiryTime = expiryTime;
    }

    @Override
    public final void onComplete(final Object response) {
        // A true response ends this message's path without a job, so the latch has to be released
        // here.
        if ((Boolean) response) {
            this.outer.latch.countDown();
        } else {
            ActionBasedNotificationManager.getLogger(this.outer.manager).debug(
                    StringBuilderFactory.newBuilder("Scheduling a job to display " +
                            "action based push message. ")
                            .append(" message push Id: ")
                            .append(this.outer.message.getPushId())
                            .append(" delay:")
                            .append("(ms) ").append(delayMillis)
                            .toString()
            );


            final String jobTag = ActionBasedNotificationManager
                    .buildScheduledTag(this.outer.manager, this.outer.message, delayMillis);

            ActionBasedNotificationManager.scheduleJob(
                    this.outer.manager,
                    jobTag,
                    ActionBasedNotificationManager
                            .buildMessageTag(this.outer.manager, this.outer.message),
                    this.outer.message.getPushId(),
                    TimeUnit.MILLISECONDS.toSeconds(delayMillis),
                    ActionBasedNotificationManager.getGlobalCapping(this.outer.manager),
                    period.longValue(),
                    new JobScheduleCallback(this));
        }
    }
}
