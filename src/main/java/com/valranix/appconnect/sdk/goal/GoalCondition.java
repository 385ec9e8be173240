package com.valranix.appconnect.sdk.goal;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One condition of a goal: the event attribute, the operator and the values it is compared with.
 */
public final class GoalCondition {

    @Json(name = "key")
    private final String key;

    @Json(name = "operator")
    private final String operator;

    @Json(name = "values")
    private final List<Object> values;

    public GoalCondition(final String key, final String operator, final List<Object> values) {
        this.key = key;
        this.operator = operator;
        this.values = values;
    }

    public String getKey() {
        return key;
    }

    public String getOperator() {
        return operator;
    }

    public List<Object> getValues() {
        return values;
    }
}
