package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigCondition;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigEventRule;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract rule targeting a particular set of events.
 */
public abstract class RemoteConfigRule implements EventValidator {

    /**
     * Names of the events targeted by this rule.
     */
    private final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * Used for logging.
     */
    private final Logger logger;

    /**
     * Constructor.
     *
     * @param eventRuleList         List of {@link RemoteConfigEventRule}.
     * @param logger                Used for logging.
     */
    public RemoteConfigRule(final List<RemoteConfigEventRule> eventRuleList,
                     final Logger logger) {
        this.logger = logger;

        // A null list leaves eventNames empty, so isSuitableForValidation is false for every name
        // unless a subclass overrides it.
        if (eventRuleList != null) {
            for (RemoteConfigEventRule eventRule : eventRuleList) {
                eventNames.add(eventRule.getEventName());
            }
        }
    }

    /**
     * Method used for comparing attributes and/or device properties
     * of the {@link RemoteConfigCondition} and {@link Event}.
     *
     * @param event         EventObject object.
     * @param rules         Rule list that conditions applied.
     * @return              Attributes matched or not.
     */
    public boolean areAttributesMatched(final Event event,
                                        final List<RemoteConfigCondition> rules) {
        // Only conditions of type ep (event attributes) or dp (device properties) are kept, and
        // all others are ignored. Conditions equal by their own equals collapse into one map
        // entry.
        Map<RemoteConfigCondition, String> checkMap = new HashMap<>();

        if (rules != null) {
            for (RemoteConfigCondition remoteConfigCondition : rules) {
                if ("ep".equals(remoteConfigCondition.getType())) {
                    checkMap.put(remoteConfigCondition, "ep");
                }
                if ("dp".equals(remoteConfigCondition.getType())) {
                    checkMap.put(remoteConfigCondition, "dp");
                }
            }
        }

        //Conditions are empty
        if (checkMap.isEmpty()) {
            // Having no usable conditions counts as a match, so a rule whose conditions are all of
            // other types applies unconditionally.
            logger.debug(
                    "Checking event for event blacklist. Conditions are empty" +
                            " The event is suitable.");
            return true;
        }
        // All conditions must hold, and the first failure returns false. Iteration follows HashMap
        // order, which changes only which check fails first, not the result.
        for (Map.Entry<RemoteConfigCondition, String> entry : checkMap.entrySet()) {

            EventOperand eventOperand;
            String operandType = entry.getValue();
            // pick the operand source by the condition type
            switch (operandType) {
                case "ep":
                    eventOperand = new EventOperand(event.getAttributes());
                    break;
                case "dp":
                    eventOperand = new EventOperand(event.getDeviceProperty());
                    break;
                default:
                    return false;
            }

            RemoteConfigCondition remoteConfigCondition = entry.getKey();
            // A condition whose key is absent from the chosen source fails, whatever its operator.
            if (!eventOperand.findOperandValueForKey(
                    remoteConfigCondition.getKey())) {
                return false;
            }

            ListOperand listOperand =
                    new ListOperand(remoteConfigCondition.getValues());

            InAppCoreOperator comparisonOperator =
                    InAppOperatorFactory.create(remoteConfigCondition.getOperator());
            // An operator for which the factory returns null fails the condition rather than being
            // skipped.
            if (comparisonOperator == null) {
                return false;
            }

            boolean isMatched = comparisonOperator.evaluate(eventOperand, listOperand);
            if (!isMatched) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns all the {@link RemoteConfigEventRule}.
     * @return      List of {@link RemoteConfigEventRule}.
     */
    public abstract List<RemoteConfigEventRule> getAllTargetRules();

    /**
     * Returns {@link RemoteConfigEventRule} list which are suitable to validate.
     * @param eventName     Event name to get related rules.
     * @return              List of {@link RemoteConfigEventRule}.
     */
    public final List<RemoteConfigEventRule> getRulesToApply(final String eventName) {
        List<RemoteConfigEventRule> eventRules = getAllTargetRules();
        // Null or empty config yields an immutable empty list, so callers can test isEmpty without
        // a null check.
        if (eventRules == null || eventRules.isEmpty()) {
            return Collections.emptyList();
        }

        ArrayList<RemoteConfigEventRule> rules = new ArrayList<>();

        for (RemoteConfigEventRule eventRule : eventRules) {
            // This is an exact, case-sensitive name match. Several rules for the same name are all
            // returned in config order.
            if (eventRule.getEventName().equals(eventName)) {
                rules.add(eventRule);
            }
        }

        return rules;
    }

    /**
     * Checks whether the event with the given name should be validated.
     * @param eventName     Name of the event.
     * @return              Whether the event should be validated or not.
     */
    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return eventNames.contains(eventName);
    }

}
