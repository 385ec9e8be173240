package com.valranix.appconnect.sdk.core.event;

/**
 * Used for building attributes for wishlist events.
 */
public class WishListAttributes extends ExtrasAttributeBuilder<WishListAttributes> {

    /**
     * Instantiates an instance of {@link WishListAttributes} and puts the given parameter
     * to the attributes.
     *
     * @param product Product to be added to wish list.
     */
    public WishListAttributes(Product product) {
        super();

        // The Product object is stored as-is under the top-level "product" key.
        putAttribute(
                product,
                "product"
        );
    }

    @Override
    public WishListAttributes self() {
        return this;
    }
}
