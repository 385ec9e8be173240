/*
 * Reads the user's font scale and the display's scaled density from the application resources and
 * returns them as DeviceFontInfo, or null if anything fails.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

final class FontInfoProvider {

    private final ApplicationContextProvider applicationContextProvider;

    public FontInfoProvider(final ApplicationContextProvider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public final DeviceFontInfo getFontInfo() {
        try {
            final Resources resources = applicationContextProvider.getContext().getResources();
            final Configuration configuration = resources.getConfiguration();
            final float fontScale = configuration.fontScale;
            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            final float scaledDensity = displayMetrics.scaledDensity;
            // The font scale is stored as its decimal string, e.g. 1.15 becomes "1.15", while the
            // density stays a float.
            return new DeviceFontInfo(String.valueOf(fontScale), scaledDensity);
        } catch (final Exception ignored) {
            // Any exception, including a null context or resources, yields null, and CrashReporter
            // then leaves font info out.
            return null;
        }
    }
}
