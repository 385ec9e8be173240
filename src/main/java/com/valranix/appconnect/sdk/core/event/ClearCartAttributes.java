/*
 * Cart-clear attributes, adding nothing beyond the parent builder.
 */
package com.valranix.appconnect.sdk.core.event;

public class ClearCartAttributes extends ExtrasAttributeBuilder<ClearCartAttributes> {

    @Override
    public ClearCartAttributes self() {
        return this;
    }
}
