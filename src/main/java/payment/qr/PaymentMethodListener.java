package payment.qr;

/**
 * Declares no overrides; it only keeps the fragment reference.
 */
public final class PaymentMethodListener implements PaymentCardSelectionFragment.MasterpassCardHolder
{
    public final BaseViewModel fragment;

    public PaymentMethodListener( final BaseViewModel b )
    {
        this.fragment = b;
    }
}
