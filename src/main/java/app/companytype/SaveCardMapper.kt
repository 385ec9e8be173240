package app.companytype

import io.codevo.wallet.pay.utts.models.response.CardResponseModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO

/** Turns the UTTS card list into the payment card models the card picker shows. */
object SaveCardMapper {

    /** Every UTTS payment card is a credit card; its server index is kept for the save request. */
    fun toCreditCardList(cards: List<CardResponseModel>): List<PaymentCreditCardDTO> = cards.map { card ->
        PaymentCreditCardDTO().apply {
            index = card.index
            cardBrand = card.cardBrand
            cardNo = card.cardNo
            cardType = card.cardType
            clubCode = card.clubCode
            clubName = card.clubName
            productNo = card.productId
            embossName = card.embossName
            availableCardLimit = card.availableCardLimit
            setECommerceAuthorization(card.ecommerceAuthorization)
        }
    }

    /** The picker row of a card: number, club, product and type as the card has them. */
    fun toDestination(card: PaymentCreditCardDTO): PaymentQRDestinationDTO = PaymentQRDestinationDTO().apply {
        cardNo = card.cardNo
        clubName = card.clubName
        clubCode = card.clubCode
        productNo = card.productNo
        cardType = card.cardType
        setAvailableCardLimit(card.availableCardLimit)
    }
}
