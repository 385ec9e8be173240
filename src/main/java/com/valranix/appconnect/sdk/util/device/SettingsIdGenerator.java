package com.valranix.appconnect.sdk.util.device;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Implements {@link SdkComponent} that provides a way to
 * retrieve Android ID.
 *
 * @see SdkComponent
 */
final class SettingsIdGenerator implements SdkComponent {

    private final ApplicationContextProvider applicationContextProvider;

    /**
     * Creates an instance of this class.
     *
     * @param applicationContextProvider The {@link ApplicationContextProvider} instance.
     */
    public SettingsIdGenerator(ApplicationContextProvider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("HardwareIds")
    @Override
    public String generate() {
        // Can be null when the setting is absent. The rejected value below also gives null, so
        // callers fall back to another source.
        final String androidId = Settings.Secure.getString(
                applicationContextProvider.getContext()
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // This value is rejected as an invalid Android ID.
        if ("9774d56d682e549c".equals(androidId)) {
            return null;
        }

        return androidId;
    }

}
