/*
 * Stand-in for Firebase Crashlytics (the crash-reporting service; its SDK is not served by Maven
 * Central). Only the members the app calls. Reports are kept in memory, not sent anywhere: while
 * collection is enabled a recorded exception waits in the unsent list until deleteUnsentReports.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> unsentReports = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null && collectionEnabled) {
            unsentReports.add(throwable);
        }
    }

    /** The user the next reports are tagged with: trimmed and cut to 1024 characters; null clears it. */
    public synchronized void setUserId(String id) {
        String trimmed = id == null ? null : id.trim();
        userId = trimmed != null && trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void deleteUnsentReports() {
        unsentReports.clear();
    }
}
