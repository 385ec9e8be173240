/*
 * Getter-based holder for the payment sources and group details of a payment group. Apart from
 * containsProduct, which starts as FALSE, every field stays null unless filled by reflection,
 * because no setter or constructor assigns them.
 */
package app.payment.model;

import app.card.CardAccountSummary;
import app.models.info.AccountInfo;
import app.models.info.CommunicationItem;
import app.models.info.CompanyInfo;
import app.models.info.FundInfo;
import app.points.CardDetail;

import java.math.BigDecimal;
import java.util.List;

/**
 * Model class containing payment method selection information within a payment group.
 *
 * <p>Aggregates available payment sources such as credit cards, debit cards,
 * funds, and accounts, together with the amount and group information.</p>
 */
public final class PaymentGroupModel {

    private List<AccountInfo> accountList;
    /**
     * amount is a BigDecimal, keeping exact decimal values; callers must handle null.
     */
    private BigDecimal amount;
    private List<CardDetail> creditCardList;
    /**
     * Debit cards use CardAccountSummary while credit cards use CardDetail, so the two kinds
     * cannot share one list.
     */
    private List<CardAccountSummary> debitCardList;
    private List<FundInfo> fundList;
    private String groupName;
    /**
     * informationMessage is plain text held beside the group name.
     */
    private String informationMessage;
    private List<CompanyInfo> paymentList;
    private String frequency;
    private CommunicationItem reminder;
    private Boolean containsProduct = Boolean.FALSE;

    public final List<AccountInfo> getAccountList() {
        return accountList;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final List<CardDetail> getCreditCardList() {
        return creditCardList;
    }

    public final List<CardAccountSummary> getDebitCardList() {
        return debitCardList;
    }

    public final List<FundInfo> getFundList() {
        return fundList;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getInformationMessage() {
        return informationMessage;
    }

    public final List<CompanyInfo> getPaymentList() {
        return paymentList;
    }

    @SuppressWarnings("unused")
    public final CommunicationItem getReminder() {
        return reminder;
    }
}
