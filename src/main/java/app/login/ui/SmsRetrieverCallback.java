/*
 * Receives SmsRetrieverManager results for one SmsLoginFragment. A received SMS has its OTP
 * extracted with the session's matcher model, and a non-empty code is written into the fragment's
 * errorMessage, where the 5-character observer takes over. A consent intent hides the keyboard and
 * starts the consent activity under code 8822. A timeout shows the keyboard again so the user can
 * type the code.
 */
package app.login.ui;

import app.sms.OtpExtractor;
import app.sms.SmsRetrieverManager;
import app.util.LinkToMerchantAdapter;
import wallet.callback.CallbackAdapter;
import app.session2.SmsOtpInfo;
import app.util5.CommonUtilities;
import io.codevo.wallet.common.util.StringUtils;

import android.content.Intent;

import java.util.Locale;

public final class SmsRetrieverCallback implements SmsRetrieverManager.SmsRetrieverListener {

    public final SmsLoginFragment fragment;

    public SmsRetrieverCallback(SmsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSmsReceived(LinkToMerchantAdapter bundle) {
        // Results that arrive while the fragment is not visible are dropped.
        if (!this.fragment.visible) {
            return;
        }
        SmsOtpInfo session = this.fragment.userSession;
        // Without a session, extraction gets a null matcher model.
        String code = OtpExtractor.extractOtp(session != null
                ? session.getSmartSmsOTPMatcherModel() : null, bundle);
        Locale locale = StringUtils.TURKISH_LOCALE;
        // Only a non-empty code is written. A wrong-length code reaches the fragment but is
        // ignored by its 5-character check.
        if (CommonUtilities.isNotEmpty(code)) {
            this.fragment.viewModel.errorMessage.setValue(code);
        }
    }

    @Override
    public final void onConsentIntent(CallbackAdapter result) {
        this.fragment.hideKeyboard();

        // The result's delegate must be an Intent. 8822 must match
        // SmsLoginFragment.onActivityResult.
        this.fragment.startActivityForResult(
                (Intent) result.delegate,
                8822);
    }

    @Override
    public final void onTimeout() {
        this.fragment.showKeyboard(this.fragment.binding.passwordInput);
    }
}
