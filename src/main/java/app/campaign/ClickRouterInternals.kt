package app.campaign

import android.view.View
import cards.masterpass.view.AccountManagementFragment
import app.creditcard.EmptyCancelListener
import app.creditcard.DialogActionHandler
import app.creditcard.application.UiHelper
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils

/**
 * The branch of ClickRouter that only cards.masterpass.view.AccountManagementFragment builds (kind 6,
 * and kind 9 through plate.detail.IndexedClickListener 9, built by the same screen: another version's
 * Masterpass account screens): moved here verbatim; this file stays out of the build with that package.
 */
class ClickRouterInternals(
    val target: NavigableFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val fragment = target as AccountManagementFragment
                val card = fragment.cardName!!
                // Card types "D" and "VD" use the product name, and every other type uses the club
                // name. For example, cardType "VD" shows adcProductName.
                val name = if (card.cardType == "D" || card.cardType == "VD")
                    card.adcProductName else card.clubName
                // The message joins the masked card number, the chosen name and the phone number.
                // Confirming runs DialogActionHandler kind 8 on the fragment.
                DialogUtils.showConfirmDialog(
                    fragment.requireContext(),
                    fragment.getString(2131821364),
                    UiHelper.appendAll(
                        StringBuilder().append(card.maskedCardNo)
                            .append(" no'lu ").append(name).append(" kartınız "),
                        fragment.gsmErrorText,
                        " telefon numarasına kayıtlı Masterpass hesabınızdan silinecektir."
                    ),
                    fragment.getString(2131820600),
                    fragment.getString(2131821281),
                    DialogActionHandler(8, fragment),
                    EmptyCancelListener()
                ).show()
            }
        }
    }
}
