/*
 * Keeps a reference to the confirm fragment; the class declares no methods of its own.
 */
package payment.qr;

public final class PaymentMethodListener implements PaymentCardSelectionFragment.MasterpassCardHolder
{
    public final QrPaymentConfirmFragment fragment;

    public PaymentMethodListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }
}
