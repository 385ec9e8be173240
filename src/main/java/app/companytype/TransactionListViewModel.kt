/*
 * Requests a firm's transaction history for a date range, either a default window of the last
 * three months up to now or an explicit start and end date from a filter intent. Both paths hand
 * the range to loadTransactionHistory, and only the filter path clears isFirstRequest, so the
 * state records whether an explicit range has been applied.
 */
package app.companytype

import android.annotation.SuppressLint
import app.companytype.TransactionListViewModel.TransactionListEffect
import app.companytype.TransactionListViewModel.TransactionListIntent
import app.companytype.TransactionListViewModel.TransactionListState
import app.model.InvoiceItem
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.response.FirmInvoice
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TransactionListViewModel : BaseViewModel<TransactionListState, TransactionListViewModel.TransactionListIntent, TransactionListViewModel.TransactionListEffect>(
    TransactionListState()
) {
    val repository = UttsRepository()

    companion object {
        // The formatter's locale is read once, when the companion is initialized, and the
        // formatter is shared by all instances.
        @SuppressLint("ConstantLocale")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    override fun handleIntent(intent: TransactionListIntent) {
        when (intent) {
            TransactionListIntent.LoadDefaultDateRange -> {
                // Calendar month arithmetic clamps the day, so 31 May gives the last day of
                // February at the current time of day; endDate comes from a second Calendar, taken
                // moments later.
                val startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.time
                val endDate = Calendar.getInstance().time

                loadTransactionHistory(
                        startDate = startDate,
                        endDate = endDate
                )
            }

            is TransactionListIntent.LoadTransactionsByDateFilter -> {

                loadTransactionHistory(
                        startDate = intent.startDate,
                        endDate = intent.endDate
                )
                // The flag is cleared after the load is started and only for an explicit filter;
                // the default range leaves it untouched.
                updateState {
                    copy(isFirstRequest = false)
                }

            }
        }
    }

    data class TransactionListState(
        val transactionList: List<InvoiceItem<FirmInvoice>> = emptyList(),
        val smartDateList: List<DateSelection> = emptyList(),
        val isFirstRequest: Boolean = true
    ) : State2

    sealed interface TransactionListIntent : Intent2 {
        data object LoadDefaultDateRange : TransactionListIntent
        data class LoadTransactionsByDateFilter(
            val startDate: Date,
            val endDate: Date
        ) : TransactionListIntent
    }

    sealed interface TransactionListEffect : Effect
}
