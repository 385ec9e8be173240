/*
 * Wraps a list of CardModel entries in a BaseRequest subclass.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import com.mirovia.turkiye.models.account.CardModel
import model4.BaseRequest

data class GetCardsRequestModel(
    val masterpassCardList: List<CardModel>
) : BaseRequest()
