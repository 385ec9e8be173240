/*
 * Fetches the invoice list for a date range in the view model's coroutine scope. On a successful
 * result, it maps the response into UI items and replaces both the transaction list and the smart
 * date list in state.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.model.InvoiceItem
import app.util2.defaultToZero
import io.codevo.wallet.pay.utts.models.request.FirmInvoiceListRequestModel
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Formats both bounds with TransactionListViewModel.dateFormat, so the request dates always follow that
 * one pattern.
 */
fun TransactionListViewModel.loadTransactionHistory(startDate: Date, endDate: Date) {
    viewModelScope.launch {
        val model = FirmInvoiceListRequestModel()
        model.invoiceBeginDate = TransactionListViewModel.dateFormat.format(startDate)
        model.invoiceEndDate = TransactionListViewModel.dateFormat.format(endDate)

        repository.getFirmInvoiceList(model).let {
            // A failed result skips the update, so the state keeps whatever lists it already held.
            if (it.isSuccess) {
                val response = it.getOrNull()
                // A null invoice number or date becomes an empty string and the total goes through
                // defaultToZero. A null list gives an empty list, so the old items are cleared.
                val invoiceList = response?.firmInvoiceList?.map { invoice ->
                    InvoiceItem(invoice.invoiceNo ?: "", invoice.invoiceDate ?: "", invoice.invoiceTotal.defaultToZero(), invoice)
                } ?: emptyList()

                updateState {
                    // Each smart date entry is copied field by field into a DateSelection, keeping
                    // the response's index order.
                    val smartDateList = response?.smartDateList?.map { dateItem ->
                        DateSelection(
                            dateItem.index, dateItem.label,
                            dateItem.startDate, dateItem.endDate
                        )
                    } ?: emptyList()
                    copy(
                        transactionList = invoiceList,
                        smartDateList = smartDateList
                    )
                }
            }
        }
    }
}
