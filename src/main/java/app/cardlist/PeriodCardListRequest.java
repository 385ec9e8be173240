package app.cardlist;

/**
 * Card list type with a selected period, set through setters only.
 */
public final class PeriodCardListRequest {
    private String cardListType;
    private Integer selectedPeriod;

    public final void setCardListType(String str) {
        this.cardListType = str;
    }

    public final void setSelectedPeriod(Integer num) {
        this.selectedPeriod = num;
    }
}
