package com.valranix.appconnect.sdk.util.device;

/**
 * One way to a device id.
 */
interface SdkComponent {

    /**
     * @return the id, or null when this way has none.
     */
    String generate();
}
