package com.valranix.appconnect.sdk.util.device;

import java.util.UUID;

/**
 * The last way to a device id: a random UUID.
 */
final class RandomUUIDStrategy {

    String generate() {
        return UUID.randomUUID().toString();
    }
}
