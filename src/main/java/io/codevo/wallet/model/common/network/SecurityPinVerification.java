package io.codevo.wallet.model.common.network;

/**
 * Challenge variant for a security PIN (SecurityProductInterceptor, security product 9): the name of
 * the request parameter that carries the entered PIN.
 */
public final class SecurityPinVerification extends SecurityChallenge {

    private String valueParamName;

    public final String getValueParamName() {
        return valueParamName;
    }

}
