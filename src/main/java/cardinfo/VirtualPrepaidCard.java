/*
 * Read-only virtual prepaid card record exposing card number, club code and club name through
 * getters, with no setters.
 */
package cardinfo;

public final class VirtualPrepaidCard {

    private String cardNo;

    private String clubCode;

    private String clubName;

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }
}
