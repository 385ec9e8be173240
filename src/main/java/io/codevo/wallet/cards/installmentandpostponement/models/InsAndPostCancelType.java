/*
 * Two cancel kinds, each tied to the short code that getValue returns.
 */
package io.codevo.wallet.cards.installmentandpostponement.models;

/**
 * CP: Cancel Postponement
 * CI: Cancel Installment
 */
public enum InsAndPostCancelType {
    POSTPONEMENT("CP"),
    INSTALLMENT("CI");

    private final String value;

    InsAndPostCancelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
