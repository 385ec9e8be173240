/*
 * Describes the income and occupation part of a form: the occupation choices, an info message, a
 * currency and income amount, and visibility and mandatory flags. Gson's SerializedName
 * annotations bind the flags to JSON keys that differ from the field names.
 */
package app.installment;

import com.google.gson.annotations.SerializedName;

import model4.VersionedModel;
import model4.ValueSelectionItem;

import java.math.BigDecimal;
import java.util.List;

public final class IncomeOccupationInfo extends VersionedModel {

    private List<ValueSelectionItem> occupationList;
    private String infoMessage;
    private String currency;
    private BigDecimal incomeAmount;
    /**
     * With this annotation, Gson reads and writes the JSON key incomeVisible for the field
     * isIncomeVisible. A key named isIncomeVisible would not bind to it. The same pattern applies
     * to the four flags below.
     */
    @SerializedName(value = "incomeVisible")
    private Boolean isIncomeVisible;
    @SerializedName(value = "infoVisible")
    private Boolean isInfoVisible;
    @SerializedName(value = "incomeMandatory")
    private Boolean isIncomeMandatory;
    @SerializedName(value = "occupationVisible")
    private Boolean isOccupationVisible;
    @SerializedName(value = "occupationMandatory")
    private Boolean isOccupationMandatory;

    public final Boolean getIsIncomeVisible() {
        return isIncomeVisible;
    }

    public final List<ValueSelectionItem> getOccupationList() {
        return occupationList;
    }

}
