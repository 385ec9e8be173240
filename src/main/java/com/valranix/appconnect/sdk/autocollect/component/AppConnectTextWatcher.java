package com.valranix.appconnect.sdk.autocollect.component;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

/**
 * Follows the text a tracked input view holds.
 */
public interface AppConnectTextWatcher {

    void afterTextChanged(String text);

    void updateTrackedViewIdentity(ScreenTrackingAttributes newTrackingAttributes);
}
