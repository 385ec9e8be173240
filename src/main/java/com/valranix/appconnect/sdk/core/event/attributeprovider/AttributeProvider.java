package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Implemented by views that hand their own attributes to the auto-captured component events.
 */
public interface AttributeProvider {
    /**
     * @return  Attributes provided by the implementer.
     */
    ProvidableAttributes getAttributes();
}
