/*
 * Holds one purchased product and serializes it through the Json and MapProperty names on its
 * fields. A caller gets a Builder from newInstance, which checks the currency first and returns
 * null when the check fails. The optional brand, category, description and variant are then set on
 * the Builder, and build copies the Builder's current values into a new Product. All of Product's
 * fields are final, so a product stays as built.
 */
package com.valranix.appconnect.sdk.core.event;

import com.squareup.moshi.Json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.util.CurrencyValidator;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.math.BigDecimal;

@NullSafe
public final class Product {

    /**
     * The five required values are final and fixed at creation; brand, category,
     * productDescription and variant stay null unless their setters are called.
     */
    public static final class Builder {

        private final String id;

        private final String name;

        private final int quantity;

        private final BigDecimal price;

        private final String currency;

        private String brand;

        private String category;

        private String productDescription;

        private String variant;

        /**
         * The constructor is private, so the currency check in newInstance cannot be skipped when
         * creating a Builder.
         */
        private Builder(
                @NonNull final String id,
                @NonNull final String name,
                final int quantity,
                @NonNull final BigDecimal price,
                @NonNull final String currency) {
            this.id = id;
            this.name = name;

            this.quantity = quantity;

            this.price = price;

            this.currency = currency;
        }

        @Nullable
        public static Builder newInstance(
                @NonNull final String id,
                @NonNull final String name,
                final int quantity,
                @NonNull final BigDecimal price,
                @NonNull final String currency) {
            // Validation uses the shared ConnectCommonLog instance as its logger; a new
            // CurrencyValidator is made on each call.
            final Logger connectCommonLog = ConnectCommonLog.getInstance();

            final CurrencyValidator currencyValidator = new CurrencyValidator(connectCommonLog);

            final boolean isValid = currencyValidator.validateCurrency(currency);

            // Returns null when the currency fails validation, so callers must check for null
            // before chaining setters; id, name, quantity and price are not checked here.
            return !isValid ? null : new Builder(id, name, quantity, price, currency);
        }

        @Nullable
        public final String getBrand() {
            return brand;
        }

        @Nullable
        public final String getCategory() {
            return category;
        }

        /**
         * Can be called more than once; each call makes a new Product from the Builder's values at
         * that moment.
         */
        @NonNull
        public Product build() {
            return new Product(this);
        }

        @NonNull
        public final String getCurrency() {
            return currency;
        }

        @NonNull
        public final String getId() {
            return id;
        }

        @NonNull
        public final String getName() {
            return name;
        }

        @NonNull
        public final BigDecimal getPrice() {
            return price;
        }

        @Nullable
        public final String getProductDescription() {
            return productDescription;
        }

        public final int getQuantity() {
            return quantity;
        }

        @Nullable
        public final String getVariant() {
            return variant;
        }

        @NonNull
        public Builder setBrand(@NonNull final String brand) {
            this.brand = brand;

            return this;
        }

        @NonNull
        public Builder setCategory(@NonNull final String category) {
            this.category = category;

            return this;
        }

        @NonNull
        public Builder setProductDescription(@NonNull final String productDescription) {
            this.productDescription = productDescription;

            return this;
        }

        @NonNull
        public Builder setVariant(@NonNull final String variant) {
            this.variant = variant;

            return this;
        }
    }

    /**
     * id, name, quantity, price and currency are marked RequiredField and match the Builder's
     * required arguments; the other four fields may be null.
     */
    @Json(name = "id")
    @MapProperty("id")
    @RequiredField
    private final String id;

    @Json(name = "name")
    @MapProperty("name")
    @RequiredField
    private final String name;

    /**
     * The field is named productDescription but is written out as description in both JSON and map
     * form.
     */
    @Json(name = "description")
    @MapProperty("description")
    private final String productDescription;

    @Json(name = "brand")
    @MapProperty("brand")
    private final String brand;

    @Json(name = "quantity")
    @MapProperty("quantity")
    @RequiredField
    private final int quantity;

    @Json(name = "price")
    @MapProperty("price")
    @RequiredField
    private final BigDecimal price;

    @Json(name = "variant")
    @MapProperty("variant")
    private final String variant;

    @Json(name = "category")
    @MapProperty("category")
    private final String category;

    @Json(name = "currency")
    @MapProperty("currency")
    @RequiredField
    private final String currency;

    /**
     * This constructor is public, so a Product can also be created from any Builder directly; it
     * copies each value through the Builder's getters.
     */
    public Product(@NonNull final Builder builder) {
        this.id = builder.getId();

        this.name = builder.getName();

        this.productDescription = builder.getProductDescription();

        this.brand = builder.getBrand();

        this.quantity = builder.getQuantity();

        this.price = builder.getPrice();

        this.variant = builder.getVariant();

        this.category = builder.getCategory();

        this.currency = builder.getCurrency();
    }
}
