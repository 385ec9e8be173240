/*
 * Loads one page of transaction history for TransactionHistoryViewModel and writes it into that
 * view model's form state. load first advances or resets the view model's page counter, then
 * builds a 20-item request for the state's date range and collects the repository call through the
 * view model's collectFlow. Success maps the items into InvoiceItem rows and date options, then
 * clears loading after a short pause; an exception clears loading and empties the list.
 */
package app.companytype

import app.viewmodel3.updateState
import app.network6.NetworkFlows
import app.util2.defaultToZero
import torrario.TransactionHistoryAction
import io.codevo.wallet.pay.utts.models.request.TransactionHistoryRequestModel
import io.codevo.wallet.pay.utts.models.response.TransactionHistoryResponseModel
import kotlinx.coroutines.delay
import app.model.InvoiceItem
import app.companytype.TransactionHistoryViewModel as PaymentTransactionHistoryViewModel

// isRefresh = true loads the next page and appends it; false starts again from the first page.
class TransactionHistoryLoadJob(
    private val viewModel: PaymentTransactionHistoryViewModel,
    private val isRefresh: Boolean
) {
    /**
     * The page counter changes before the request is sent, so it stays advanced even if the call
     * fails.
     */
    suspend fun load() {
        val requestModel = TransactionHistoryRequestModel()

        if (!isRefresh) {
            // Resets both the counter and the state's pageNo; the request itself reads
            // viewModel.page.
            viewModel.page = 1
            viewModel.updateState(ResetPageState)
        } else {
            viewModel.page++
        }

        requestModel.pageNo = viewModel.page
        // Must match the 20 in the hasMore check, where a full page of 20 means another page may
        // exist.
        requestModel.pageSize = 20
        requestModel.beginDate = PaymentTransactionHistoryViewModel.ISO_DATE_FORMAT.format(viewModel.state.startDate)
        requestModel.endDate = PaymentTransactionHistoryViewModel.ISO_DATE_FORMAT.format(viewModel.state.endDate)

        val safeFlow = NetworkFlows.safeFlow(
            TransactionHistoryAction(viewModel.repository, requestModel)::invoke
        )
        viewModel.collectFlow(safeFlow) { result ->
            val responseData = result.getOrNull() as? TransactionHistoryResponseModel

            if (result.isSuccess) {
                // Null names and dates become empty strings, and a missing list gives no rows.
                val invoiceItems = responseData?.transactionHistoryList?.map { item ->
                    InvoiceItem(
                        item.stationName ?: "",
                        item.transactionDate ?: "",
                        defaultToZero(item.amount),
                        item
                    )
                }.orEmpty()

                // On refresh, 40 held rows plus 20 new ones give 60, while newPage holds only the
                // 20; smartDateList is replaced each time and is empty if the response has none.
                viewModel.updateState { it ->
                    it.copy(
                        transactionList = if (isRefresh)
                            it.transactionList + invoiceItems
                        else
                            invoiceItems,
                        smartDateList = responseData?.smartDateList?.map { selection ->
                            DateSelection(
                                selection.index,
                                selection.label,
                                selection.startDate,
                                selection.endDate
                            )
                        }.orEmpty(),
                        newPage = invoiceItems,
                        hasMore = invoiceItems.size == 20,
                    )
                }

                // Waits 300 ms inside the collect block before loading is cleared.
                delay(300)
                viewModel.updateState(ClearHistoryState)
            }

            // Any exception in the result clears loading and discards every row, including earlier
            // pages.
            if (result.exceptionOrNull() != null) {
                viewModel.updateState(EmptyHistoryState)
            }
        }
    }

    private object ClearHistoryState :
        (PaymentTransactionHistoryViewModel.FormState) -> PaymentTransactionHistoryViewModel.FormState {
        override fun invoke(state: PaymentTransactionHistoryViewModel.FormState) =
            state.copy(
                loading = false
            )
    }

    private object EmptyHistoryState :
        (PaymentTransactionHistoryViewModel.FormState) -> PaymentTransactionHistoryViewModel.FormState {
        override fun invoke(state: PaymentTransactionHistoryViewModel.FormState) =
            state.copy(
                loading = false,
                transactionList = emptyList()
            )
    }
}
