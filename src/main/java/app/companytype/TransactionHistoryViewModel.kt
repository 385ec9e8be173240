/*
 * Holds the transaction-history screen state and reacts to two intents. The init block seeds a
 * default range from one month ago to now. LoadTransactions raises the loading flag and hands the
 * work to TransactionHistoryLoadJob in a coroutine. UpdateSelectedDate only stores the new range
 * and clears isFirstRequest, so a caller must send LoadTransactions afterwards to fetch data for
 * it.
 */
package app.companytype

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.model.InvoiceItem
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.companytype.TransactionHistoryViewModel.FormState
import app.companytype.TransactionHistoryViewModel.TransactionEffect
import app.companytype.TransactionHistoryViewModel.TransactionIntent
import app.viewmodel3.Intent2 as Intent
import app.viewmodel3.State2 as State
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.response.TransactionResponse
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TransactionHistoryViewModel :
    BaseViewModel<TransactionHistoryViewModel.FormState, TransactionHistoryViewModel.TransactionIntent, TransactionHistoryViewModel.TransactionEffect>(FormState()) {

    var page = 1
    val repository = UttsRepository()

    init {
        // در شروع، یک بار تاریخ پیش‌فرض (ماه قبل تا امروز) را مقداردهی کن
        val cal = Calendar.getInstance()
        // Calendar clamps the day when the earlier month is shorter, so March 31 becomes the last
        // day of February.
        cal.add(Calendar.MONTH, -1)
        val sd = cal.time
        // A fresh instance is needed here because cal has already been moved back a month.
        val ed = Calendar.getInstance().time

        // isFirstRequest stays true only until a date is picked by the user.
        updateState {
            copy(
                startDate = sd,
                endDate = ed,
                isFirstRequest = true
            )
        }
    }

    interface TransactionEffect : Effect

    // --- Intent ها ---
    sealed interface TransactionIntent : Intent {
        data class LoadTransactions(val fromScroll: Boolean = false) : TransactionIntent
        data class UpdateSelectedDate(val startDate: Date, val endDate: Date) : TransactionIntent
    }

    // --- State ---
    data class FormState(
        val pageNo: Int = 1,
        val itemCountsPerPage: Int = 20,
        val hasMore: Boolean = true,
        val loading: Boolean = true,
        val startDate: Date = Date(),
        val endDate: Date = Date(),
        val transactionList: List<InvoiceItem<TransactionResponse>> = emptyList(),
        val smartDateList: List<DateSelection> = emptyList(),
        val newPage: List<InvoiceItem<TransactionResponse>> = emptyList(),
        val isFirstRequest: Boolean = true
    ) : State

    override fun handleIntent(intent: TransactionIntent) {
        when (intent) {
            is TransactionIntent.LoadTransactions -> {
                // Setting loading before launching means the UI sees the flag at once, before the
                // suspend work begins.
                updateState { copy(loading = true) }
                viewModelScope.launch {
                    loadTransactions(intent.fromScroll)
                }
            }

            is TransactionIntent.UpdateSelectedDate -> {
                // No load starts here, and the page fields are left unchanged.
                updateState {
                    copy(
                        startDate = intent.startDate,
                        endDate = intent.endDate,
                        isFirstRequest = false
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The locale is read once when the class loads. The trailing 'Z' is a literal character,
         * not a real offset, so times format in the device's default zone.
         */
        @SuppressLint("ConstantLocale")
        val ISO_DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    }

    /** fromScroll loads the next page onto the list; otherwise the list starts again at page 1. */
    private suspend fun loadTransactions(fromScroll: Boolean) {
        // The job gets this view model, giving it access to state, the repository and page.
        TransactionHistoryLoadJob(this, fromScroll).load()
    }
}
