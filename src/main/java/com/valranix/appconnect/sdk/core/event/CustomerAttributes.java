/*
 * Builds customer profile attributes, with every key named by CustomerAttributeNames reserved.
 * Named setters store one value each under those keys and return the builder for chaining. The
 * date of birth is turned into a string by DateTimeUtil before it is stored. The string-array and
 * int-array overloads of put are overridden to store nothing.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.customer.CustomerAttributeNames;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;

public class CustomerAttributes extends ReservedKeyAttributeBuilder<CustomerAttributes> {

    @Override
    public boolean isKeyReserved(final String key) {
        // A key is reserved when it equals the attribute name of any CustomerAttributeNames
        // constant.
        for (final CustomerAttributeNames customerAttributeName : CustomerAttributeNames.values()) {
            if (customerAttributeName.getAttributeName().equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CustomerAttributes self() {
        return this;
    }

    public CustomerAttributes setDateOfBirth(final Date dateOfBirth) {
        // Only the formatted string goes into the map, never the Date object.
        final String formattedDateOfBirth = DateTimeUtil.formatDateOfBirth(dateOfBirth);
        putCustomAttribute(CustomerAttributeNames.DATE_OF_BIRTH.getAttributeName(), formattedDateOfBirth);
        return this;
    }

    public CustomerAttributes setEmail(final String email) {
        putCustomAttribute(CustomerAttributeNames.EMAIL.getAttributeName(), email);
        return this;
    }

    public CustomerAttributes setFirstName(final String name) {
        putCustomAttribute(CustomerAttributeNames.FIRST_NAME.getAttributeName(), name);
        return this;
    }

    public CustomerAttributes setGender(final String gender) {
        putCustomAttribute(CustomerAttributeNames.GENDER.getAttributeName(), gender);
        return this;
    }

    public CustomerAttributes setLastName(final String lastName) {
        putCustomAttribute(CustomerAttributeNames.LAST_NAME.getAttributeName(), lastName);
        return this;
    }

    public CustomerAttributes setNationalId(final String nationalId) {
        putCustomAttribute(CustomerAttributeNames.NATIONAL_ID.getAttributeName(), nationalId);
        return this;
    }

    public CustomerAttributes setPhoneNumber(final String phoneNumber) {
        putCustomAttribute(CustomerAttributeNames.PHONE.getAttributeName(), phoneNumber);
        return this;
    }

    @Deprecated
    @Override
    public CustomerAttributes put(final String key, final String[] value) {
        return self();
    }

    @Deprecated
    @Override
    public CustomerAttributes put(final String key, final int[] value) {
        return self();
    }
}
