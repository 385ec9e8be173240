/*
 * A SecurityChallenge that adds a transaction id and a value parameter name; only the name has a
 * getter.
 */
package io.codevo.wallet.model.common.network;

public final class TransactionVerification extends SecurityChallenge {

    private String transactionId;
    private String valueParamName;

    public final String getValueParamName() {
        return valueParamName;
    }

}
