package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Resolves the attributes of a {@link TextChangeAttributeProvider}.
 */
public final class TextChangeAttributesAccessor {

    /**
     * Returns {@link ProvidableAttributes} from the given
     * {@link TextChangeAttributeProvider}
     *
     * @param provider  Provider to retrieve {@link ProvidableAttributes} from.
     * @return  Provided attributes.
     */
    public static ProvidableAttributes resolveAttributes(
            final TextChangeAttributeProvider provider
    ) {
        // A null result is passed through unchecked, and a null provider throws
        // NullPointerException. The result type is only widened.
        return provider.getAttributes();
    }
}
