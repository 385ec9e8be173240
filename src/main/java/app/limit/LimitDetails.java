/*
 * Gathers the limit figures for a card, such as customer, product, total, approved and
 * pre-approved limits with minimum and maximum bounds, plus the selectable limit types and
 * percentages.
 */
package app.limit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.card3.CardSummary;
import lombok.Getter;
import model4.SelectionItem;

@Getter
public final class LimitDetails {
    private BigDecimal customerLimit;
    private List<SelectionItem> requestedLimitTypes;
    private List<SelectionItem> limitPercentList;
    private String incomeDocumentMessage;
    private BigDecimal minLimit;
    private BigDecimal maxLimit;
    private BigDecimal productLimit;
    private BigDecimal totalLimit;
    private BigDecimal approvedLimit;
    private BigDecimal preApprovedLimit;
    private BigDecimal creditCardLimit;
    private Boolean limitIncreaseConsentTaken;
    private Boolean hasLksLimit;
    /**
     * Declared as ArrayList rather than List, so its getter returns that concrete type.
     */
    private ArrayList<CardSummary> suppCCListModelOfMainCard;
}
