/*
 * Collects the attributes for a purchase event: currency, value and the success flag are always
 * set in the constructor, and the chained put methods add optional details such as coupon,
 * discount, errors, payment method, products, quantity, shipping, tax and transaction id.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class PurchaseAttributes extends ExtrasAttributeBuilder<PurchaseAttributes> {

    public PurchaseAttributes(
            @NonNull final String currency,
            @NonNull final BigDecimal value,
            final boolean success) {
        // These three entries are present on every instance; the others appear only when their put
        // method is called.
        putAttribute(currency, "currency");
        putAttribute(value, "value");
        putAttribute(success, "success");
    }

    /**
     * The optional put methods accept null and pass it straight to putAttribute; each returns this
     * for chaining.
     */
    @NonNull
    public PurchaseAttributes putCoupon(@Nullable final String coupon) {
        putAttribute(coupon, "coupon");
        return this;
    }

    @NonNull
    public PurchaseAttributes putDiscount(@Nullable final BigDecimal discount) {
        putAttribute(discount, "discount");
        return this;
    }

    @NonNull
    public PurchaseAttributes putErrorCode(@Nullable final String errorCode) {
        putAttribute(errorCode, "errorCode");
        return this;
    }

    @NonNull
    public PurchaseAttributes putErrorMessage(@Nullable final String errorMessage) {
        putAttribute(errorMessage, "errorMessage");
        return this;
    }

    @NonNull
    public PurchaseAttributes putPaymentMethod(@Nullable final String paymentMethod) {
        putAttribute(paymentMethod, "paymentMethod");
        return this;
    }

    @NonNull
    public PurchaseAttributes putProductList(@Nullable final List<Product> productList) {
        // The Product list is stored as one attribute under products, not as separate entries per
        // product.
        putAttribute(productList, "products");
        return this;
    }

    @NonNull
    public PurchaseAttributes putQuantity(@Nullable final Integer quantity) {
        putAttribute(quantity, "quantity");
        return this;
    }

    @NonNull
    public PurchaseAttributes putShip(@Nullable final BigDecimal ship) {
        putAttribute(ship, "ship");
        return this;
    }

    @NonNull
    public PurchaseAttributes putTax(@Nullable final BigDecimal tax) {
        putAttribute(tax, "tax");
        return this;
    }

    @NonNull
    public PurchaseAttributes putTransactionId(@Nullable final String transactionId) {
        // The transaction id is stored under trxId, not transactionId.
        putAttribute(transactionId, "trxId");
        return this;
    }

    @NonNull
    @Override
    public PurchaseAttributes self() {
        return this;
    }
}
