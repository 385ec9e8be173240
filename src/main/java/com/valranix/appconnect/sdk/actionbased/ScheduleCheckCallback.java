/*
 * Decides, once the display-count check for one message is done, whether to schedule that message.
 * It releases a shared CountDownLatch on each path that stops here. A true response, an invalid
 * delay or an inactive message each logs and counts down once. Otherwise it computes the display
 * time, checks that the message is active at that time, and loads the message's existing jobs. The
 * rest of the work goes to MessageWithTimeCallback and ScheduleJobCallback, which take over the
 * countdown.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.util.Pair;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.CountDownLatch;

final class ScheduleCheckCallback implements Callback {

    final ActionBasedNotificationManager manager;

    final ActionBasedMessage message;

    /**
     * Shared with the code waiting for all messages; each message must count it down exactly once
     * or the count never reaches zero.
     */
    final CountDownLatch latch;

    public ScheduleCheckCallback(final ActionBasedNotificationManager manager,
                                 final ActionBasedMessage message,
                                 final CountDownLatch latch) {
        this.manager = manager;
        this.message = message;
        this.latch = latch;
    }

    @Override
    public final void onComplete(final Object response) {
        // The response must be a non-null Boolean; true means the display-count limit is reached,
        // as the log below states.
        if ((Boolean) response) {
            ActionBasedNotificationManager.getLogger(this.manager)
                    .error(StringBuilderFactory
                            .newBuilder("Skipping message due to max display count.")
                            .append(this.message.getPushId())
                            .toString());

            this.latch.countDown();
        } else {

            final ActionBasedScheduler timeChecker =
                    ActionBasedNotificationManager.getTimeChecker(manager);

            final CurrentTimeProvider timeProvider =
                    ActionBasedNotificationManager.getTimeProvider(manager);

            final Pair computedDisplayTime =
                    timeChecker.computeDisplayTime(this.message, timeProvider);

            final long delay = (Long) computedDisplayTime.first;
            final Long period = (Long) computedDisplayTime.second;

            // Long.MIN_VALUE is the delay value treated as invalid here.
            if (delay == Long.MIN_VALUE) {
                ActionBasedNotificationManager.getLogger(manager)
                        .error(StringBuilderFactory
                                .newBuilder("Delay is invalid. Skipping push: ")
                                .append(this.message.getPushId())
                                .append(" delay: ").append(delay).toString());
                this.latch.countDown();
            } else {
                // Adds one second to the delay. For example, a delay of 5000 ms becomes 6000 ms,
                // and with a current time of 1,000,000 ms the message time is 1,006,000 ms.
                final long delayWithOffset = delay + 1000L;

                final long messageTime = ActionBasedNotificationManager
                        .getTimeProvider(manager)
                        .getTimeInMillis() + delayWithOffset;


                // Activity is checked at the future display time rather than now, so a message
                // that ends before it would be shown is skipped.
                if (ActionBasedNotificationManager
                        .isActiveAt(manager, this.message, messageTime)) {
                    ActionBasedScheduler scheduler =
                            ActionBasedNotificationManager.getTimeChecker(manager);

                    ActionBasedNotificationDBI notificationDbi =
                            ActionBasedNotificationManager.getNotificationDbi(manager);

                    ScheduleJobCallback scheduleJobCallback = new ScheduleJobCallback(
                            this,
                            delayWithOffset,
                            period,
                            messageTime);

                    // The latch is not counted down on this path; the countdown is left to the
                    // callbacks further down this chain.
                    notificationDbi.getJobs(
                            message.getPushId(),
                            new MessageWithTimeCallback(
                                    scheduler,
                                    scheduleJobCallback,
                                    message,
                                    messageTime));

                } else {
                    ActionBasedNotificationManager.getLogger(this.manager)
                            .debug("Action based message is not active. Skipping");
                    latch.countDown();
                }
            }
        }
    }
}
