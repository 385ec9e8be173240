/*
 * Click handler for the timed message dialog. It records the click, cancels the shared countdown
 * timer and then fires a session refresh whose result is ignored.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import api.services.ServiceManager2;

public final class CancelAndRetryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        DialogUtils.TimedMessageDialog.countDownTimer.cancel();

        ServiceManager2.getInstance()
                .getPaymentCardService()
                .refreshSession().enqueue(new NoOpResponseCallback());
    }
}
