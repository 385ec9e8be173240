/*
 * Holds nullable firm invoice and statement period lists that outside code can read but not set.
 */
package io.codevo.wallet.pay.utts.models.response

import app.statement.StatementPeriod

/**
 * Firm invoice list response model
 */

class FirmInvoiceListResponseModel {
    var firmInvoiceList: List<FirmInvoice>? = null
        private set
    var smartDateList: List<StatementPeriod>? = null
        private set
}
