package io.codevo.wallet.pay.utts.models.response

/**
 * Firma faturası detay yanıtı.
 */
class FirmInvoiceDetailResponse {
    /** Detay öğeleri. */
    val firmInvoiceDetailList: List<FirmInvoiceDetail>? = null
    /** Fatura dosyası içeriği. */
    val invoiceFileContent: String? = null
}
