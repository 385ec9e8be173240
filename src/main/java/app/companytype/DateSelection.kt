package app.companytype

import java.util.Date

/** One quick date range the back end offers (for example "last 3 months"), shown as a fast filter. */
data class DateSelection(
    val index: Int?,
    val label: String?,
    val startDate: Date?,
    val endDate: Date?
)
