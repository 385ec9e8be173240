/*
 * A state reducer that keeps every other form field and sets pageNo back to 1.
 */
package app.companytype

import app.companytype.TransactionHistoryViewModel as PaymentTransactionHistoryViewModel

object ResetPageState :
    (PaymentTransactionHistoryViewModel.FormState) -> PaymentTransactionHistoryViewModel.FormState {
    override fun invoke(current: PaymentTransactionHistoryViewModel.FormState) = current.copy(
        pageNo = 1
    )
}
