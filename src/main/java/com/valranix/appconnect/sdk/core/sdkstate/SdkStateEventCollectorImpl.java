package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.InternalAttributes;

/**
 * This class collects SDK state related events.
 */
public class SdkStateEventCollectorImpl implements SdkStateEventCollector {

    /**
     * The SDK internal API surface.
     */
    private final AppConnectCore core;

    /**
     * Constructor.
     *
     * @param core The SDK internal API surface.
     */
    public SdkStateEventCollectorImpl(final AppConnectCore core) {
        this.core = core;
    }

    @Override
    public void collectFirstOpenEvent() {
        // First open is sent with no attributes. This class keeps no state, so the caller decides
        // when and how often it fires.
        core.collectInternalEvent(AppConnectEventNames.FIRST_OPEN.eventName());
    }

    @Override
    public void collectUpdateSettings(final NotificationSettingsPayload settings) {
        // The whole payload goes under the single attribute key "notification", so its annotated
        // field names decide what the event carries.
        core.collectInternalEvent(AppConnectEventNames.UPDATE_SETTINGS.eventName(),
                new InternalAttributes().put("notification", settings));
    }
}
