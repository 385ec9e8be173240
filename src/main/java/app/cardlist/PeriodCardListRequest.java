/*
 * Carries a card list type and a selected period, each stored as given by its setter.
 */
package app.cardlist;

public final class PeriodCardListRequest {
    private String cardListType;
    private Integer selectedPeriod;

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedPeriod(Integer selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }
}
