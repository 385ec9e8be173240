/*
 * Drives the payment countdown on each chronometer tick. It recomputes the seconds left from the
 * fragment's expiryDate and shows them. When the stored count reaches zero, it stops the timer,
 * shows zero and opens an info dialog that closes the fragment through FinishOnCloseListener.
 */
package payment.qr;

import android.content.Context;
import android.widget.Chronometer;

import io.codevo.wallet.common.util.DialogUtils;

import java.util.Date;

public final class CountdownTickListener implements Chronometer.OnChronometerTickListener {
    public final QrPaymentConfirmFragment fragment;

    public CountdownTickListener(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.Chronometer.OnChronometerTickListener
    public void onChronometerTick(Chronometer chronometer) {
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        if (qrPaymentConfirmFragment.remainingSeconds > 0L) {
            // Seconds are recomputed from the wall clock on each tick rather than decremented. For
            // example, an expiry 90,500 ms away gives 90, because the long division truncates.
            Long secondsLeft = (qrPaymentConfirmFragment.expiryDate.getTime() - new Date().getTime()) / 1000L;
            qrPaymentConfirmFragment.remainingSeconds = secondsLeft;
            // The stored value is one below the value shown. A tick that displays 1 stores 0, so
            // the next tick takes the expiry branch below.
            qrPaymentConfirmFragment.remainingSeconds = secondsLeft - 1L;
            chronometer.setText(QrPaymentConfirmFragment.formatRemainingTime(qrPaymentConfirmFragment, secondsLeft));
            return;
        }
        // Expiry path: this runs once remainingSeconds is zero or negative.
        Chronometer chronometer2 = qrPaymentConfirmFragment.timer;
        if (chronometer2 != null) {
            chronometer2.stop();
        }
        chronometer.setText(QrPaymentConfirmFragment.formatRemainingTime(qrPaymentConfirmFragment, 0L));
        String string = qrPaymentConfirmFragment.getString(2131822991);
        Context context = qrPaymentConfirmFragment.getContext();
        DialogUtils.showInfoDialog(context, string, new FinishOnCloseListener(qrPaymentConfirmFragment));
    }
}
