/*
 * Getter-only holder for a reminder group delivered by email or SMS: group name, description, an
 * optional amount, the period and email/SMS choice lists, and the server indexes of the chosen
 * entries. With no setter or constructor, only reflection-based filling can change the fields.
 */
package app.payment.model;

import model4.SelectionItem;

import java.math.BigDecimal;
import java.util.List;

public final class EmailOrSmsGroupModel {

    private BigDecimal amount;
    /**
     * The contains flags start as FALSE rather than null, so their getters return a non-null
     * Boolean on a fresh instance.
     */
    private Boolean containsAmount = Boolean.FALSE;
    private Boolean containsEmail = Boolean.FALSE;
    private Boolean containsPeriod = Boolean.FALSE;
    private Boolean containsProduct = Boolean.FALSE;
    private Boolean containsSms = Boolean.FALSE;
    /**
     * The two lists have no default and are returned as they are, null when never filled.
     */
    private List<SelectionItem> periodList;
    private List<SelectionItem> emailOrSmsList;
    private String description;
    private String groupName;
    /**
     * The selected indexes are Integer objects, so null is possible and must be checked before
     * unboxing.
     */
    private Integer selectedEmailOrSmsServerIndex;
    private Integer selectedPeriodServerIndex;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Boolean getContainsAmount() {
        return containsAmount;
    }

    public final Boolean getContainsEmail() {
        return containsEmail;
    }

    public final Boolean getContainsPeriod() {
        return containsPeriod;
    }

    public final Boolean getContainsProduct() {
        return containsProduct;
    }

    public final Boolean getContainsSms() {
        return containsSms;
    }

    public final String getDescription() {
        return description;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final List<SelectionItem> getPeriodList() {
        return periodList;
    }

    public final Integer getSelectedEmailOrSmsServerIndex() {
        return selectedEmailOrSmsServerIndex;
    }

    public final Integer getSelectedPeriodServerIndex() {
        return selectedPeriodServerIndex;
    }

    public final List<SelectionItem> getEmailOrSmsList() {
        return emailOrSmsList;
    }
}
