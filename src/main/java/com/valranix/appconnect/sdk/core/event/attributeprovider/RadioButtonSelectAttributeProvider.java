package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Provider interface for retrieving {@link RadioButtonSelectProvidableAttributes} from
 * the implementer.
 */
public interface RadioButtonSelectAttributeProvider extends AttributeProvider {
    /**
     * Returns the select button attributes. This method is required to be implemented by clients.
     * @return Select button attributes.
     */
    RadioButtonSelectProvidableAttributes getAttributes();
}
