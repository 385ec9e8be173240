package com.valranix.appconnect.sdk.util;

/**
 * Tells whether the device has the system features the SDK's screens need.
 */
public interface SystemFeatureChecker {

    /**
     * @return whether a WebView can be made on this device.
     */
    boolean hasWebView();
}
