package app.model

import java.math.BigDecimal

/** A row of the UTTS transaction and invoice lists: title, date text, amount and the source record. */
data class InvoiceItem<T>(
    val title: String,
    val date: String,
    val amount: BigDecimal,
    val data: T
)
