/*
 * Decides whether an event passes the remote config event whitelist. Rules are picked by event
 * name through getRulesToApply. A name with no whitelist entry passes. A listed name passes if any
 * of its rules has null conditions or all of its ep/dp conditions match in areAttributesMatched;
 * otherwise the event is invalid.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

public final class RemoteConfigWhitelistRule extends RemoteConfigRule {

    /**
     * Holds the remote config.
     */
    private final RemoteConfig remoteConfig;

    /**
     * Constructor.
     *
     * @param remoteConfig     Holds the {@link RemoteConfig}.
     * @param logger           Used for logging.
     */
    public RemoteConfigWhitelistRule(final RemoteConfig remoteConfig,
                              final Logger logger) {
        // The constructor's snapshot only fills the names that isSuitableForValidation checks;
        // getAllTargetRules asks remoteConfig again on each validation.
        super(remoteConfig.getEventWhitelist(), logger);
        this.remoteConfig = remoteConfig;
    }

    @Override
    public List<RemoteConfigEventRule> getAllTargetRules() {
        return remoteConfig.getEventWhitelist();
    }

    /**
     * Checks whether event is valid based on the implemented rules.
     * @param value     {@link Event} to validate.
     * @return          Validation result.
     */
    @Override
    public ValidatorResult isValid(final Event value) {

        List<RemoteConfigEventRule> whitelistEventRules = getRulesToApply(value.getEventName());

        // The whitelist only restricts event names it lists, so any other name is accepted.
        if (whitelistEventRules.isEmpty()) {
            return ValidatorResult.valid();
        }

        for (RemoteConfigEventRule remoteEventRule : whitelistEventRules) {

            List<RemoteConfigCondition> conditionList = remoteEventRule.getConditions();
            // A rule without conditions whitelists the name outright.
            if (conditionList == null) {
                return ValidatorResult.valid();
            }

            if (areAttributesMatched(value, conditionList)) {
                return ValidatorResult.valid();
            }

        }

        // For example, two unmatched rules for "purchase" give "Event doesn't match whitelist
        // rules(2). purchase will be dropped."
        return ValidatorResult.invalid(
                StringBuilderFactory.newBuilder("Event doesn't match whitelist rules(")
                        .append(whitelistEventRules.size())
                        .append("). ")
                        .append(value.getEventName())
                        .append(" will be dropped.")
                        .toString()
        );
    }

}
