/*
 * Row types for a payment card list: titled headers, wrappers around card DTOs from two sources,
 * and fixed sections carrying no data.
 */
package io.codevo.wallet.pay.paydashboard.models.model.masterpass

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO

/**
 * Being sealed, any exhaustive when over it must cover all ten variants, so adding one forces
 * those sites to change.
 */
sealed class PaymentCardItem {
    data class YkbCardHeader(val title: String) : PaymentCardItem()
    data class DebitCard(val data: PaymentDebitCardDTO) : PaymentCardItem()

    data class CreditCard(val data: PaymentCreditCardDTO) : PaymentCardItem()

    data class PrepaidCard(val data: PaymentPrepaidCardDTO) : PaymentCardItem()

    data class MasterPassCardHeader(
        val title: String,
        val isButtonVisible: Boolean
    ) : PaymentCardItem()

    data class MasterPassCard(val data: MasterPassCardModel) : PaymentCardItem()

    /**
     * Each payload-free section is a single object instance, so one value serves every occurrence
     * and equality is identity.
     */
    object MasterPassCardStorageInfoSection : PaymentCardItem()
    object AddOtherBankMasterPassCardsSection : PaymentCardItem()
    object EmptyYkbCardSection : PaymentCardItem()
    object AddNewMasterPassCardSection : PaymentCardItem()
}
