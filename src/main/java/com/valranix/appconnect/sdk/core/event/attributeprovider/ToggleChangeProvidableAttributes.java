package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Attributes of a toggle change.
 */
public class ToggleChangeProvidableAttributes extends ProvidableAttributes<ToggleChangeProvidableAttributes> {
}
