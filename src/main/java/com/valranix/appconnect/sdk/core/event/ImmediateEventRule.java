package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.event.validationrules.RemoteConfigRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

/**
 * Rule that validates the attributes of the {@link Event}
 * for immediate event rules.
 */
final class ImmediateEventRule extends RemoteConfigRule {

    /**
     * Holds the {@link RemoteConfig}.
     */
    private final RemoteConfig remoteConfig;

    /**
     * Constructor.
     *
     * @param remoteConfig      Holds the {@link RemoteConfig}.
     * @param logger            Used for logging.
     */
    public ImmediateEventRule(final RemoteConfig remoteConfig,
                       final Logger logger) {
        // Event names are captured here once for isSuitableForValidation, while isValid rereads
        // the list through getAllTargetRules on each call.
        super(remoteConfig.getImmediateEvents(), logger);
        this.remoteConfig = remoteConfig;
    }

    /**
     * Returns immediate events list.
     *
     * @return  List of {@link RemoteConfigEventRule}.
     */
    @Override
    public final List<RemoteConfigEventRule> getAllTargetRules() {
        return remoteConfig.getImmediateEvents();
    }

    /**
     * Validates immediate event.
     *
     * @param event Event object to validate.
     * @return      Validation result.
     */
    @Override
    public final ValidatorResult isValid(final Event event) {
        // Only rules whose name equals the event name count. Unlike the whitelist rule, an event
        // with no rule for its name is rejected here.
        List<RemoteConfigEventRule> immediateEventRules = getRulesToApply(event.getEventName());
        if (immediateEventRules.isEmpty()) {
            return ValidatorResult.invalid("Immediate event list is empty.");
        }

        for (RemoteConfigEventRule immediateEventRule : immediateEventRules) {

            // A rule without a condition list admits the event outright and ends the loop.
            // Otherwise the first rule whose conditions all match wins.
            List<RemoteConfigCondition> conditionList = immediateEventRule.getConditions();
            if (conditionList == null) {
                return ValidatorResult.valid();
            }

            if (areAttributesMatched(event, conditionList)) {
                return ValidatorResult.valid();
            }

        }

        return ValidatorResult.invalid("Event doesn't match immediate event rules");
    }

}
