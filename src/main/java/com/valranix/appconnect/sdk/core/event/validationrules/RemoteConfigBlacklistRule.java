package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

/**
 * Rule that drops events matching the remote config blacklist.
 */
public final class RemoteConfigBlacklistRule extends RemoteConfigRule {

    /**
     * Holds the {@link RemoteConfig}.
     */
    private final RemoteConfig remoteConfig;

    /**
     * Constructor.
     *
     * @param remoteConfig     Holds the {@link RemoteConfig}.
     * @param logger           Used for logging.
     */
    public RemoteConfigBlacklistRule(final RemoteConfig remoteConfig,
                              final Logger logger) {
        // Names are captured once for isSuitableForValidation. isValid rereads the blacklist
        // through getAllTargetRules on each call.
        super(remoteConfig.getEventBlacklist(), logger);
        this.remoteConfig = remoteConfig;
    }

    @Override
    public List<RemoteConfigEventRule> getAllTargetRules() {
        return remoteConfig.getEventBlacklist();
    }

    /**
     * Checks whether event is valid based on the implemented rules.
     * @param value     {@link Event} to validate.
     * @return          Validation result.
     */
    @Override
    public ValidatorResult isValid(final Event value) {

        List<RemoteConfigEventRule> remoteEventRules = getRulesToApply(value.getEventName());

        // No rule for this name means the event is not blacklisted.
        if (remoteEventRules.isEmpty()) {
            return ValidatorResult.valid();
        }

        // Any one matching rule drops the event. A rule with no condition list, an empty one, or
        // only conditions of types other than ep and dp matches every event.
        for (RemoteConfigEventRule remoteEventRule : remoteEventRules) {
            List<RemoteConfigCondition> conditionList = remoteEventRule.getConditions();
            if (conditionList == null || areAttributesMatched(value, conditionList)) {
                return ValidatorResult.invalid(
                        StringBuilderFactory.newBuilder(
                                "Event is blacklisted. Will be dropped.")
                                .append(value.getEventName()).toString());
            }
        }

        return ValidatorResult.valid();

    }

}
