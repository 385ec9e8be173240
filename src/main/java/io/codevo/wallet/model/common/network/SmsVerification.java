/*
 * A SecurityChallenge that adds an SMS message and a value parameter name, both readable through
 * getters.
 */
package io.codevo.wallet.model.common.network;

public final class SmsVerification extends SecurityChallenge {

    private String smsMessage;
    private String valueParamName;

    public final String getSmsMessage() {
        return smsMessage;
    }

    public final String getValueParamName() {
        return valueParamName;
    }
}
