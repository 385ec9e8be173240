/*
 * Describes an income and occupation form: three ValueSelectionItem option lists, an Integer index
 * for each list, an entered income amount, required and visible flags for each of four fields,
 * display texts and a DigitalEnlightenmentDocumentModel. It extends TypedResponse, so it also
 * carries the type string and whatever VersionedModel holds. All fields are read-only here;
 * nothing sets them or checks that one agrees with another.
 */
package app.creditcard.application2;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

import java.math.BigDecimal;
import java.util.List;
import model4.ValueSelectionItem;

public final class ApplicationFormState extends TypedResponse {

    private List<ValueSelectionItem> educationStatusList;

    private List<ValueSelectionItem> occupationList;

    private List<ValueSelectionItem> workAreaList;

    /**
     * Held as BigDecimal to keep exact decimals; it may be null when no amount is held.
     */
    private BigDecimal incomeValue;

    /**
     * The index is a boxed Integer, and nothing here ties it to educationStatusList or checks it
     * against that list's size, so a caller using it as a position must handle null and bound it;
     * index 3 on a three-item list would throw IndexOutOfBoundsException. The same holds for
     * occupationIndex and workingAreaIndex.
     */
    private Integer educationStatusIndex;

    private Integer occupationIndex;

    private Integer workingAreaIndex;

    /**
     * Required and visible flags come in separate pairs for income, occupation, education status
     * and working area; nothing here stops a field from being required while hidden, so callers
     * decide how such a pair is treated.
     */
    private Boolean isIncomeRequired;

    private String amountInfoText;

    private Boolean isIncomeVisible;

    private Boolean isOccupationRequired;

    private Boolean isEducationStatusRequired;

    private Boolean isEducationStatusVisible;

    private Boolean isOccupationVisible;

    private Boolean isWorkingAreaRequired;

    private Boolean isWorkingAreaVisible;

    private String remoteStudentErrorText;

    private Boolean showEstimatedIncomePopover;

    private Boolean showRemoteStudentInfo;

    private String informationUpToDateText;

    private String informationUpToDateInfo;

    private String estimatedIncomeInfo;

    private DigitalEnlightenmentDocumentModel creditCardApplicationKvkkEnlightenmentModel;

    public final String getAmountInfoText() {
        return amountInfoText;
    }

    public final DigitalEnlightenmentDocumentModel getCreditCardApplicationKvkkEnlightenmentModel() {
        return creditCardApplicationKvkkEnlightenmentModel;
    }

    public final Integer getEducationStatusIndex() {
        return educationStatusIndex;
    }

    public final List<ValueSelectionItem> getEducationStatusList() {
        return educationStatusList;
    }

    public final Boolean getIsEducationStatusRequired() {
        return isEducationStatusRequired;
    }

    public final Boolean getIsEducationStatusVisible() {
        return isEducationStatusVisible;
    }

    public final String getEstimatedIncomeInfo() {
        return estimatedIncomeInfo;
    }

    public final Boolean getIsIncomeRequired() {
        return isIncomeRequired;
    }

    public final BigDecimal getIncomeValue() {
        return incomeValue;
    }

    public final Boolean getIsIncomeVisible() {
        return isIncomeVisible;
    }

    public final String getInformationUpToDateInfo() {
        return informationUpToDateInfo;
    }

    public final String getInformationUpToDateText() {
        return informationUpToDateText;
    }

    public final Integer getOccupationIndex() {
        return occupationIndex;
    }

    public final List<ValueSelectionItem> getOccupationList() {
        return occupationList;
    }

    public final Boolean getIsOccupationRequired() {
        return isOccupationRequired;
    }

    public final Boolean getIsOccupationVisible() {
        return isOccupationVisible;
    }

    public final String getRemoteStudentErrorText() {
        return remoteStudentErrorText;
    }

    public final Boolean getShowEstimatedIncomePopover() {
        return showEstimatedIncomePopover;
    }

    public final Boolean getShowRemoteStudentInfo() {
        return showRemoteStudentInfo;
    }

    public final List<ValueSelectionItem> getWorkAreaList() {
        return workAreaList;
    }

    public final Integer getWorkingAreaIndex() {
        return workingAreaIndex;
    }

    public final Boolean getIsWorkingAreaRequired() {
        return isWorkingAreaRequired;
    }

    public final Boolean getIsWorkingAreaVisible() {
        return isWorkingAreaVisible;
    }
}
