/*
 * Fields are only read, through getters; with no setter or constructor, the lists, amount, order
 * and indexes stay null unless filled by reflection. The three contains flags are the exception
 * and start as FALSE.
 */
package app.payment.model;

import app.models.info.AccountInfo;
import app.models.info.CompanyInfo;
import app.models.info.DefaultStatusMessage;
import app.models.info.FundInfo;
import app.points.CardDetail;

import model4.SelectionItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * Model class containing payment information such as selected product(s),
 * available payment methods, period list, and amount.
 */
public final class OrderPeriodModel {

    /**
     * The account, credit card, fund and payment lists are separate fields with their own element
     * types, so each source is read on its own.
     */
    private List<AccountInfo> accountList;
    private BigDecimal amount;
    private List<CardDetail> creditCardList;
    private List<FundInfo> fundList;
    /**
     * order is a single DefaultStatusMessage, unlike the list fields around it.
     */
    private DefaultStatusMessage order;
    private List<CompanyInfo> paymentList;
    private List<SelectionItem> periodList;
    /**
     * The selected period index is a nullable Integer, and the product selection is a list of
     * Integers, so more than one product index can be held.
     */
    private Integer selectedPeriodServerIndex;
    private List<Integer> selectedProductServerIndexList;
    /**
     * Starting at FALSE keeps getContainsProduct, getContainsAmount and getContainsPeriod non-null
     * on a fresh instance.
     */
    private Boolean containsProduct = Boolean.FALSE;
    private Boolean containsAmount = Boolean.FALSE;
    private Boolean containsPeriod = Boolean.FALSE;

    public final List<AccountInfo> getAccountList() {
        return accountList;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Boolean getContainsAmount() {
        return containsAmount;
    }

    public final Boolean getContainsPeriod() {
        return containsPeriod;
    }

    public final Boolean getContainsProduct() {
        return containsProduct;
    }

    public final List<CardDetail> getCreditCardList() {
        return creditCardList;
    }

    public final List<FundInfo> getFundList() {
        return fundList;
    }

    public final DefaultStatusMessage getOrder() {
        return order;
    }

    public final List<CompanyInfo> getPaymentList() {
        return paymentList;
    }

    public final List<SelectionItem> getPeriodList() {
        return periodList;
    }

    public final Integer getSelectedPeriodServerIndex() {
        return selectedPeriodServerIndex;
    }

    public final List<Integer> getSelectedProductServerIndexList() {
        return selectedProductServerIndexList;
    }
}
