/*
 * Read-only prepaid card summary holding club code, club name and masked card number, with getters
 * and no setters.
 */
package cardinfo;

public final class PrepaidCard {

    private String clubCode;

    private String clubName;

    private String maskedCardNo;

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }
}
