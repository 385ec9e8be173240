/*
 * Close-button handler for the OTP screen. It passes the click to collectButtonClickEvent and
 * cancels the OTP without opening the home screen.
 */
package io.codevo.wallet.common.fragment;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class OtpCloseClickListener implements View.OnClickListener {
    public final OtpFragment fragment;

    public OtpCloseClickListener(OtpFragment otpFragment) {
        fragment = otpFragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        fragment.cancelOtp(false);
    }
}
