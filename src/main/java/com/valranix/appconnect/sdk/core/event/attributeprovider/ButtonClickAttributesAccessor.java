package com.valranix.appconnect.sdk.core.event.attributeprovider;

/**
 * Resolves the attributes of a {@link ButtonClickAttributeProvider}.
 */
public final class ButtonClickAttributesAccessor {

    /**
     * Returns {@link ProvidableAttributes} from the given
     * {@link ButtonClickAttributeProvider}
     *
     * @param provider  Provider to retrieve {@link ProvidableAttributes} from.
     * @return  Provided attributes.
     */
    public static ProvidableAttributes resolveAttributes(
            final ButtonClickAttributeProvider provider
    ) {
        // A null result is passed through unchecked, and a null provider throws
        // NullPointerException. The result type is only widened.
        return provider.getAttributes();
    }
}
