package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The condition rules that in-app triggers and goals rest on: one event value against the condition's values. */
public class InAppOperatorFactoryTest {

    static final class Device {
        @MapProperty("osVersion")
        final String osVersion = "14";
    }

    private static boolean holds(String operator, Object value, String... values) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("key", value);
        EventOperand event = new EventOperand(attributes);
        event.findOperandValueForKey("key");
        return InAppOperatorFactory.create(operator).evaluate(event, new ListOperand(Arrays.asList(values)));
    }

    @Test
    public void plainOperatorsHoldWhenAnyValueMatches() {
        assertTrue(holds("EXMATCH", "gold", "silver", "gold"));
        assertFalse(holds("EXMATCH", "gold", "silver"));
        assertTrue(holds("CONT", "platinum card", "card"));
        assertTrue(holds("GT", 150, "100"));
        assertFalse(holds("STE", "150.5", "150"));
        assertTrue(holds("EQ", "1.0", "1"));
        assertTrue(holds("BOOLEAN", true, "TRUE"));
        assertTrue(holds("BEFORE", "2024-01-01T00:00:00.000Z", "2024-06-01T00:00:00.000Z"));
    }

    @Test
    public void negatedOperatorsMustHoldForEveryValue() {
        assertTrue(holds("NEXMATCH", "gold", "silver", "bronze"));
        assertFalse(holds("NEXMATCH", "gold", "silver", "gold"));
        assertFalse(holds("NCONT", "platinum card", "gold", "card"));
        assertFalse(holds("NEQ", "x", "1"));
    }

    @Test
    public void listAndRangeOperatorsTakeTheWholeList() {
        assertTrue(holds("CONT_ANY", Arrays.asList("a", "b"), "b", "c"));
        assertTrue(holds("NCONT_ALL", Arrays.asList("a", "b"), "a", "c"));
        assertTrue(holds("BETWEEN", "2024-03-01", "2024-06-01", "2024-01-01"));
        assertFalse(holds("BETWEEN", "2024-03-01", "2024-01-01"));
    }

    @Test
    public void existenceJudgesAMissingKey() {
        EventOperand event = new EventOperand(new Device());
        assertTrue(event.findOperandValueForKey("osVersion"));
        assertFalse(event.findOperandValueForKey("carrier"));
        assertTrue(InAppOperatorFactory.create("EXIST").evaluate(event, new ListOperand(Arrays.asList("false"))));
        assertFalse(InAppOperatorFactory.create("EXIST").evaluate(event, new ListOperand(Arrays.asList("true"))));
    }

    @Test
    public void anUnknownOperatorIsNull() {
        assertNull(InAppOperatorFactory.create("LIKE"));
    }
}
