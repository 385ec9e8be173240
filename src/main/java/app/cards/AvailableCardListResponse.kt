package app.cards

import app.card.info.CardInfo

data class AvailableCardListResponse(
    val availableCardList: List<CardInfo>? = null
){
    /**
     * Log output uses the name GetAvailableCardListResponseModel rather than this class name.
     */
    override fun toString(): String {
        return "GetAvailableCardListResponseModel(availableCardList=$availableCardList)"
    }
}
