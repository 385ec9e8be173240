package com.valranix.appconnect.sdk.inbox;

/**
 * The content of an inbox message, stored as JSON in the row's payload. No caller in this version
 * reads a field of it.
 */
public final class InboxPayloadWrapper {
}
