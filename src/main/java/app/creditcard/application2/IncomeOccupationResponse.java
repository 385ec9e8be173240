/*
 * Holds an occupation list, income and occupation required and visible flags, and switches for
 * resetting the amount field and for showing the income popover or remote-student info. Every
 * field except resetAmountInputField has the same name and type as a field of
 * ApplicationFormState.
 */
package app.creditcard.application2;

import java.util.List;
import model4.ValueSelectionItem;
import model4.VersionedModel;

public final class IncomeOccupationResponse extends VersionedModel {
    private Boolean isIncomeRequired;

    private Boolean isIncomeVisible;

    private List<ValueSelectionItem> occupationList;

    private Boolean isOccupationRequired;

    private Boolean resetAmountInputField;

    private Boolean showEstimatedIncomePopover;

    private Boolean showRemoteStudentInfo;

    public final Boolean getIsIncomeRequired() {
        return isIncomeRequired;
    }

    public final Boolean getIsIncomeVisible() {
        return isIncomeVisible;
    }

    public final List<ValueSelectionItem> getOccupationList() {
        return occupationList;
    }

    public final Boolean getIsOccupationRequired() {
        return isOccupationRequired;
    }

    public final Boolean getResetAmountInputField() {
        return resetAmountInputField;
    }

    public final Boolean getShowEstimatedIncomePopover() {
        return showEstimatedIncomePopover;
    }

    public final Boolean getShowRemoteStudentInfo() {
        return showRemoteStudentInfo;
    }
}
