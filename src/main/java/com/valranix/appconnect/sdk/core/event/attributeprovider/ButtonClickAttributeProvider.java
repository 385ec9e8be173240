package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Provider interface for retrieving {@link ButtonClickProvidableAttributes} from
 * the implementer.
 */
public interface ButtonClickAttributeProvider extends AttributeProvider {
    /**
     * Returns button click attributes. This method is required to be implemented by clients.
     * @return  Button click attributes.
     */
    ButtonClickProvidableAttributes getAttributes();
}
