package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Provider interface for retrieving {@link ToggleChangeProvidableAttributes} from
 * the implementer.
 */
public interface ToggleChangeAttributeProvider extends AttributeProvider {
    /**
     * Returns toggle change attributes. This method is required to be implemented by clients.
     * @return  Toggle change attributes.
     */
    ToggleChangeProvidableAttributes getAttributes();
}
