/*
 * Reacts to LiveData changes for several screens, where observerNumber picks both the branch and
 * the fragment type it casts to. Branch 0 swaps the two choice images on the contract screen and
 * loads its document when the value is true. Branch 1 opens the debit card summary with the
 * response and clears the application events. Branch 2 starts the HCE card list fetch with a fresh
 * key. Any other number shows a dialog on the debit spending screen.
 */
package app.creditcard

import android.util.Base64
import androidx.lifecycle.Observer
import app.creditcard.application2.AccountSelectionResponse
import app.cards.statement.DebitExpenditureFragment
import app.home.cards.CardSelectionFragment
import app.hcecards.FetchCallback
import app.bootstrap.CommonUtils
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.pay.mobilepayment.models.request.GetCardListForHceRequestDTO
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

class ValueChangeObserver(
    val fragment: NavigableFragment?, val observerNumber: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (observerNumber) {
            // Only Boolean.TRUE counts as on; a null or false value takes the else path and shows
            // the reversed images.
            0 -> if (java.lang.Boolean.TRUE == o as Boolean?) {
                val fragment5 = fragment as CreditCardContractsFragment?
                fragment5!!.binding.iconView.setImageResource(R.drawable.btn_switch_on)
                fragment5.binding.arrowIcon.setImageResource(R.drawable.btn_switch_off)
                // Runs on every change to true, so the document request or dialog repeats each
                // time the option is switched on.
                CreditCardContractsFragment.loadOrShowDocument(fragment5)
            } else {
                val fragment6 = fragment as CreditCardContractsFragment?
                fragment6!!.binding.iconView.setImageResource(R.drawable.btn_switch_off)
                fragment6.binding.arrowIcon.setImageResource(R.drawable.btn_switch_on)
            }

            1 -> {
                // A null response does nothing. Otherwise the response goes as a bundle to the
                // summary screen, and both the success and error events are reset to null after
                // navigating.
                val cardInfoResponse = o as AccountSelectionResponse?
                if (cardInfoResponse != null) {
                    val cardListFragmentBase = OnlineDebitCardSummaryFragment()
                    cardListFragmentBase.arguments = GsonUtils.toBundle(cardInfoResponse)
                    val fragment1 = fragment as PaymentMethodFragment
                    fragment1.navigateTo(cardListFragmentBase, 1)
                    val viewModel = fragment1.viewModel
                    viewModel.applicationSuccessEvent.value = null
                    viewModel.applicationErrorEvent.value = null
                }
            }

            2 -> {
                val walletStatus = o as Boolean?
                val cardSelectionFragment = fragment as CardSelectionFragment?
                if (walletStatus != null && walletStatus) {
                    // Each call makes a new random 128-bit AES key. Its raw bytes are
                    // Base64-encoded with flag 2 (NO_WRAP, so no line breaks) and RSA-encrypted
                    // for the request, and the encoded key is also given to FetchCallback. The !!
                    // throws if rsaEncrypt returns null.
                    val keyGenerator = KeyGenerator.getInstance("AES")
                    keyGenerator.init(128)
                    val generateKey = keyGenerator.generateKey()
                    val secretKeySpec = SecretKeySpec(generateKey.encoded, "AES")
                    val encodeToString = Base64.encodeToString(generateKey.encoded, 2)
                    val cardsViewModel = cardSelectionFragment!!.walletViewModel
                    cardsViewModel.enqueue2(
                        cardsViewModel.storage.getOfferService().getHceCardList(
                            GetCardListForHceRequestDTO(
                                CommonUtils.rsaEncrypt(
                                    encodeToString
                                )!!
                            )
                        ),
                        false, FetchCallback(cardsViewModel, encodeToString))
                } else if (walletStatus != null) {
                    // Reached only when walletStatus is false; a null value matches neither
                    // branch, and nothing happens.
                    cardSelectionFragment!!.logMessage("Fetch Cards Failed Because of Wallet Status is Null or False")
                    cardSelectionFragment.showErrorDialog(
                        cardSelectionFragment.getString(
                            R.string.please_check_wallet
                        ), true
                    )
                }
            }

            else -> if (java.lang.Boolean.TRUE == o as Boolean?) {
                // Any other observerNumber expects a DebitExpenditureFragment. Only on true does
                // it open an alert dialog with the debit spending title and description.
                val title = R.string.debit_spending_adding_title
                val fragment2 = fragment as DebitExpenditureFragment?
                fragment2!!.navigateTo(
                    AlertDialogFragment.newInstance(title, fragment2.getString(R.string.debit_spending_dialog_desc)), 1
                )
            }
        }
    }
}
