package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Resolves the attributes of a {@link ToggleChangeAttributeProvider}.
 */
public final class ToggleChangeAttributesAccessor {

    /**
     * Returns {@link ProvidableAttributes} from the given
     * {@link ToggleChangeAttributeProvider}
     *
     * @param provider  Provider to retrieve {@link ProvidableAttributes} from.
     * @return  Provided attributes.
     */
    public static ProvidableAttributes resolveAttributes(
            final ToggleChangeAttributeProvider provider
    ) {
        // A null result is passed through unchecked, and a null provider throws
        // NullPointerException. The result type is only widened.
        return provider.getAttributes();
    }
}
