/*
 * Final class declaring no members, so it holds no state.
 */
package app.payment.picker;

public final class PaymentPlaceholder {
}
