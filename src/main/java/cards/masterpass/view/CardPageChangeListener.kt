/*
 * Runs when the carousel moves to a new card: it stores the position on the fragment, shows or
 * hides the digital card block with that card's masked number, and asks the fragment's view model
 * for the card's detail, with the result handled by DetailInfoCallback.
 */
package cards.masterpass.view

import androidx.viewpager.widget.ViewPager
import app.card.CardDetails
import app.card.viewmodel.DetailInfoCallback
import app.masterpass2.CardRequest
import app.util2.CommonUtils

class CardPageChangeListener(
    val fragment: MasterpassCardsFragment,
    val cardList: ArrayList<CardDetails>
) : ViewPager.i_2 {

    override fun a(positionOffset: Float, positionOffsetPixels: Int) {}

    override fun b(state: Int) {}

    override fun c(position: Int) {
        fragment.latestSelectedCardIndex = position

        val type = cardList[position].cardType

        // Digital card types show the digital card info
        if (type == "VD" || type == "VP" || type == "V") {
            CommonUtils.setVisibleIfTrue(fragment.binding.digitalCardInfoContainer, true)
            fragment.binding.subtitleText.text = cardList[position].maskedCardNo
        } else {
            CommonUtils.setVisibleIfTrue(fragment.binding.digitalCardInfoContainer, false)
        }

        // The visibility check reads cardList, but the request's card type comes from
        // fragment.allCardList at the same position, so both lists must share order and length.
        val selectedCard = fragment.allCardList[position]

        val request = CardRequest(position, selectedCard.cardType)

        fragment.viewModel.executeRequest(
            fragment.viewModel.repository.api().fetchCardDetail(request),
            false,
            DetailInfoCallback(fragment.viewModel)
        )
    }
}
