package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Attributes of a radio button selection.
 */
public class RadioButtonSelectProvidableAttributes extends ProvidableAttributes<RadioButtonSelectProvidableAttributes> {
}
