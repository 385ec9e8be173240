/*
 * Carries the limit options for a card: current, minimum and user limits as BigDecimal, lists of
 * limit, auto-increase and payment choices, TL accounts, currency, agreement text, and read-only
 * and new-customer flags.
 */
package app.application2;

import java.math.BigDecimal;
import java.util.List;

import app.card.DebitAccount;
import model4.SelectionItem;
import model4.ValueSelectionItem;

public final class LimitDetails {
    private String agreementText;
    private List<SelectionItem> autoLimitIncreaseList;
    /**
     * cardLimit and userLimit are separate BigDecimal values, and getUserLimit returns only
     * userLimit.
     */
    private BigDecimal cardLimit;
    private List<SelectionItem> cardLimitList;
    private Boolean cardLimitReadOnly;
    private String currency;
    private BigDecimal minLimit;
    private List<ValueSelectionItem> paymentTypeList;
    private Boolean showNewCustomerLimit;
    private List<DebitAccount> tlAccountList;
    private BigDecimal userLimit;

    public final String getAgreementText() {
        return this.agreementText;
    }

    public final List<SelectionItem> getCardLimitList() {
        return this.cardLimitList;
    }

    public final Boolean getShowNewCustomerLimit() {
        return this.showNewCustomerLimit;
    }

    public final BigDecimal getUserLimit() {
        return this.userLimit;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final List<SelectionItem> getAutoLimitIncreaseList() {
        return this.autoLimitIncreaseList;
    }
}
