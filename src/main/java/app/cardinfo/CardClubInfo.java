/*
 * Carries a masked card number and a club code as plain strings, each readable through its own
 * getter.
 */
package app.cardinfo;

public final class CardClubInfo {
    private String cardNumberMasked;
    private String clubCode;

    public final String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public final String getClubCode() {
        return clubCode;
    }
}
