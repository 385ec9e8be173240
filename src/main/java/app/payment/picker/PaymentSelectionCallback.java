/*
 * Interface declaring no methods, so implementing it adds no behavior.
 */
package app.payment.picker;

public interface PaymentSelectionCallback {

}
