/*
 * Persists rate-limiting state in one SharedPreferences file. Each event count is an int entry
 * whose key is the decimal string of a long event key. A single long entry under BLOCKED_DATE_KEY
 * holds the block timestamp, with -1 meaning not set. Reading the counts skips the block entry and
 * any malformed entry, totals are summed from that list, and clearing the counts keeps the block
 * timestamp.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates rate limiting settings.
 */
public class RateLimitingPreferences extends AppConnectPreferences implements RateLimitingContainer {

    /**
     * Reserved key for the block timestamp; the code reads every other key in the file as an event
     * key.
     */
    private static final String BLOCKED_DATE_KEY = "138268afbc36f1e8284f816a073e6759c95f3218";

    public RateLimitingPreferences(
            @NonNull final AppConnectSharedPreferencesProvider prefProvider,
            @NonNull final String secret) {
        super(prefProvider, secret);
    }

    @Override
    public void clearRecentEventCountsList() {
        final SharedPreferences preferences = getPreferences();

        // The block timestamp is read first because clear wipes the whole file; if it was never
        // stored, -1 is written back, which reads the same as absent.
        final long blockedDateMillis = preferences.getLong(BLOCKED_DATE_KEY, -1);

        preferences.edit()
                .clear()
                .putLong(BLOCKED_DATE_KEY, blockedDateMillis)
                .apply();
    }

    @Override
    public long getBlockedDateMillis() {
        return getPreferences().getLong(BLOCKED_DATE_KEY, -1);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "c8da4660983b7dc814d3ae1367bd6fab73405d03";
    }

    @Override
    public int getRecentEventCount(final long eventKey) {
        // A key with no stored count reads as zero.
        return getPreferences().getInt(String.valueOf(eventKey), 0);
    }

    @Override
    @NonNull
    public List<EventCount> getRecentEventCountList() {
        // Reads a snapshot of every entry, including the block timestamp, which the loop below
        // skips.
        final Map<String, ?> preferencesMap = getPreferences().getAll();

        final List<EventCount> eventCounts = new ArrayList<>(preferencesMap.size());

        for (final Map.Entry<String, ?> pref : preferencesMap.entrySet()) {

            if (pref.getKey().equals(BLOCKED_DATE_KEY)) {
                continue;
            }

            try {
                // Keys that are not decimal numbers and values that are not Integers are skipped
                // rather than failing the whole read.
                final long eventKey = Long.parseLong(pref.getKey());

                final int count = (Integer) pref.getValue();

                eventCounts.add(new EventCount(eventKey, count));
            } catch (NumberFormatException | ClassCastException e) {
                // Entries with an unexpected format are skipped.
            }
        }

        return eventCounts;
    }

    @Override
    public int getTotalEventCountFrom(final long beginningDate) {
        final List<EventCount> eventCounts = getRecentEventCountList();

        int totalCount = 0;

        for (final EventCount eventCount : eventCounts) {
            // Only keys at or after beginningDate count: with entries 1000→3 and 2000→5 and
            // beginningDate 1500, the total is 5.
            if (eventCount.getEventKey() >= beginningDate) {
                totalCount += eventCount.getEventCount();
            }
        }

        return totalCount;
    }

    @Override
    public void putBlockedDateInMillis(final long timeStamp) {
        getPreferences().edit().putLong(BLOCKED_DATE_KEY, timeStamp).apply();
    }

    @Override
    public void putRecentEventCount(final long eventKey, final int count) {
        // Overwrites the count for this key rather than adding to it; apply persists it
        // asynchronously.
        getPreferences().edit().putInt(String.valueOf(eventKey), count).apply();
    }

    @Override
    public void removeOldEventCounts(@NonNull final List<EventCount> eventCounts) {
        final SharedPreferences.Editor prefEditor = getPreferences().edit();

        for (final EventCount eventCount : eventCounts) {
            prefEditor.remove(String.valueOf(eventCount.getEventKey()));
        }

        // All removals go through one editor and are applied together in a single write.
        prefEditor.apply();
    }
}
