/*
 * Holds mutable MasterPass picker state: whether cards are available, an optional selected index
 * and an optional card list.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel

data class MasterpassPaymentPickerDTO (
    var isMasterPassCardsAvailable: Boolean,
    var selectedMasterpassCardIndex: Int?,
    var masterPassCardModelList: List<MasterPassCardModel>?
)
