/*
 * Holds the card, phone, account and agreement-document values for an enrollment.
 */
package app.masterpass.model

import app.cards6.CardType2
import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel

/**
 * Only updateConsentDraftUniqueKey and kvkkEnlightenmentDocument may be null. selectedCardIndex is
 * a String here, unlike the Int in MasterpassCardAndAccountListModel.
 */
data class EnrollInfoResponseModel(
    val cardNumber: String, // cardNumber
    val expiryDate: String,
    val phoneNo: String,
    val selectedCardIndex: String,
    val cardType: CardType2, // cardType
    val accountNo: String,
    val productName: String, // productName
    val tosDraftUniqueKey: String,
    val dataShareDraftUniqueKey: String,
    val kvkkAgreementHtmlDocument: String,
    val updateConsentDraftUniqueKey: String?, // updateConsentDraftUniqueKey
    val kvkkEnlightenmentDocument: DigitalEnlightenmentDocumentModel?, // kvkkEnlightenmentDocument
)
