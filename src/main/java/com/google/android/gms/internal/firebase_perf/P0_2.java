package com.google.android.gms.internal.firebase_perf;

/**
 * Marker interface of the app's cipher helper; its callers call no members.
 */
public interface P0_2 {
}
