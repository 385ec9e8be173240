/*
 * Puts the view model's info text into errorText as clickable text linked to
 * KvkkLinkClickListener, using the KVKK message string when the text is null or empty.
 */
package cards.masterpass.view

import io.codevo.wallet.R
import io.codevo.wallet.common.util.ClickableTextUtils

internal class KvkkTextObserver(private val cardDetails: CardFormFragment) : Function1<String?, Unit> {
    override fun invoke(infoText: String?) {
        val string = if (infoText.isNullOrEmpty()) cardDetails.getString(R.string.card_text_KVKK_message_1) else infoText
        val cardBinding = cardDetails.binding
        ClickableTextUtils.setClickableText(
            cardBinding.errorText,
            string,
            KvkkLinkClickListener(cardDetails)
        )
    }
}
