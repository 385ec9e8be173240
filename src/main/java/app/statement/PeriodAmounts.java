/*
 * Pairs a period label with a list of per-currency AmountModel entries, both returned as stored.
 */
package app.statement;

import java.util.List;

public final class PeriodAmounts {

    private String period;
    private List<AmountModel> amountModelList;

    public final List<AmountModel> getAmountModelList() {
        return amountModelList;
    }

    public final String getPeriod() {
        return period;
    }
}
