/*
 * Wraps a single DebitAccount, which getDebitCardAccount returns by reference and which may be
 * null.
 */
package app.card;

public final class DebitCardHolder {
    private DebitAccount debitCardAccount;

    public final DebitAccount getDebitCardAccount() {
        return this.debitCardAccount;
    }
}
