package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.core.AppConnectCore;

import java.util.Locale;

/**
 * The SDK state an instance's clients read (InAppMessagingDependencies passes whether the first
 * open event was collected with its broadcasts).
 */
public interface SdkStateClient {

    boolean isFirstOpenEventTriggered();

    /**
     * Starts following the session and the application state (SdkStateClientImpl).
     */
    void init();

    void updateLanguageConfiguration(AppConnectCore core, Locale locale);
}
