package com.valranix.appconnect.sdk.core.event;

/**
 * Used for building attributes for view product event.
 */
public class ViewProductAttributes extends ExtrasAttributeBuilder<ViewProductAttributes> {

    /**
     * Instantiates an instance of {@link ViewProductAttributes} and puts the given parameter
     * to the attributes.
     *
     * @param product {@link Product}.
     */
    public ViewProductAttributes(Product product) {
        super();

        // The Product object is stored as-is under the top-level "product" key.
        putAttribute(
                product,
                "product"
        );
    }

    @Override
    public ViewProductAttributes self() {
        return this;
    }
}
