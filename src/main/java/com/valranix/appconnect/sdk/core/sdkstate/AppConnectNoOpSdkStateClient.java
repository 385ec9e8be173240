package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.core.AppConnectCore;

import java.util.Locale;

/**
 * The state client of an instance whose SDK state is not tracked (SdkClientFactory names it for a
 * disabled SDK): no first open event is known.
 */
public final class AppConnectNoOpSdkStateClient implements SdkStateClient {

    @Override
    public boolean isFirstOpenEventTriggered() {
        return false;
    }

    @Override
    public void init() {
    }

    @Override
    public void updateLanguageConfiguration(final AppConnectCore core, final Locale locale) {
    }
}
