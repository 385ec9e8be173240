/*
 * Pulls a one-time code out of an SMS body. It tries the configured regex patterns in order and
 * returns the whole text of the first match. A null result means nothing matched, the input was
 * unusable, or a pattern failed.
 */
package app.sms;

import app.telemetry.CollectionUtils;
import app.util.LinkToMerchantAdapter;
import app.util.EmptyChecker;
import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;
import io.codevo.wallet.common.util.StringUtils;

import android.util.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OtpExtractor {

    /**
     * Extract the OTP code from the incoming SMS
     * message with the given regex patterns.
     *
     * @param smsOTPMatcher otp matcher configurations
     * @param smsAdapter    sms content
     * @return sms otp
     */
    public static String extractOtp(SmartSmsOTPMatcherModel smsOTPMatcher, LinkToMerchantAdapter smsAdapter) {
        Locale locale = StringUtils.TURKISH_LOCALE;
        String otp = null;
        // The SMS text is the adapter's target field, cast to String.
        String sms = (String) smsAdapter.target;
        // Empty text, a null matcher model or an empty pattern list all skip the loop; the method
        // then logs the failure and returns null.
        if (EmptyChecker.isNotEmpty(sms)
                && smsOTPMatcher != null && CollectionUtils.isNotEmpty(smsOTPMatcher.getOtpRegexPatterns())) {
            try {
                for (String regex : smsOTPMatcher.getOtpRegexPatterns()) {
                    // The first pattern that matches anywhere in the text wins, even if a later
                    // pattern would match differently. For example, with patterns \d{6} then \d{4}
                    // and the text "code 123456", the result is "123456". group(0) is the whole
                    // match, not a capture group.
                    Matcher matcher = Pattern.compile(regex).matcher(sms);
                    if (matcher.find()) {
                        return matcher.group(0);
                    }
                }
            } catch (Exception e) {
                Log.e("SmartSmsOtpUtil", "getSmartSmsOtp Regex Retrieval Exception");
                return otp;
            }
        }
        Log.e("SmartSmsOtpUtil", "getSmartSmsOtp Regex Retrieval Failed");
        return otp;
    }
}
