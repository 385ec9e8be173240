package com.valranix.appconnect.sdk.core.event;

/**
 * Used for building attributes for search events.
 */
public class SearchAttributes extends ExtrasAttributeBuilder<SearchAttributes> {

    /**
     * Initialises the builder with given parameter.
     *
     * @param searchString Search String.
     */
    public SearchAttributes(String searchString) {

        // Stored at the top level under "query", never inside extras.
        putAttribute(
                searchString,
                "query"
        );
    }

    @Override
    public SearchAttributes self() {
        return this;
    }
}
