package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Firma fatura detay öğesi.
 */
class FirmInvoiceDetail {
    /** İşlem tutarı. */
    val amount: BigDecimal? = null
    /** Şehir. */
    val city: String? = null
    /** Detayın açık olup olmadığı. */
    var isExpanded: Boolean = false
    /** Araç plakası. */
    val plateNo: String? = null
    /** Ürün açıklaması. */
    val productDescription: String? = null
    /** İstasyon adı. */
    val stationName: String? = null
    /** İşlem tarihi. */
    val transactionDate: String? = null
    /** İşlem saati. */
    val transactionTime: String? = null
}
