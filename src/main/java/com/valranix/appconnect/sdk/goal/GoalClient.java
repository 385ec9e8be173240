package com.valranix.appconnect.sdk.goal;

/**
 * The goal client of an AppConnect instance.
 */
public interface GoalClient {
}
