/*
 * A SecurityChallenge that adds an SMS message and a value parameter name; only the parameter name
 * has a getter.
 */
package io.codevo.wallet.model.common.network;

public final class SmsOtpErrorData extends SecurityChallenge {

    private String smsMessage;
    private String valueParamName;

    public final String getValueParamName() {
        return valueParamName;
    }

}
