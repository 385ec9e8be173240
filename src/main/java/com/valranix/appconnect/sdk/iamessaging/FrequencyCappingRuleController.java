/*
 * Decides whether an in-app message may be shown. It compares a cached pair of send count and last
 * display time with the schedule's maxSendCount and minWaitDuration.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageSchedule;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import androidx.core.util.Pair;

public class FrequencyCappingRuleController {
    private final Logger logger;
    private final CurrentTimeProvider timeProvider;
    final InAppMessageSchedule schedule;

    public FrequencyCappingRuleController(InAppMessageSchedule schedule,
                                          ConnectTaggedLog logger,
                                          CurrentTimeProvider timeProvider) {
        this.schedule = schedule;
        this.logger = logger;
        this.timeProvider = timeProvider;
    }

    /**
     * A missing schedule passes and a missing device ID fails. The record must be non-null, and
     * each cap is checked only when its half of the pair is present.
     */
    public final boolean canDisplay(String deviceId, Pair<Integer, Long> record) {
        if (this.schedule == null) {
            logger.verbose("InApp message Schedule is null, assuming in-app message can pass");
            return true;
        } else if (deviceId == null) {
            logger.error("Device ID is null, cannot check frequency capping rules");
            return false;
        } else {
            if (record.first != null) {
                // Example: with a maxSendCount of 3, a count of 3 or more blocks the message,
                // while a count of 2 passes.
                if (record.first >= schedule.getMaxSendCount()) {
                    logger.debug("InApp message is capped by maxSendCount, cannot pass");
                    return false;
                }

                logger.debug("InApp message is not capped by maxSendCount");
            }

            if (record.second != null) {
                // Elapsed milliseconds are compared directly, so minWaitDuration must be in
                // milliseconds. A stored last time of 0 makes the elapsed time equal to the
                // current clock value.
                if (timeProvider.getTimeInMillis() - record.second < schedule.getMinWaitDuration()) {
                    logger.debug("InApp message is capped by minWaitDuration, cannot pass");
                    return false;
                }

                logger.debug("InApp message is not capped by minWaitDuration");
            }

            return true;
        }
    }


}
