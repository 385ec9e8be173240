/*
 * LiveData observer that casts each emitted value to BigDecimal and stores it in the confirm
 * fragment's userEnteredAmount field.
 */
package payment.qr;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

public final class AmountObserver implements Observer<Object>
{
    public final QrPaymentConfirmFragment fragment;

    public AmountObserver( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onChanged( final Object o )
    {
        this.fragment.userEnteredAmount = (BigDecimal)o;
    }
}
