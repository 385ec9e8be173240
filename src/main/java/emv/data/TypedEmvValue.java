/*
 * Base for the EMV value types: each keeps its typed value in a mutable public field and fetches
 * the cached settings at construction.
 */
package emv.data;

import app.binding.amount.PaymentUtils;

import app.util3.AppSettings;

public abstract class TypedEmvValue<T> {

    public final AppSettings log = PaymentUtils.getCachedConfig();
    public T value;
}
