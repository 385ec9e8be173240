/*
 * Numbered transaction types; getValue(int) maps a number back to its type.
 */
package io.codevo.wallet.cards.installmentandpostponement.models;

/**
 * 1: İnstallment + Postponement
 * 2: İnstallment
 * 3: Postponement
 * 4: Cancelable Postponement
 * 5: Cancelable İnstallment
 */
public enum InsAndPostTransactionType {

    INSTALLMENT_AND_POSTPONEMENT(1),
    INSTALLMENT(2),
    POSTPONEMENT(3),
    CANCELABLE_POSTPONEMENT(4),
    CANCELABLE_INSTALLMENT(5);

    /**
     * Set once per constant from the constructor argument.
     */
    private int value;

    InsAndPostTransactionType(int intValue) {
        this.value = intValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * Checks the constants in declaration order. For example, 4 gives CANCELABLE_POSTPONEMENT,
     * while 0 or 6 throws IllegalArgumentException instead of returning null.
     */
    public static InsAndPostTransactionType getValue(int value) {
        for(InsAndPostTransactionType type : InsAndPostTransactionType.values()) {
            if(value == type.getValue()) {
                return type;
            }
        }
        throw new IllegalArgumentException("This number doesn't exist");
    }
}
