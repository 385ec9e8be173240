package com.valranix.appconnect.sdk.autocollect.component;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

/**
 * Told the final text of a tracked input, with the tracked view's attributes at that moment.
 */
public interface AppConnectTextWatcherCallback {

    void onComplete(String text, ScreenTrackingAttributes trackingAttributes);
}
