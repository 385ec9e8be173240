/*
 * Adds SMS one-time-password data to the inherited session state: the phone number, the code, the
 * resend countdown timings and a matcher model.
 */
package app.session2;

import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public final class SmsOtpInfo extends SessionState {
    private String gsmNumber;
    /**
     * The code gets no generated getter.
     */
    @Getter(AccessLevel.NONE)
    private String smsCode;
    private Integer reSendCountdownStartDuration;
    private Integer reSendCountdownDuration;
    private SmartSmsOTPMatcherModel smartSmsOTPMatcherModel;
}
