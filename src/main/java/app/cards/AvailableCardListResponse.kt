package app.cards

import app.card.info.CardInfo

data class AvailableCardListResponse(
    val availableCardList: List<CardInfo>? = null
){
    /** True when the server lists at least one card (the card menu's availability flag). */
    val available: Boolean
        get() = !availableCardList.isNullOrEmpty()

    /**
     * Log output uses the name GetAvailableCardListResponseModel rather than this class name.
     */
    override fun toString(): String {
        return "GetAvailableCardListResponseModel(availableCardList=$availableCardList)"
    }
}
