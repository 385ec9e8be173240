/*
 * Confirm-dialog listener that finishes the given fragment's hosting activity when the user
 * confirms.
 */
package payment.qr;

import io.codevo.wallet.common.util.DialogUtils;

public final class FinishOnCloseListener implements DialogUtils.ConfirmListener
{
    public final QrPaymentConfirmFragment fragment;

    public FinishOnCloseListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onConfirm()
    {
        this.fragment.getActivity().finish();
    }
}
