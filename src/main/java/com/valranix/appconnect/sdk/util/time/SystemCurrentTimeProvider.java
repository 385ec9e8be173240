package com.valranix.appconnect.sdk.util.time;

/**
 * {@link CurrentTimeProvider} on the system clock.
 */
public final class SystemCurrentTimeProvider implements CurrentTimeProvider {

    private SystemCurrentTimeProvider() {
    }

    public static CurrentTimeProvider newInstance() {
        return new SystemCurrentTimeProvider();
    }

    @Override
    public long getTimeInMillis() {
        return System.currentTimeMillis();
    }
}
