/*
 * Groups payment cards into four non-null lists: debit, credit and prepaid card DTOs, plus
 * MasterPass card models kept apart in masterpassNotYKBCards.
 */
package io.codevo.wallet.pay.paydashboard.models.response.masterpass

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO

/**
 * Any list may be empty, but none may be null.
 */
data class PaymentCardsResponseModel (
    val debitCardModelList : List<PaymentDebitCardDTO>,
    val creditCardModelList : List<PaymentCreditCardDTO>,
    val prepaidCardModelList : List<PaymentPrepaidCardDTO>,
    val masterpassNotYKBCards : List<MasterPassCardModel>
)
