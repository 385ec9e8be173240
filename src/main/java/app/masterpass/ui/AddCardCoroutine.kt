/*
 * Adds a card in two steps: it awaits the view model's agreement request, then passes the name,
 * masterpassText and reordered expiry to MasterPassManager.addCard with handlers that report back
 * on the UI thread.
 */
package app.masterpass.ui

import app.databinding.ValidatedFormBinding
import io.codevo.wallet.pay.masterpass.general.MasterPassManager

internal suspend fun addCard(
    fragment: AddMasterPassCardFragment,
    formBinding: ValidatedFormBinding,
): Unit {
    try {
        fragment.viewModel.requestAgreement()
    } catch (e: Exception) {
        // If the agreement request throws, addCard is never called.
        return
    }
    try {
        val expiry: String = formBinding.emailInput.text.toString()
        // Expiry text (MM/YY) is passed on as YYMM.
        val month = expiry.substring(0, 2)
        val year = expiry.substring(3, 5)
        // For example "08/26" gives month "08", year "26" and "2608"; text shorter than five
        // characters throws, so addCard is skipped.
        val expiryYearMonth = year + month
        MasterPassManager.addCard(
            fragment.binding.nameInput.text.toString(), formBinding.masterpassText,
            expiryYearMonth, AddCardSuccessHandler(fragment),
            AddCardErrorHandler(fragment)
        )
    } catch (e: Exception) {
        // Failures here are ignored.
    }
}
