/*
 * Bundles optional Masterpass accounts with three non-null card lists.
 */
package app.masterpass.model

import app.card.CardDetails

/**
 * The selection is given as an Int index plus a type string. registeredGsmNumber may be null.
 */
data class MasterpassCardAndAccountListModel(
    val masterpassAccounts: MasterpassAccounts?, // masterpassAccounts
    val cardList: List<CardDetails>, // cardList
    val prepaidCardList: List<CardDetails>, // prepaidCardList
    val debitCardList: List<CardDetails>, // debitCardList
    val selectedCardIndex: Int, // selectedCardIndex
    val selectedCardType: String, // selectedCardType
    val registeredGsmNumber: String?, // registeredGsmNumber
)
