package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Attributes of a text change.
 */
public class TextChangeProvidableAttributes extends ProvidableAttributes<TextChangeProvidableAttributes> {
}
