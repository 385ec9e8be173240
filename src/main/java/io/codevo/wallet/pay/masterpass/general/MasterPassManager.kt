/*
 * Wraps one payment SDK client so the app can run account access, OTP verification and resend,
 * merchant linking, card add and remove, and QR payment through a single object. initMasterPass
 * must run first; until it does, every operation does nothing at all, because each starts with a
 * null-safe let on the client. The operations take the token, and for most calls the phone number,
 * customer number or merchant id, from MasterPassRequireValue, whose lateinit fields throw if read
 * before they are set. Results reach the caller only through its own success or failure lambda,
 * forwarded from the SDK listener.
 */
package io.codevo.wallet.pay.masterpass.general

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPText

import java.security.SecureRandom
import java.util.Random

object MasterPassManager {

    /**
     * Null until initMasterPass runs; calling initMasterPass again replaces the client.
     */
    private var masterPass:MasterPass? = null
    private var instance: MasterPassManager? = null

    /**
     * Only the merchant id and base URL are passed; every other constructor argument is null.
     */
    fun initMasterPass(merchantId:Long,baseUrl:String){
        masterPass = MasterPass(merchantId,null,null,
            null,baseUrl,null)
    }

    /**
     * Fills the field with the object itself on the first call, so every call returns
     * MasterPassManager.
     */
    @Synchronized
    fun instance(): MasterPassManager? {
        instance?: apply {
            instance = MasterPassManager
        }
        return instance
    }

    fun masterPass(): MasterPass? {
        return masterPass
    }


    /**
     * Identifies the account by the stored phone number as an MSISDN key, together with the stored
     * customer number.
     */
    fun accountAccess(onSuccessListener: (mpResponse:MPResponse<CardResponse>) -> Unit,onFailureListener: (ServiceError) -> Unit){

        masterPass?.let {
            it.accountAccess(MasterPassRequireValue.token,MasterPassRequireValue.phoneNumber, AccountKeyType.MSISDN,
            MasterPassRequireValue.cifNo,object : AccountAccessRequestListener{
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                    onSuccessListener(mpResponse)
                }
            })
        }
    }

    /**
     * Sends the OTP as an MPText together with the stored token; the phone number is not sent.
     */
    fun verifyOtp(otpCode: MPText,onSuccessListener: (MPResponse<VerifyResponse>) -> Unit, onFailureListener: (ServiceError) -> Unit) {
        masterPass?.let {
            it.verify(MasterPassRequireValue.token,otpCode,object : VerifyListener{
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) {
                    onSuccessListener(mpResponse)

                }
            })
        }
    }

    /**
     * Sends the caller's card alias, amount, order and merchant fields, plus the stored token and
     * phone number.
     */
    fun paymentQr(cardAlias:String,amount:String,orderId:String,merchantName:String,merchantCity:String,mcc:Int,channelCode:Int,
                  acquirerId:String,onSuccessListener: (MPResponse<PaymentResponse>) -> Unit,
                  onFailureListener: (ServiceError) -> Unit){

        masterPass?.let {
            // A new 12-digit value is generated for each payment. The stored merchant id goes
            // through toInt, so a non-numeric value or one above Int range throws
            // NumberFormatException before the SDK is called.
            it.qrPayment(MasterPassRequireValue.token,generateNumericString(12),
                null,
                cardAlias,
                MasterPassRequireValue.phoneNumber,
                amount,
                orderId,
                merchantName,
                merchantCity,
                mcc,
                MasterPassRequireValue.merchantId.toInt(),
                null,
                null,
                null,
                channelCode,
                acquirerId,
                null,
                null,object :PaymentResponseListener{
                    override fun onFailed(serviceError: ServiceError) {
                        onFailureListener.invoke(serviceError)

                    }

                    override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                        onSuccessListener.invoke(mpResponse)
                    }
                })
        }
    }


    /**
     * Needs only the stored token and phone number.
     */
    fun linkToMerchant(onSuccessListener: (MPResponse<LinkToMerchantResponse>) -> Unit,
                       onFailureListener: (ServiceError) -> Unit){
        masterPass?.let {
            it.linkToMerchant(MasterPassRequireValue.token, MasterPassRequireValue.phoneNumber,object :LinkToMerchantListener{
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener.invoke(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>) {
                    onSuccessListener.invoke(mpResponse)
                }
            })
        }
    }

    /**
     * Needs only the stored token.
     */
    fun resendOtp(onSuccessListener: (MPResponse<GeneralAccountResponse>) -> Unit,onFailureListener: (ServiceError) -> Unit){
        masterPass?.let {
            it.resendOtp(MasterPassRequireValue.token,object :ResendOtpListener{
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener.invoke(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) {
                    onSuccessListener.invoke(mpResponse)
                }
            })
        }
    }

    /**
     * Draws a new 12-digit value on each call. The MPCard is built from the card number and expiry
     * date alone, and the phone number is again sent as an MSISDN key with the customer number.
     */
    fun addCard(cardName: String, cardNumber: MPText, expirationDate: String, onSuccessListener: (MPResponse<GeneralAccountResponseWith3D>) -> Unit, onFailureListener: (ServiceError) -> Unit){
        masterPass?.let {
            it.addCard(MasterPassRequireValue.token,MasterPassRequireValue.phoneNumber, AccountKeyType.MSISDN,generateNumericString(12),
                MPCard(cardNumber,null,null,expirationDate,null),cardName,null, MasterPassRequireValue.cifNo,null,null,object :
                AddCardListener {
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener.invoke(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>) {
                    onSuccessListener.invoke(mpResponse)
                }
            })
        }
    }

    /**
     * Passes the caller's card name with the stored token and phone number.
     */
    fun removeCard(cardName: String, onSuccessListener: (MPResponse<RemoveCardResponse>) -> Unit, onFailureListener: (ServiceError) -> Unit){
        masterPass?.let {

            it.removeCard(MasterPassRequireValue.token,MasterPassRequireValue.phoneNumber,cardName,object : RemoveCardListener {
                override fun onFailed(serviceError: ServiceError) {
                    onFailureListener.invoke(serviceError)
                }

                override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) {
                    onSuccessListener.invoke(mpResponse)
                }
            })
        }
    }

    /**
     * Each position gets a digit drawn evenly from 0 to 9 by SecureRandom. A length of 12 gives a
     * string such as "048213907765". A length of 0 returns an empty string, and a negative length
     * makes CharArray throw.
     */
    private fun generateNumericString(length: Int): String {
        val random: Random = SecureRandom()
        val chars = CharArray(length)
        for (i in 0 until length) {
            val characterIndex = random.nextInt(10) // 0 to 9 rakamlarını kullan
            // 48 is the code of '0', so an index of 7 gives 55, which is '7'.
            val randomCharacter = (48 + characterIndex).toChar() // ASCII kodlarını kullanarak sayıları üret
            chars[i] = randomCharacter
        }
        return String(chars)
    }





}
