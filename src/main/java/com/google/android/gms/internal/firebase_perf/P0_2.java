package com.google.android.gms.internal.firebase_perf;

/**
 * Marker interface that app.util5.CommonUtilities implements; its callers call no members.
 */
public interface P0_2 {
}
