/*
 * Bundles the state of a declared-income form: education, field-of-work and occupation selection
 * lists with a required flag for each, plus the income value with its visibility and required
 * flags, and popover, label and limit-information texts.
 */
package app.limit;

import java.math.BigDecimal;

import app.card3.SelectionState;
import lombok.AccessLevel;
import lombok.Getter;

@Getter
public final class DeclaredIncomeInfo {

    private SelectionState educationList;
    private SelectionState fieldOfWorkList;
    private SelectionState occupationList;
    /**
     * These boxed flags start as null, so readers must handle null as well as true and false.
     */
    private Boolean isEducationRequired;
    private Boolean isFieldOfWorkRequired;
    private Boolean isOccupationRequired;
    private Boolean isIncomeRequired;
    private BigDecimal incomeValue;
    private Boolean isIncomeVisible;
    private String declaredIncomePopoverText;
    private Boolean informationUpToDate;
    /**
     * No getter is generated for this flag or for the amount info text.
     */
    @Getter(AccessLevel.NONE)
    private Boolean personel;
    private Boolean showDeclaredIncomePopoverAndLabel;
    private String declaredIncomeLabelText;
    private Boolean showLksLimitInformation;
    private String lksLimitInformationText;
    @Getter(AccessLevel.NONE)
    private String amountInfoText;
}
