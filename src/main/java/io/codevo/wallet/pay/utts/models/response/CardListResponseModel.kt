/*
 * Wraps a nullable list of card models, so a null list is distinct from an empty one.
 */
package io.codevo.wallet.pay.utts.models.response

data class CardListResponseModel(
    val cardList: List<CardResponseModel>?
)
