/*
 * Computes randomized exponential backoff delays in seconds for event, APM and crash dispatch. The
 * three methods share one formula but read their own bases, scale factors and caps from remote
 * config, while the offset index and offset minutes are shared by all three. Attempts up to the
 * offset index use the "before" base and scale, and later attempts use the "after" base and scale.
 * A random draw from the delay source spreads each delay inside one exponential step.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

/**
 * Calculates the delay of a backoff job. Just before the work gets scheduled, data dispatcher
 * class will use this calculator to get the appropriate delay with the given attempt number and
 * time.
 */
public class BackoffDelayCalculator {

    /**
     * Returns a value in [0, scale); injectable so tests can fix the random part.
     */
    public interface RandomDelaySource {
        int next(int scale);
    }

    public static class SecureRandomProvider implements RandomDelaySource {

        private static final SecureRandom random = new SecureRandom();

        @Override
        public int next(int scale) {
            // SecureRandom.nextInt needs a positive bound, so max - min must be above zero, which
            // a base of 1 does not give.
            return random.nextInt(scale);
        }
    }

    private final RemoteConfig remoteConfig;
    private final Logger logger;
    private final RandomDelaySource delaySource;

    public BackoffDelayCalculator(RemoteConfig remoteConfig, RandomDelaySource delaySource, Logger logger) {
        this.remoteConfig = remoteConfig;
        this.delaySource = delaySource;
        this.logger = logger;
    }

    /**
     * Before the offset, the delay is min((base^(n-1) + r) * scale, cap) plus an extra offset
     * step. Here n is the attempt number, r is in [0, base^n - base^(n-1)), and the cap is the max
     * interval converted from milliseconds to seconds. Example: base 2, scale 10, attempt 3 gives
     * min 4, max 8, r 0 to 3, and a delay of 40 to 70 seconds. If the offset index is 2 with 5
     * offset minutes, 300 is added, giving 340 to 370.
     */
    public int calculateBackoffWorkInitialDelayForEvent(int attemptNo) {
        final int base = remoteConfig.getEventBackoffBaseBeforeOffset();
        final int scale = remoteConfig.getEventBackoffScaleFactorBeforeOffset();
        final int base2 = remoteConfig.getEventBackoffBaseAfterOffset();
        final int scale2 = remoteConfig.getEventBackoffScaleFactorAfterOffset();
        final int maxInterval = remoteConfig.getEventBackoffMaxInterval();
        final int offsetMinutes = remoteConfig.getBackoffOffsetMinutes();
        final int offsetIndex = remoteConfig.getBackoffOffsetIndex();
        int calculatedAttempt = attemptNo - 1;

        int delaySeconds;
        // The offset minutes are added only on the attempt whose zero-based index equals the
        // offset index, and they are added after the cap.
        if (calculatedAttempt <= offsetIndex) {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base, calculatedAttempt);
            final int max = (int) Math.pow(base, attemptNo);
            delaySeconds = (int) (Math.min(maxIntervalSec, (min + delaySource.next(max - min)) * scale)
                    + (calculatedAttempt == offsetIndex ? TimeUnit.MINUTES.toSeconds(offsetMinutes) : 0));
        } else {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base2, calculatedAttempt);
            final int max = (int) Math.pow(base2, attemptNo);
            // Products are taken in long so a large power times the scale does not wrap. If the
            // lower bound alone reaches the cap, the cap is returned with no random draw. Example:
            // base2 3, scale2 60, attempt 4 gives min 27; 27 * 60 = 1620 is below a 3600 cap, so
            // the result is (27 + r) * 60 with r 0 to 53, capped at 3600.
            delaySeconds = (long) min * scale2 >= maxIntervalSec ? maxIntervalSec
                    : (int) Math.min(maxIntervalSec, (min + (long) delaySource.next(max - min)) * scale2);
        }

        logger.verbose("Backoff calculator decided to wait " + delaySeconds + " seconds for attempt no:" + attemptNo);

        return delaySeconds;
    }

    /**
     * Same formula as the event method, using the APM values from remote config.
     */
    public int calculateBackoffWorkInitialDelayForApm(int attemptNo) {
        final int base = remoteConfig.getApmBackoffBaseBeforeOffset();
        final int scale = remoteConfig.getApmBackoffScaleFactorBeforeOffset();
        final int base2 = remoteConfig.getApmBackoffBaseAfterOffset();
        final int scale2 = remoteConfig.getApmBackoffScaleFactorAfterOffset();
        final int maxInterval = remoteConfig.getApmBackoffMaxInterval();
        final int offsetMinutes = remoteConfig.getBackoffOffsetMinutes();
        final int offsetIndex = remoteConfig.getBackoffOffsetIndex();
        int calculatedAttempt = attemptNo - 1;

        int delaySeconds;
        if (calculatedAttempt <= offsetIndex) {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base, calculatedAttempt);
            final int max = (int) Math.pow(base, attemptNo);
            delaySeconds = (int) (Math.min(maxIntervalSec, (min + delaySource.next(max - min)) * scale)
                    + (calculatedAttempt == offsetIndex ? TimeUnit.MINUTES.toSeconds(offsetMinutes) : 0));
        } else {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base2, calculatedAttempt);
            final int max = (int) Math.pow(base2, attemptNo);
            delaySeconds = (long) min * scale2 >= maxIntervalSec ? maxIntervalSec
                    : (int) Math.min(maxIntervalSec, (min + (long) delaySource.next(max - min)) * scale2);
        }

        logger.verbose("Backoff calculator decided to wait " + delaySeconds + " seconds for attempt no:" + attemptNo);

        return delaySeconds;
    }

    /**
     * Same formula as the event method, using the crash values from remote config.
     */
    public int calculateBackoffWorkInitialDelayForCrash(int attemptNo) {
        final int base = remoteConfig.getCrashBackoffBaseBeforeOffset();
        final int scale = remoteConfig.getCrashBackoffScaleFactorBeforeOffset();
        final int base2 = remoteConfig.getCrashBackoffBaseAfterOffset();
        final int scale2 = remoteConfig.getCrashBackoffScaleFactorAfterOffset();
        final int maxInterval = remoteConfig.getCrashBackoffMaxInterval();
        final int offsetMinutes = remoteConfig.getBackoffOffsetMinutes();
        final int offsetIndex = remoteConfig.getBackoffOffsetIndex();
        int calculatedAttempt = attemptNo - 1;

        int delaySeconds;
        if (calculatedAttempt <= offsetIndex) {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base, calculatedAttempt);
            final int max = (int) Math.pow(base, attemptNo);
            delaySeconds = (int) (Math.min(maxIntervalSec, (min + delaySource.next(max - min)) * scale)
                    + (calculatedAttempt == offsetIndex ? TimeUnit.MINUTES.toSeconds(offsetMinutes) : 0));
        } else {
            final int maxIntervalSec = (int) TimeUnit.MILLISECONDS.toSeconds(maxInterval);
            final int min = (int) Math.pow(base2, calculatedAttempt);
            final int max = (int) Math.pow(base2, attemptNo);
            delaySeconds = (long) min * scale2 >= maxIntervalSec ? maxIntervalSec
                    : (int) Math.min(maxIntervalSec, (min + (long) delaySource.next(max - min)) * scale2);
        }

        logger.verbose("Backoff calculator decided to wait " + delaySeconds + " seconds for attempt no:" + attemptNo);

        return delaySeconds;
    }
}
