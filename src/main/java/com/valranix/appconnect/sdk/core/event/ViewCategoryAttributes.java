package com.valranix.appconnect.sdk.core.event;

/**
 * Used for building attributes for category events.
 */
public class ViewCategoryAttributes
        extends ExtrasAttributeBuilder<ViewCategoryAttributes> {
    /**
     * Instantiates an instance of {@link ViewCategoryAttributes} and puts the given parameter
     * to the attributes.
     *
     * @param category Category string of the view event.
     */
    public ViewCategoryAttributes(String category) {
        // Category goes at the top level under "category", not into extras.
        super();

        putAttribute(category, "category");
    }

    @Override
    public ViewCategoryAttributes self() {
        return this;
    }
}
