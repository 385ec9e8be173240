package app.alreza

import android.os.Bundle
import app.companytype.DateSelection
import model4.SelectionOption
import java.io.Serializable
import java.util.Date

/**
 * A tab of TransactionTabsFragment whose list is filtered by date: the host opens SearchTabsFragment with the
 * tab's quick date options and hands the result ("UttsFilterResult") back to the selected tab.
 */
interface FilterableTab {
    /** Set by the host: opens the filter screen. */
    var onFilterClick: () -> Unit

    fun getFastSelectionItems(): List<SelectionOption<DateSelection>>

    fun onFilterResult(result: Bundle)

    companion object {
        /** Key of a quick date option in the filter result (the other shape holds a start and an end date). */
        const val KEY_DATE_SELECTION = "DateResultSelection"

        /** The date range a filter result stands for, or null when it holds neither shape. */
        fun rangeOf(result: Bundle): Pair<Date, Date>? {
            val start: Serializable? = result.getSerializable("DateResultStartDate")
            val end: Serializable? = result.getSerializable("DateResultEndDate")
            if (start is Date && end is Date) return start to end
            @Suppress("DEPRECATION")
            val selection = result.get(KEY_DATE_SELECTION) as? DateSelection ?: return null
            val from = selection.startDate ?: return null
            val to = selection.endDate ?: return null
            return from to to
        }
    }
}

/** A list screen with a date filter button: [requestFilterScreenHandler] opens the host's filter screen. */
interface PhoneConfirmClickListener : FilterableTab {
    val requestFilterScreenHandler: FilterScreenRequest
        get() = FilterScreenRequest(this)
}

/** Opens the filter screen of a [FilterableTab] (its host sets what that means in onFilterClick). */
class FilterScreenRequest(private val tab: FilterableTab) {
    fun open() = tab.onFilterClick()

    fun timeFilterButtonClicked() = open()
}

/** The invoice list: takes a chosen date range and offers its quick date options. */
interface DateRangeSelectionListener {
    fun onDateRangeSelected(startDate: Date, endDate: Date)

    fun getTransactionItems(): ArrayList<SelectionOption<DateSelection>>
}

/** The transaction list: takes a chosen date range and offers its quick date options. */
interface DateRangeListener {
    fun onDateRangeSelected(startDate: Date, endDate: Date)

    fun getTransactions(): ArrayList<SelectionOption<DateSelection>>
}

/** Listener of the transaction list's data (TransactionHistoryFragment.dataListener). */
interface DataListener
