package app.companytype

import androidx.lifecycle.viewModelScope
import app.model.InvoiceItem
import app.network.NetworkFlow
import app.util.defaultToZero
import io.codevo.wallet.pay.utts.models.request.FirmInvoiceListRequestModel
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Formats both bounds with InvoicesViewModel.dateFormat, so the request dates always follow that
 * one pattern.
 */
fun InvoicesViewModel.loadTransactionHistory(startDate: Date, endDate: Date) {
    viewModelScope.launch {
        val model = FirmInvoiceListRequestModel()
        model.invoiceBeginDate = InvoicesViewModel.dateFormat.format(startDate)
        model.invoiceEndDate = InvoicesViewModel.dateFormat.format(endDate)

        NetworkFlow.fetch { repository.getFirmInvoiceList(model) }.collectFlow {
            // Only a successful result touches state. On failure, the previous list and smart
            // dates stay as they were.
            if (it.isSuccess) {
                val response = it.getOrNull()
                // A null invoice number or date becomes an empty string. A missing list becomes
                // empty, which clears earlier results.
                val invoiceList = response?.firmInvoiceList?.map { invoice ->
                    InvoiceItem(invoice.invoiceNo ?: "", invoice.invoiceDate ?: "", invoice.invoiceTotal.defaultToZero(), invoice)
                } ?: emptyList()

                updateState {
                    val smartDateList = response?.smartDateList?.map { dateItem ->
                        DateSelection(
                            dateItem.index, dateItem.label,
                            dateItem.startDate, dateItem.endDate
                        )
                    } ?: emptyList()
                    // Both lists are replaced together, so smart dates absent from the response
                    // wipe the old ones.
                    copy(
                        transactionList = invoiceList,
                        smartDateList = smartDateList
                    )
                }
            }
        }
    }
}
