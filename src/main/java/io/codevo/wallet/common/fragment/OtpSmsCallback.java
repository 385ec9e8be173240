/*
 * Receives SMS retrieval results for an OtpFragment. An extracted code fills the view model's
 * phoneNumber, and a timeout reopens the keyboard for typing. A consent intent is started with
 * request code 8822, and OtpFragment.onActivityResult sends that result back through
 * SmsRetrieverManager.
 */
package io.codevo.wallet.common.fragment;

import android.content.Intent;

import wallet.callback.CallbackAdapter;
import io.codevo.wallet.common.util.StringUtils;
import app.sms.OtpExtractor;
import app.sms.SmsRetrieverManager;
import app.util5.CommonUtilities;
import app.util.LinkToMerchantAdapter;

import java.util.Locale;

public final class OtpSmsCallback implements SmsRetrieverManager.SmsRetrieverListener {
    public final OtpFragment fragment;

    public OtpSmsCallback(OtpFragment otpFragment) {
        fragment = otpFragment;
    }

    @Override
    public final void onSmsReceived(LinkToMerchantAdapter message) {
        // Messages that arrive while the screen is not visible are dropped.
        if (!fragment.visible) return;

        String code = OtpExtractor
                .extractOtp(fragment.viewModel.smsMatch.getValue(), message);
        Locale locale = StringUtils.TURKISH_LOCALE;
        // An empty extraction leaves whatever the user has typed untouched.
        if (!CommonUtilities.isNotEmpty(code)) {
            return;
        }
        fragment.viewModel.phoneNumber.setValue(code);
    }

    @Override
    public final void onTimeout() {
        fragment.showKeyboard(fragment.binding.passwordInput);
    }

    @Override
    public final void onConsentIntent(CallbackAdapter callbackAdapter) {
        fragment.hideKeyboard();
        Intent intent = (Intent)callbackAdapter.delegate;
        fragment.startActivityForResult(intent, 8822);
    }
}
