package io.codevo.wallet.pay.utts.models.response

import app.statement.StatementPeriod

/**
 * Transaction history response model that include transaction list, smart date list and page number
 */
class TransactionHistoryResponseModel {
    var transactionHistoryList: List<TransactionResponse>? = null
        private set
    var smartDateList: List<StatementPeriod>? = null
        private set
    /**
     * pageNo and pageSize default to 0, so an unset value reads as zero, not null.
     */
    var pageNo = 0
        private set
    var pageSize = 0
        private set
}
