/*
 * Drives an invoice detail screen: a load intent stores the PDF content carried by the selected
 * list item, then fetches that invoice's detail record and keeps its detail PDF, raw detail rows
 * and the rows grouped by plate number in state. The two open intents each emit a PresentPdfDoc
 * effect built from one of the two stored PDF strings, so they show whatever content a load has
 * put there, or an empty string before that.
 */
package app.companytype

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.companytype.InvoiceDetailViewModel.InvoiceDetailEffect
import app.companytype.InvoiceDetailViewModel.InvoiceDetailIntent
import app.companytype.InvoiceDetailViewModel.InvoiceDetailState
import kotlinx.coroutines.launch
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.UttsRepository
import io.codevo.wallet.R
import io.codevo.wallet.pay.utts.models.response.FirmInvoice
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceDetail
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceGrouped

internal class InvoiceDetailViewModel : BaseViewModel<InvoiceDetailState, InvoiceDetailViewModel.InvoiceDetailIntent, InvoiceDetailViewModel.InvoiceDetailEffect>(
    InvoiceDetailState()
) {
    /**
     * Each view model builds its own repository, and every detail fetch in this class goes through
     * it.
     */
    private val invoiceRepository = UttsRepository()
    override fun handleIntent(intent: InvoiceDetailIntent) {
        when (intent) {
            is InvoiceDetailIntent.LoadSelectedInvoiceDetail -> {

                // This is set before the fetch starts, so OpenInvoice already has the list item's
                // content while the detail call runs or if it fails; a null content becomes an
                // empty string.
                updateState { copy(invoicePdf = intent.invoiceModel.invoiceFileContent ?: "") }

                // The fetch runs in viewModelScope, so it ends with the view model; a failed
                // result changes nothing and leaves any fields from an earlier load in place.
                viewModelScope.launch(block = {
                    val result = invoiceRepository.getFirmInvoiceDetail(intent.invoiceIndex)
                    result.let { result ->
                        if (result.isSuccess) { /**
                         * Get invoice detail list and group by plate no
                         */
                            val response = result.getOrNull()
                            val invoiceDetailList = response?.firmInvoiceDetailList.orEmpty()
                            // groupBy keeps keys in first-seen order and rows in their original
                            // order, e.g. plates A, B, A give group A with rows 1 and 3, then
                            // group B with row 2; rows with a null plate share the empty-string
                            // group.
                            val invoiceGroupedList = invoiceDetailList
                                .groupBy { it.plateNo ?: "" }
                                .toList()
                                .map { (plateNo, invoices) ->
                                    FirmInvoiceGrouped(
                                        plateNo = plateNo,
                                        invoiceList = invoices
                                    )
                                }

                            // The detail PDF, the raw rows and the groups are replaced together in
                            // one state update.
                            updateState {
                                copy(invoiceFilePdf = response?.invoiceFileContent ?: "",
                                    firmInvoiceDetailList = invoiceDetailList,
                                    groupedInvoices = invoiceGroupedList
                                )
                            }
                        }
                    }
                })
            }

            InvoiceDetailIntent.OpenInvoice -> {
                sendEffect(
                    InvoiceDetailEffect.PresentPdfDoc(
                        rawContent = state.invoicePdf,
                        firstButtonStringRes = R.string.invoice,
                        onFirstButtonClick = {},
                        fileName = "Fatura"
                    )
                )
            }

            // invoiceFilePdf is only filled by a successful detail load, so before that this
            // presents empty content.
            InvoiceDetailIntent.OpenInvoiceDetail -> {
                sendEffect(
                    InvoiceDetailEffect.PresentPdfDoc(
                        rawContent = state.invoiceFilePdf,
                        firstButtonStringRes = R.string.invoice_detail,
                        onFirstButtonClick = {},
                        fileName = "FaturaDetay"
                    )
                )
            }
        }
    }

    data class InvoiceDetailState(
        val invoicePdf: String = "",
        val invoiceFilePdf: String = "",
        val firmInvoiceDetailList: List<FirmInvoiceDetail> = emptyList(),
        val groupedInvoices: List<FirmInvoiceGrouped> = emptyList()
    ) : State2

    sealed interface InvoiceDetailIntent : Intent2 {
        data class LoadSelectedInvoiceDetail(
            val invoiceIndex: Int,
            val invoiceModel: FirmInvoice
        ) : InvoiceDetailIntent

        data object OpenInvoice : InvoiceDetailIntent
        data object OpenInvoiceDetail : InvoiceDetailIntent
    }

    sealed interface InvoiceDetailEffect : Effect {
        /**
         * secondButtonStringRes falls back to the share string, and both open intents pass a no-op
         * first-button handler.
         */
        data class PresentPdfDoc(
            val rawContent: String,
            @param:StringRes val firstButtonStringRes: Int,
            val secondButtonStringRes: Int = R.string.share,
            val onFirstButtonClick: () -> Unit,
            val fileName: String
        ) : InvoiceDetailEffect
    }
}
