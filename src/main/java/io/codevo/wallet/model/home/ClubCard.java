/*
 * Club card entry; only the club code can be read, through its getter, and there are no setters.
 */
package io.codevo.wallet.model.home;

public final class ClubCard {
    private String cardType;
    private String clubCode;
    private String clubName;
    private String productId;

    public final String getClubCode() {
        return this.clubCode;
    }
}
