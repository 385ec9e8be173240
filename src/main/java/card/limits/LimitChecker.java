/*
 * Checks a ChipEngine against version and revision bounds, and counts uses in a shared
 * UsageCounter. The static limitConfig and sharedState must be assigned before isWithinLimit or
 * recordUse runs. The client object must cast to both NetworkClient and ApduHandler, and its
 * status must be a LogStatus.
 */
package card.limits;

import apdu.ApduHandler;

import app.bounds.Bounds;

import app.network.NetworkClient;

import app.network2.LogStatus;

import app.settings2.SettingsHolder;

import engine.ChipEngine;

public final class LimitChecker {
    public static long lastTimestamp = -1L;

    public boolean active;
    public Object client;
    public Object bounds;
    public Object cache;

    public boolean isWithinLimit(ChipEngine engine) {
        int version = ((LogStatus) ((ApduHandler) (NetworkClient) client).status).getPriority();
        Bounds limits = (Bounds) bounds;
        // An engine with ordinal 0 takes the first limits, and every other engine takes the other
        // limits.
        int versionLimit = engine.ordinal() != 0 ? limits.otherVersionLimit : limits.firstVersionLimit;
        int revision = limitConfig.revision;
        int revisionLimit = engine.ordinal() != 0 ? limits.otherRevisionLimit : limits.firstRevisionLimit;
        boolean withinLimit = false;
        boolean belowRevisionLimit = revision < revisionLimit;
        // LOW_VALUE_RANGE only needs the revision below its limit. Other engines also need the
        // version within 0..versionLimit, so revision 2 under limit 3 with version 5 over limit 4
        // gives false.
        if (engine == ChipEngine.LOW_VALUE_RANGE) {
            withinLimit = belowRevisionLimit;
        } else if (belowRevisionLimit && version <= versionLimit && version >= 0) {
            withinLimit = true;
        }
        return withinLimit;
    }

    public void recordUse() {
        sharedState.count++;
    }

    public static int cachedLimit = -1;
    public static SettingsHolder limitConfig;
    public static UsageCounter sharedState;
}
