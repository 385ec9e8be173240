/*
 * Stand-in for the facade of the Masterpass payment SDK (an outside maker's SDK that no registry serves).
 * The SDK's own copy in src/main/java (com/mirovia/turkiye/MasterPass.kt) stays out of the build: its
 * services, endpoints, encoders and request models are not in the tree. Only the members the app calls.
 * No Masterpass service can be reached from here, so every request answers its listener as an unavailable
 * service does: onFailed with HttpStatusNotSuccess, and no card or token leaves the device.
 */
package com.mirovia.turkiye

import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPText

class MasterPass(
    mId: Long,
    tGId: String? = null,
    lan: String? = null,
    verbose: Boolean? = null,
    bUrl: String,
    mSecKey: String? = null
) {

    /** Shared by every instance, as the SDK's configuration is. */
    companion object {
        var mSecretKey: String? = null
        var merchantId = 0L
        var baseUrl: String? = null
        var logs: ((String) -> Void)? = null
    }

    init {
        baseUrl = bUrl
        merchantId = mId
        mSecretKey = mSecKey
    }

    fun accountAccess(jToken: String, accountKey: String? = null, accountKeyType: AccountKeyType? = null,
                      userId: String? = null, accountAccessRequestListener: AccountAccessRequestListener) {
        accountAccessRequestListener.onFailed(unavailable())
    }

    /** card is the SDK's MPCard; it is not read, since nothing is sent. */
    fun addCard(jToken: String, accountKey: String? = null, accountKeyType: AccountKeyType? = null,
                requestReferenceNumber: String? = null, card: Any, cardAlias: String? = null,
                isMsisdnValidatedByMerchant: Boolean? = null, userId: String? = null, authenticationMethod: AuthType? = null,
                additionalParams: HashMap<String, String>? = null, addCardListener: AddCardListener) {
        addCardListener.onFailed(unavailable())
    }

    /** currencyCode is the SDK's currency enum; the app passes none. */
    fun qrPayment(jToken: String, requestReferenceNo: String? = null, cvv: MPText?, cardAlias: String? = null,
                  accountKey: String? = null, amount: String? = null, orderId: String? = null,
                  merchantName: String? = null, merchantCity: String? = null, mcc: Int? = null,
                  merchantIdQR: Int? = null, currencyCode: Any? = null, pointAmount: String? = null,
                  installmentCount: Int? = null, channelCode: Int? = null, acquirerId: String? = null,
                  userId: String? = null, additionalParams: HashMap<String, String>? = null,
                  paymentListener: PaymentResponseListener) {
        paymentListener.onFailed(unavailable())
    }

    fun linkToMerchant(jToken: String, accountKey: String? = null, linkToMerchantListener: LinkToMerchantListener) {
        linkToMerchantListener.onFailed(unavailable())
    }

    fun resendOtp(jToken: String, resendOtpListener: ResendOtpListener) {
        resendOtpListener.onFailed(unavailable())
    }

    fun removeCard(jToken: String, accountKey: String? = null, cardAlias: String? = null,
                   removeCardListener: RemoveCardListener) {
        removeCardListener.onFailed(unavailable())
    }

    fun verify(jToken: String, otpCode: MPText, verifyListener: VerifyListener) {
        verifyListener.onFailed(unavailable())
    }

    private fun unavailable(): ServiceError {
        val message = "Masterpass service at $baseUrl is not available"
        logs?.invoke(message)
        return ServiceError(MPError.HttpStatusNotSuccess, message)
    }
}
