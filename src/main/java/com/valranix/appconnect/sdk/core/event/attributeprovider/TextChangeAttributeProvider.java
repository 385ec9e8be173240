package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Provider interface for retrieving {@link TextChangeProvidableAttributes} from
 * the implementer.
 */
public interface TextChangeAttributeProvider extends AttributeProvider {
    /**
     * Returns the text change attributes. This method is required to be implemented by clients.
     * @return  Text change attributes.
     */
     TextChangeProvidableAttributes getAttributes();
}
