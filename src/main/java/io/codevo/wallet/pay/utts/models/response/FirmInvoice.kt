package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal

/**
 * Firma faturası özet modeli.
 */
class FirmInvoice {
    /** Fatura tarihi. */
    val invoiceDate: String? = null
    /** Fatura son ödeme tarihi. */
    val invoiceExpireDate: String? = null
    /** Fatura dosyası içeriği. */
    val invoiceFileContent: String? = null
    /** Fatura numarası. */
    val invoiceNo: String? = null
    /** Fatura toplam tutarı. */
    val invoiceTotal: BigDecimal = BigDecimal.ZERO
}
