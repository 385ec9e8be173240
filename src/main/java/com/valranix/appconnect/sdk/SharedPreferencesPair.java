/*
 * Holds two preference files for the same settings: the instance-scoped target and the unscoped
 * source, which the multiple-instance migration copies from one into the other.
 */
package com.valranix.appconnect.sdk;

import android.content.SharedPreferences;

final class SharedPreferencesPair {
    private final SharedPreferences instancePreferences;
    private final SharedPreferences defaultPreferences;

    public SharedPreferencesPair(SharedPreferences instancePreferences, SharedPreferences defaultPreferences) {
        this.instancePreferences = instancePreferences;
        this.defaultPreferences = defaultPreferences;
    }

    public SharedPreferences getInstancePreferences() {
        return instancePreferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }
}
