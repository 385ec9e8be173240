/*
 * Copies values from a SupplementaryCardInfo into final public fields of a view model. The field
 * names do not follow the getters: the two rates come from the usable and total supplementary
 * limits, and currency comes from the main card number.
 */
package app.amounts;

import java.math.BigDecimal;

import app.viewmodel3.SmsViewModel;
import card4.SupplementaryCardInfo;

public final class RateSummary extends SmsViewModel {
    public final BigDecimal buyRate;
    public final BigDecimal sellRate;
    public final String currency;
    public final BigDecimal spread;
    public final BigDecimal high;
    public final BigDecimal low;
    public final String date;
    public final String source;

    /**
     * spread, high and low take the current debt, total debt and available Worldpoint; date takes
     * the currency and source takes the card owner.
     */
    public RateSummary(SupplementaryCardInfo supplementaryCardInfo) {
        this.buyRate = supplementaryCardInfo.getSuppCardUsableLimit();
        this.sellRate = supplementaryCardInfo.getSuppCardLimit();
        this.currency = supplementaryCardInfo.getMainCardNo();
        this.spread = supplementaryCardInfo.getCurrentDebt();
        this.high = supplementaryCardInfo.getTotalDebt();
        this.low = supplementaryCardInfo.getAvailableWorldpoint();
        this.date = supplementaryCardInfo.getCurrency();
        this.source = supplementaryCardInfo.getCardOwner();
    }
}
