package com.valranix.appconnect.sdk.util.time;

/**
 * The SDK's source of the current time, so that time-based rules can be run on a given clock.
 */
public interface CurrentTimeProvider {

    /**
     * @return the current time in milliseconds since the epoch
     */
    long getTimeInMillis();
}
