/*
 * Plain mutable holder pairing an AppSettings instance with an int level, with no behaviour of its
 * own.
 */
package app.settings2;

import app.util3.AppSettings;

public final class SettingsHolder {
    public AppSettings settings;
    public int level;
}
