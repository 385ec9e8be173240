/*
 * Mutable paged history query; the dates start as null, and pageNo and pageSize start at 0.
 */
package io.codevo.wallet.pay.utts.models.request

class TransactionHistoryRequestModel {

	var beginDate: String? = null
	var endDate: String? = null
	var pageNo = 0
	var pageSize = 0

}
