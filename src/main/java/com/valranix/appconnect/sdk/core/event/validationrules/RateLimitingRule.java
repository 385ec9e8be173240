package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.RateLimitingContainer;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

/**
 * Rule that blocks events over the rate limit unless they are in the rate limiting whitelist.
 */
public class RateLimitingRule extends RemoteConfigRule {

    /**
     * Holds the remote config.
     */
    private final RemoteConfig remoteConfig;
    /**
     * Container that holds the event count with timestamps and blocked date.
     */
    private final RateLimitingContainer rateLimitingContainer;
    /**
     * Used for detecting the current time.
     */
    private final CurrentTimeProvider timeProvider;

    /**
     * Constructor.
     *
     * @param rateLimitingContainer    Holds the event count with timestamps and blocked date.
     * @param remoteConfig             Holds the {@link RemoteConfig}.
     * @param logger                   Used for logging.
     * @param timeProvider             Used for detecting the current time.
     */
    public RateLimitingRule(final RemoteConfig remoteConfig,
                     final Logger logger,
                     final RateLimitingContainer rateLimitingContainer,
                     final CurrentTimeProvider timeProvider){
        // No names are captured here. isSuitableForValidation is overridden to accept every event
        // instead, and the whitelist is read from remoteConfig on each call.
        super(null, logger);
        this.remoteConfig = remoteConfig;
        this.rateLimitingContainer = rateLimitingContainer;
        this.timeProvider = timeProvider;
    }

    /**
     * Returns rate limiting whitelist.
     *
     * @return  List of {@link RemoteConfigEventRule}.
     */
    @Override
    public List<RemoteConfigEventRule> getAllTargetRules() {
        return remoteConfig.getRateLimitingEventWhitelist();
    }

    /**
     * Checks whether event is valid based on the implemented rules.
     *
     * @param value {@link Event} to validate.
     * @return      Validation result.
     */
    @Override
    public ValidatorResult isValid(final Event value) {

        // The window start is the current time minus the tracking period, then passed to
        // floorDateToHour. For example, a time of 7,200,000 ms and a period of 3,600,000 ms give
        // 3,600,000 before flooring.
        long trackingPeriodTime = timeProvider.getTimeInMillis() -
                remoteConfig.getTrackingPeriod();

        long flooredHour = DateTimeUtil.floorDateToHour(trackingPeriodTime);

        // -1 means no block is active
        if (rateLimitingContainer.getBlockedDateMillis() != -1L ||
                rateLimitingContainer.getTotalEventCountFrom(flooredHour) >= remoteConfig.getLimits()) {

            // While a block is active or the limit is reached, only whitelisted events survive. A
            // matching rule with no condition list passes unconditionally; otherwise all of its
            // conditions must match.
            List<RemoteConfigEventRule> whitelistEventRules = getRulesToApply(value.getEventName());
            if (!whitelistEventRules.isEmpty()) {

                for (RemoteConfigEventRule remoteEventRule : whitelistEventRules) {
                    List<RemoteConfigCondition> conditionList = remoteEventRule.getConditions();
                    if (conditionList == null || areAttributesMatched(value, conditionList)) {
                        return ValidatorResult.valid();
                    }
                }
            }

            // The result is blocked rather than invalid, so a rate-limit drop can be told apart
            // from other rejections.
            return ValidatorResult.blocked(
                    "Event is not in rate limiting whitelist. Will be dropped.");
        }

        // Below the limit with no active block, every event passes and the whitelist is never
        // consulted.
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }

}
