/*
 * A SecurityChallenge that adds a code and a value parameter name; only the parameter name has a
 * getter.
 */
package io.codevo.wallet.model.common.network;

public final class OtpVerification extends SecurityChallenge {

    private String code;
    private String valueParamName;

    public final String getValueParamName() {
        return valueParamName;
    }

}
