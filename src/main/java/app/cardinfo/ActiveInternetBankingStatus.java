/*
 * Carries one nullable Boolean flag for active internet banking use, exposed only through a
 * getter.
 */
package app.cardinfo;

public final class ActiveInternetBankingStatus {
    private Boolean isActiveInternetBankingUser;

    public final Boolean getActiveInternetBankingUser() {
        return isActiveInternetBankingUser;
    }
}
