/*
 * Models a personal information form: currency, amounts and limits, revise dates, message texts,
 * option lists for work area, occupation and education, maturity bounds, selected indexes, and
 * many visibility and mandatory flags. Fields are read through getters and nothing here assigns
 * them. The flags annotated with SerializedName bind to Gson keys that drop the is prefix, while
 * the unannotated fields bind to keys matching their field names under Gson's default naming.
 */
package app.installment;

import com.google.gson.annotations.SerializedName;

import model4.ValueSelectionItem;
import model4.VersionedModel;

import java.math.BigDecimal;
import java.util.List;

public final class PersonalInfoForm extends VersionedModel {

    private String currency;
    private String bikApplicationInfo;
    private String infoTopUpMessage;
    private String minLimitMessage;
    private String maxLimitMessage;
    /**
     * The revise dates are Strings here but Date objects in CreditApplicationInfo, so any move
     * between the two classes needs parsing.
     */
    private String maxReviseDate;
    private String minReviseDate;
    private String personalInfoMessage;

    private BigDecimal incomeAmount;
    private BigDecimal maxValue;
    private BigDecimal minLimit;
    private BigDecimal maxLimit;
    private BigDecimal approvedLimit;
    /**
     * This maturity is a BigDecimal, while the three maturity bounds below are Integer, so
     * comparing them needs a conversion.
     */
    private BigDecimal maturity;
    /**
     * The four boxed flags below carry no SerializedName, so Gson maps them by their own names,
     * such as isManuelAssessment, unlike the annotated flags that follow.
     */
    private Boolean isManuelAssessment;
    private Boolean isCreditAmountMandatory;
    private Boolean isCreditAmountVisible;
    private Boolean isPersonalTopup;
    private Boolean isInfoTopUpVisible;
    private Boolean approved;
    private Boolean rejected;
    private Boolean isPersonalInfoVisible;

    /**
     * The JSON key bannerVisible binds to the field isBannerVisible. The payload must use the
     * annotated names for every flag in this group.
     */
    @SerializedName(value = "bannerVisible")
    private Boolean isBannerVisible;

    @SerializedName(value = "educationMandatory")
    private Boolean isEducationMandatory;

    @SerializedName(value = "educationVisible")
    private Boolean isEducationVisible;

    @SerializedName(value = "occupationVisible")
    private Boolean isOccupationVisible;

    @SerializedName(value = "workingAreaMandatory")
    private Boolean isWorkingAreaMandatory;

    @SerializedName(value = "workingAreaVisible")
    private Boolean isWorkingAreaVisible;

    @SerializedName(value = "incomeVisible")
    private Boolean isIncomeVisible;

    @SerializedName(value = "incomeMandatory")
    private Boolean isIncomeMandatory;

    @SerializedName(value = "occupationMandatory")
    private Boolean isOccupationMandatory;

    @SerializedName(value = "groupHeaderVisible")
    private Boolean isGroupHeaderVisible;

    private String groupHeaderText;

    private List<ValueSelectionItem> workAreaList;
    private List<ValueSelectionItem> occupationList;
    private List<ValueSelectionItem> educationList;

    private String kvkkAgreementHtmlDocument;

    private Integer defaultMaturity;
    private Integer minimumMaturity;
    private Integer maximumMaturity;

    /**
     * Each index is a nullable Integer that refers to a position in the matching list:
     * occupationList, workAreaList or educationList. Nothing here checks that it lies within 0 to
     * size−1, so callers must bound it before calling get(index).
     */
    private Integer selectedOccupationIndex;
    private Integer selectedWorkingAreaIndex;
    private Integer selectedEducationIndex;

    public final List<ValueSelectionItem> getEducationList() {
        return educationList;
    }

    public final Boolean getIsEducationVisible() {
        return isEducationVisible;
    }

    public final BigDecimal getIncomeAmount() {
        return incomeAmount;
    }

    public final Boolean getIsIncomeVisible() {
        return isIncomeVisible;
    }

    public final Boolean getIsManuelAssessment() {
        return isManuelAssessment;
    }

    public final List<ValueSelectionItem> getOccupationList() {
        return occupationList;
    }

    public final Boolean getIsOccupationVisible() {
        return isOccupationVisible;
    }

    public final String getKvkkAgreementHtmlDocument() {
        return kvkkAgreementHtmlDocument;
    }

    public final Integer getSelectedEducationIndex() {
        return selectedEducationIndex;
    }

    public final Integer getSelectedOccupationIndex() {
        return selectedOccupationIndex;
    }

    public final Integer getSelectedWorkingAreaIndex() {
        return selectedWorkingAreaIndex;
    }

    public final List<ValueSelectionItem> getWorkAreaList() {
        return workAreaList;
    }


    public final Boolean getIsWorkingAreaVisible() {
        return isWorkingAreaVisible;
    }
}
