/*
 * Holds one card's bank, number, type and status fields; only index is mutable.
 */
package io.codevo.wallet.pay.masterpass.general

import model4.VersionedModel

/**
 * Since index is in the data-class constructor, it affects equals and hashCode.
 */
data class MasterPassCardModel(
    val cardBankEftCode: String,
    val cardBankName: String,
    val cardAlias: String,
    val cardState: String,
    val maskedCardNumber: String,
    val uniqueCardNumber: String,
    val cardType: String,
    val productName: String,
    val cardBin: String,
    val cardIssuerIcaNumber: String,
    val cardValidationType: String,
    val expireSoon: Boolean,
    val defaultCard: Boolean,
    val expired: Boolean,
    val masterpassMember: Boolean,
    var index: Int,
) : VersionedModel()
