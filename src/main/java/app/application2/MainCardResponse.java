/*
 * Holds a list of CardInfo entries plus isLive and two display flags. Only the list is exposed, as
 * the stored reference.
 */
package app.application2;

import java.util.List;

import app.cardinfo2.CardInfo;

public final class MainCardResponse {
    private Boolean isLive;
    private List<CardInfo> mainCardList;
    private Boolean showPersonalInfo;
    private Boolean showProAktifLimit;

    public final List<CardInfo> getMainCardList() {
        return this.mainCardList;
    }
}
