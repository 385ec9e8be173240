/*
 * Data holder for a postponed-installment option, carrying the allowed revise-date range, the
 * first installment date and a maturity list, with a versioned model base.
 */
package app.installment

import app.item.ItemMaturity
import model4.VersionedModel
import java.util.Date

data class PostponedOptionResponse(
    val minReviseDate: Date? = null,
    val maxReviseDate: Date? = null,
    val firstInstallmentDate: String? = null,
    val maturityList: List<ItemMaturity>? = null
) : VersionedModel() {
    /**
     * The text label differs from the class name, so logs show that label instead.
     */
    override fun toString() = "ManuelAssessmentOSCUpdatePostponedOptionResponseDTO(minReviseDate=$minReviseDate, maxReviseDate=$maxReviseDate, firstInstallmentDate=$firstInstallmentDate, maturityList=$maturityList)"
}
