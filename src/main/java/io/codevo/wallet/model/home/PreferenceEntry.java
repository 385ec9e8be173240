/*
 * Read-only key and value pair of strings; both are null when never set.
 */
package io.codevo.wallet.model.home;

public final class PreferenceEntry {
    private String preferenceKey;
    private String preferenceValue;

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }

    public final String getPreferenceValue() {
        return this.preferenceValue;
    }
}
