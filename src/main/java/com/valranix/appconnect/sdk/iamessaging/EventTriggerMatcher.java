/*
 * Decides whether an event satisfies an in-app message trigger. The event name must equal the
 * trigger's, and then every attribute condition and device condition must hold. Each condition is
 * checked by an operator built from its operator name, which compares the event's value for the
 * condition key with the condition's listed values. Checking stops at the first failing condition,
 * which is logged and gives false.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.InAppMessageCondition;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class EventTriggerMatcher implements InAppEventMatcher {

    private final InAppMessageTrigger trigger;
    private final InAppMessageRegistry registry;
    private final Logger logger;

    public EventTriggerMatcher(InAppMessageTrigger trigger,
                               InAppMessageRegistry registry,
                               Logger logger) {
        this.trigger = trigger;
        this.registry = registry;
        this.logger = logger;
    }

    @Override
    public boolean matches(Event event,
                           InAppMessageIdentifiers identifiers,
                           String sessionId) {

        // The name comparison is exact and case-sensitive, and the trigger's event name must be
        // non-null because equals is called on it.
        if (!trigger.getEventName().equals(event.getEventName())) {
            return false;
        }
        // Each condition is tagged with its type, so equal attribute and device conditions are
        // both kept and each is checked against its own source.
        List<Map.Entry<InAppMessageCondition, String>> conditionTypeMap = new ArrayList<>();
        if (trigger.getAttributeConditions() != null) {
            for (InAppMessageCondition condition : trigger.getAttributeConditions()) {
                conditionTypeMap.add(new AbstractMap.SimpleEntry<>(condition, "attribute"));
            }
        }
        if (trigger.getDeviceConditions() != null) {
            for (InAppMessageCondition condition : trigger.getDeviceConditions()) {
                conditionTypeMap.add(new AbstractMap.SimpleEntry<>(condition, "deviceProperty"));
            }
        }

        // A trigger whose two condition lists are both null or empty accepts any event with the
        // right name.
        if (conditionTypeMap.isEmpty()) {
            logger.debug(
                    "Checking event for In-App message. 'attributeConditions' and 'deviceConditions' is empty. The event is suitable.");
            return true;
        }


        // Since every condition must pass, the order only changes which failure gets logged.
        for (Map.Entry<InAppMessageCondition, String> entry : conditionTypeMap) {
            EventOperand operand;
            String conditionType = entry.getValue();
            // Attribute conditions read the event's attributes and device conditions read its
            // device properties, each through a fresh EventOperand, so a key is looked up only in
            // its own source.
            switch (conditionType) {
                case "attribute":
                    operand = new EventOperand(event.getAttributes());
                    break;
                case "deviceProperty":
                    operand = new EventOperand(event.getDeviceProperty());
                    break;
                default:
                    logger.debug("Unknown condition type. In-App message skipping. condtionType=" + conditionType);
                    return false;
            }

            InAppMessageCondition condition = entry.getKey();
            String key = condition.getKey();
            boolean hasOperand = operand.findOperandValueForKey(key);

            // A missing key fails at once for every operator except EXIST; with EXIST and the key
            // absent, the operator is still built and evaluated, so it judges the missing key
            // itself.
            if (!"EXIST".equals(condition.getOperator()) && !hasOperand) {
                logger.debug(
                        StringBuilderFactory.newBuilder("Event has not attribute. In-App message skipping. key:")
                                .append(condition.getKey()).toString());

                return false;
            }

            ListOperand conditionOperand = new ListOperand(condition.getValues());
            // An operator name the factory does not know gives null and rejects the whole event;
            // the condition is not skipped.
            InAppCoreOperator coreOperator = InAppOperatorFactory.create(condition.getOperator());
            if (coreOperator == null) {
                logger.debug(
                        StringBuilderFactory.newBuilder("Unknown in-app operator. skipping. operator:")
                                .append(condition.getOperator()).toString());
                return false;
            }

            // Conditions are combined with AND: one false evaluation rejects the event, and true
            // is returned only after every entry passes.
            if (!coreOperator.evaluate(operand, conditionOperand)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exposes the registry given at construction; this class does not read it itself.
     */
    public final InAppMessageRegistry getRegistry() {
        return registry;
    }

    @Override
    public final InAppMessageTrigger getTrigger() {
        return trigger;
    }
}
