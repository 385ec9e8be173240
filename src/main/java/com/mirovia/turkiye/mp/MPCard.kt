/*
 * Holds card input views and plain fields; getOpenCard copies them into a plain OpenCard only when
 * the configured secret key decodes to the current merchant id, while internal getters read raw
 * view text and setNfcDatas fills number and expiry from an NFC read.
 */
package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText
import security.decodeMerchantId

/**
 * MPCard class(model) are used for store card informations.
 * MPCard parameters are = cardNo | cvv | cardHolder | date | checkBox
 */
data class MPCard(
    var cardNo: MPText,
    var cvv: MPText?,
    var cardHolder: String?,
    var date: String,
    var checkBox: MPCheckBox?,
) {
    fun getOpenCard(): OpenCard? {
        return try {
            val merchantKey = MasterPass.mSecretKey
            val merchantId = MasterPass.merchantId.toString()
            // A null or empty key, or a decoded id that differs from merchantId as text, yields
            // null.
            if (merchantKey.isNullOrEmpty() || merchantKey.decodeMerchantId() != merchantId)
                return null
            OpenCard(
                cardNo = cardNo.getOpenCardText() ?: "",
                cvv = cvv?.getOpenCardText(),
                cardHolder = cardHolder,
                date = date,
            )
        } catch (ex: Exception) {
            // Any thrown exception also yields null, so callers cannot tell a failure from a
            // refusal.
            null
        }
    }

    internal fun getCardNo(): String? = cardNo.rawText()

    internal fun getCvv(): String? = cvv?.rawText()

    internal fun getCardHolder(): String? = cardHolder

    internal fun getDate(): String = date

    internal fun setCardHolder(holder: String) {
        cardHolder = holder
    }

    internal fun setDate(date: String) {
        this.date = date
    }

    fun setNfcDatas(card: NfcCard) {
        this.cardNo.setNfcText(card.cardNo)
        setDate(card.cardExpire)
    }
}
