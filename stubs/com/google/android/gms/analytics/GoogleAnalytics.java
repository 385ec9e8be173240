/*
 * Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics, the
 * analytics service SDK; not served by Maven Central). Only the members the app calls: one
 * instance per process that hands out trackers.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
