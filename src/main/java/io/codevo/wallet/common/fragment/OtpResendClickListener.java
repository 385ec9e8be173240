/*
 * Resend handler for the OTP screen. It broadcasts a resend request tagged with the screen's
 * broadcastId, clears the entered code and restarts the countdown. It also issues a new SMS
 * consent request so the next code can be read from SMS.
 */
package io.codevo.wallet.common.fragment;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.wallet.dialog.WalletHelper;
import app.sms.SmsRetrieverManager;

public final class OtpResendClickListener implements View.OnClickListener {
    public final OtpFragment fragment;

    public OtpResendClickListener(OtpFragment otpFragment) {
        fragment = otpFragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        Intent intent = WalletHelper.intentFor(20);
        intent.putExtra("broadcastIdentifier", fragment.broadcastId);
        fragment.localBroadcastManager.sendBroadcast(intent);
        fragment.viewModel.resendEnabled.setValue(Boolean.TRUE);
        fragment.viewModel.phoneNumber.setValue("");
        fragment.viewModel.startTimer();
        SmsRetrieverManager.startConsentRequest(fragment.getContext());
    }
}
