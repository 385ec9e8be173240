/*
 * Cart attributes that always start with a product and can optionally add cart totals. Each value
 * goes through putAttribute, with the value first and the key second.
 */
package com.valranix.appconnect.sdk.core.event;

import java.math.BigDecimal;

public class CartAttributes extends ExtrasAttributeBuilder<CartAttributes> {

    public CartAttributes(Product product) {
        putAttribute(product, "product");
    }

    /**
     * Returns this so calls can be chained.
     */
    public CartAttributes putTotalCartValue(BigDecimal totalCartValue) {
        putAttribute(totalCartValue, "totalCartValue");

        return this;
    }

    public CartAttributes putValue(BigDecimal value) {
        putAttribute(value, "value");

        return this;
    }

    @Override
    public CartAttributes self() {
        return this;
    }
}
