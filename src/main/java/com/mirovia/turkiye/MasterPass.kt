/*
 * Exposes a facade whose constructor stores merchant configuration in companion fields shared by
 * every instance, and whose public methods each turn caller arguments into one outbound call. Most
 * methods first record the caller's token through setAuthorizationToken. They then build a request
 * model that copies in the stored merchantId, and often a fixed "Android" channel, a device
 * fingerprint or terminalGroupId. The model is serialized to JSON and handed to a service client
 * together with an endpoint and a callback that wraps the caller's listener. Card numbers, CVCs
 * and OTP codes are read out of their text holders through a text helper, and all but the OTP are
 * encoded before being placed in a request. Methods that validate input report failures straight
 * to the listener's onFailed and return without sending, so the constructor must run before any
 * request method or merchantId stays 0.
 */
package com.mirovia.turkiye

import android.content.Context
import auth.Authorisation
import app.masterpass.callback.BundleResponseHandler
import callback.CallbackAdapter
import callback.UserIdCallback
import app.campaign.AccountAccessCallback
import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.AddCardRequest
import com.mirovia.turkiye.models.account.AddUserIdRequest
import com.mirovia.turkiye.models.account.CompleteRegistrationRequest
import com.mirovia.turkiye.models.account.LinkToMerchantRequest
import com.mirovia.turkiye.models.account.RecurringOrderDeleteRequest
import com.mirovia.turkiye.models.account.RecurringOrderRegisterRequest
import com.mirovia.turkiye.models.account.RecurringOrderUpdateRequest
import com.mirovia.turkiye.models.account.RemoveCardRequest
import com.mirovia.turkiye.models.account.UpdateUserIdRequest
import com.mirovia.turkiye.models.account.UpdateUserMsisdnRequest
import com.mirovia.turkiye.models.loan.LoanRequest
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.DirectPaymentRequest
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.PaymentQrRequest
import com.mirovia.turkiye.models.payment.PaymentRequest
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseRequest
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.models.validateflow.ResendOtpRequest
import com.mirovia.turkiye.models.validateflow.VerifyRequest
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.services.NfcServices
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MPWebView
import com.mirovia.turkiye.view.MasterPassTextHelper
import app.crypto.base.SecureBase
import app.delegate.TaggedDelegate
import helpers.deviceFingerprint
import helpers.getErrorMessage
import otp.ResendOtpCallback
import recurring.RecurringOrderCallback
import register.RegisterAndPurchaseCallback
import registration.CompleteRegistrationCallback
import services.ApiEndpoint
import services.CardValidator
import services.ErrorResult
import services.LoanServices
import services.PaymentServices
import services.SdkServices
import services.SuccessResult
import services.ValidateFlowServices
import support.ResponseCallback
import app.tasks2.MultiDelegate
import app.telemetry.DispatchCallbackInternals
import transaction.Transaction3DCallback
import app.util.LinkToMerchantAdapter
import app.util.WalletCallbackAdapter
import java.util.ArrayList
import java.util.HashMap

/**
 * Masterpass SDK for Android.
 *
 * @property mSecretKey Secret key of the merchant.
 * @property logs Callback to receive log messages.
 * @property baseUrl Base URL of the API.
 * @property terminalGroupId Terminal group ID of the merchant.
 * @property merchantId Merchant ID of the merchant.
 * @constructor Configures the Masterpass SDK.
 */
class MasterPass(
    mId: Long,
    tGId: String? = null,
    lan: String? = null,
    verbose: Boolean? = null,
    bUrl: String,
    mSecKey: String? = null
) {

    /**
     * Holds configuration as process-wide state. Every MasterPass instance reads and writes these
     * same fields, so constructing a second instance replaces merchantId, baseUrl and the rest for
     * all existing instances as well.
     */
    companion object {
        var mSecretKey: String? = null
        /**
         * Starts at 0 until a constructor runs. Every request model and the accountAccess map read
         * it at call time, so a reconfiguration affects only requests sent afterwards.
         */
        var merchantId = 0L
        /**
         * Private, so only this class reads it: creditLoanUrl, directPayment, payment and
         * registerAndPurchase send it. It is null whenever the constructor got no tGId.
         */
        private var terminalGroupId: String? = null
        var baseUrl: String? = null
        /**
         * Default locale string; init writes "tr-TR" back whenever lan is null, so it is never
         * null after construction.
         */
        var language: String? = "tr-TR"
        var logs: ((String) -> Void)? = null
        /**
         * Begins as an empty string and is overwritten by setAuthorizationToken on nearly every
         * public call; the last caller's token wins across all instances.
         */
        var tokenAuthorization: String? = ""
        var logVerbose: Boolean? = false
    }

    /**
     * Every field except language is assigned without a null check, so a null argument overwrites
     * the companion default. Omitting lan leaves language as "tr-TR", and omitting verbose leaves
     * logVerbose null rather than false.
     */
    init {
        baseUrl = bUrl
        merchantId = mId
        terminalGroupId = tGId
        language = lan ?: "tr-TR"
        logVerbose = verbose
        mSecretKey = mSecKey

        Loggable.pushLog("Masterpass SDK initialized successfully. \uD83C\uDF89")
        Loggable.pushLog("Masterpass version:  2.4.19")
    }

    /**
     * Stores the token, then has the web view load returnUrl with a callback that forwards results
     * to transaction3DListener. No request model or JSON is built here, and a null returnUrl is
     * passed on unchanged.
     */
    fun start3DValidation(
        jToken: String,
        mpWebView: MPWebView,
        returnUrl: String? = null,
        transaction3DListener: Transaction3DListener
    ) {
        setAuthorizationToken(jToken = jToken)

        mpWebView.loadUrl(returnUrl, Transaction3DCallback(13, transaction3DListener))
    }

    /**
     * Builds its parameters as a map instead of a serialized model, and sends them with no JSON
     * body.
     */
    fun accountAccess(
        jToken: String,
        accountKey: String? = null,
        accountKeyType: AccountKeyType? = null,
        userId: String? = null,
        accountAccessRequestListener: AccountAccessRequestListener
    ) {
        setAuthorizationToken(jToken = jToken)

        // Each nullable argument collapses to an empty string: with accountKey = null and
        // accountKeyType = null, the map holds AccountKey "" and AccountKeyType "". MerchantId is
        // stored as the Long itself, not as text.
        val accountAccessParams = HashMap<String, Any>()
        accountAccessParams["AccountKey"] = accountKey.orEmpty()
        accountAccessParams["AccountKeyType"] = accountKeyType?.accountKey.orEmpty()
        accountAccessParams["MerchantId"] = merchantId
        accountAccessParams["UserId"] = userId.orEmpty()
        // Same version literal as the init log line; the two are separate strings, so changing one
        // leaves the other as it was.
        accountAccessParams["SdkVersion"] = "2.4.19"
        accountAccessParams["SourceChannel"] = "Android"

        // The map goes in the second argument with null in the third, the reverse of the JSON-body
        // calls elsewhere in this class.
        SdkServices.client.request(
            ApiEndpoint.ACCOUNT_ACCESS,
            accountAccessParams,
            null,
            AccountAccessCallback(6, accountAccessRequestListener)
        )
    }

    /**
     * Validates the card locally, encodes its number and CVC, and sends them with account and user
     * fields to ADD_CARD. Validation failures never reach the network.
     */
    fun addCard(
        jToken: String,
        accountKey: String? = null,
        accountKeyType: AccountKeyType? = null,
        requestReferenceNumber: String? = null,
        card: MPCard,
        cardAlias: String? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        userId: String? = null,
        authenticationMethod: AuthType? = null,
        additionalParams: HashMap<String, String>? = null,
        addCardListener: AddCardListener
    ) {
        setAuthorizationToken(jToken = jToken)

        // Runs before any encoding. On an ErrorResult, the same message from getErrorMessage is
        // logged and wrapped in a ServiceError for onFailed, and the method returns, so no request
        // is sent.
        val cardValidationResult = CardValidator.validate(card)
        if (cardValidationResult is ErrorResult) {
            Loggable.pushLog(getErrorMessage(cardValidationResult.error, ""))
            addCardListener.onFailed(
                ServiceError(
                    cardValidationResult.error,
                    getErrorMessage(cardValidationResult.error, "")
                )
            )
            return
        }

        // Card text is pulled out of the MPText holder and encoded with SecureBase. A null cvv
        // stays null instead of being encoded as an empty value.
        val cardNumber = SecureBase.encode(SdkServices.textHelper.getText(card.cardNo))
        val cvc = card.cvv?.let {
            SecureBase.encode(SdkServices.textHelper.getText(it))
        }

        // Arguments are positional, so their order must match AddCardRequest's constructor. The
        // enums are reduced to strings here: accountKeyType to its accountKey and
        // authenticationMethod to its authName, each null when the argument is null.
        val addCardRequest = AddCardRequest(
            merchantId,
            requestReferenceNumber,
            accountKey,
            accountKeyType?.accountKey,
            cardNumber,
            card.getDate(),
            cvc,
            cardAlias,
            card.getCardHolder(),
            userId,
            "Android",
            deviceFingerprint(),
            isMsisdnValidatedByMerchant,
            authenticationMethod?.authName,
            additionalParams
        )

        val jsonRequest = SdkServices.serializer.toJson(addCardRequest)
        addCardRequest.toString()

        SdkServices.client.request(
            ApiEndpoint.ADD_CARD,
            null,
            jsonRequest,
            ResponseCallback(12, addCardListener)
        )
    }

    /**
     * Sends the account key with the current and new user id to ADD_USER_ID. It takes the same
     * shape as updateUserId but uses a different request model, endpoint and callback.
     */
    fun addUserId(
        jToken: String,
        accountKey: String? = null,
        currentUserId: String? = null,
        newUserId: String? = null,
        addUserIdListener: AddUserIdListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val addUserIdRequest = AddUserIdRequest(
            accountKey,
            merchantId,
            currentUserId,
            newUserId,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(addUserIdRequest)
        SdkServices.client.request(ApiEndpoint.ADD_USER_ID, null, jsonRequest, UserIdCallback(addUserIdListener))
    }

    /**
     * Reads Authorisation.secondaryKey at call time and sends it along with the alias and MSISDN
     * flag to COMPLETE_REGISTRATION.
     */
    fun completeRegistration(
        jToken: String,
        accountKey: String? = null,
        accountAliasName: String? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        completeRegistrationListener: CompleteRegistrationListener
    ) {
        setAuthorizationToken(jToken = jToken)
        val completeRegistrationRequest = CompleteRegistrationRequest(
            merchantId,
            accountKey,
            accountAliasName,
            "Android",
            isMsisdnValidatedByMerchant,
            Authorisation.secondaryKey
        )

        val jsonRequest = SdkServices.serializer.toJson(completeRegistrationRequest)
        SdkServices.client.request(
            ApiEndpoint.COMPLETE_REGISTRATION,
            null,
            jsonRequest,
            CompleteRegistrationCallback(10, completeRegistrationListener)
        )
    }

    /**
     * Uses the LoanServices encoder, text helper, serializer and client throughout, rather than
     * SdkServices or PaymentServices. currencyCode is required and is sent as its enum constant
     * name. isMsisdnValidatedByMerchant is non-nullable with default false, so the request always
     * carries an explicit boolean.
     */
    fun creditLoanUrl(
        jToken: String,
        accessToken: String? = null,
        accountKey: String? = null,
        acquirerIcaNumber: String? = null,
        amount: String? = null,
        basket: String? = null,
        billDetails: BillDetails? = null,
        buyerDetails: BuyerDetails? = null,
        campaingCode: String? = null,
        currencyCode: MPCurrencyCode,
        cvc: MPText? = null,
        deliveryDetails: DeliveryDetails? = null,
        isMsisdnValidatedByMerchant: Boolean = false,
        loanIssuerIcaNumber: String? = null,
        mokaSubDealerDetails: MokaSubDealerDetails? = null,
        orderDetails: OrderDetails? = null,
        orderNo: String? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        otherDetails: OtherDetails? = null,
        requestReferenceNo: String? = null,
        subMerchant: SubMerchant? = null,
        terminal: Terminal? = null,
        userId: String? = null,
        additionalParams: HashMap<String, String>? = null,
        loanUrlResponseListener: LoanUrlResponseListener
    ) {
        setAuthorizationToken(jToken = jToken)
        // Only a supplied cvc is turned into text and encoded; null yields a null field in the
        // request.
        val encodedCvc = cvc?.let { LoanServices.encoder.encode(LoanServices.textHelper.getText(it)) }
        // terminalGroupId and merchantId come from the companion, not from the arguments, so they
        // reflect the most recent constructor call.
        val loanRequest = LoanRequest(
            accessToken,
            accountKey,
            acquirerIcaNumber,
            amount,
            basket,
            billDetails,
            buyerDetails,
            campaingCode,
            currencyCode.name,
            encodedCvc,
            deliveryDetails,
            isMsisdnValidatedByMerchant,
            loanIssuerIcaNumber,
            merchantId,
            mokaSubDealerDetails,
            orderDetails,
            orderNo,
            orderProductsDetails,
            otherDetails,
            requestReferenceNo,
            "Android",
            subMerchant,
            terminal,
            terminalGroupId,
            userId,
            additionalParams
        )

        val jsonRequest = LoanServices.serializer.toJson(loanRequest)
        LoanServices.client.request(
            ApiEndpoint.LOAN_URL,
            null,
            jsonRequest,
            TaggedDelegate(10, loanUrlResponseListener)
        )
    }

    /**
     * cvv has no default value, so callers must pass it explicitly, even as null. currencyCode is
     * optional here and is sent as its constant name or null.
     */
    fun qrPayment(
        jToken: String,
        requestReferenceNo: String? = null,
        cvv: MPText?,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderId: String? = null,
        merchantName: String? = null,
        merchantCity: String? = null,
        mcc: Int? = null,
        merchantIdQR: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        pointAmount: String? = null,
        installmentCount: Int? = null,
        channelCode: Int? = null,
        acquirerId: String? = null,
        userId: String? = null,
        additionalParams: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken = jToken)
        val cvc = cvv?.let { PaymentServices.encoder.encode(PaymentServices.textHelper.getText(it)) }
        // Two merchant identifiers travel together: merchantIdQR is the caller's Int, while
        // merchantId is the configured Long from the companion.
        val paymentQrRequest = PaymentQrRequest(
            currencyCode?.name,
            cvc,
            accountKey,
            cardAlias,
            amount,
            orderId,
            requestReferenceNo,
            installmentCount,
            pointAmount,
            merchantName,
            merchantCity,
            "Android",
            mcc,
            merchantIdQR,
            channelCode,
            acquirerId,
            merchantId,
            userId,
            additionalParams
        )

        val jsonRequest = PaymentServices.serializer.toJson(paymentQrRequest)
        PaymentServices.client.request(
            ApiEndpoint.PAYMENT_QR,
            null,
            jsonRequest,
            BundleResponseHandler(paymentListener)
        )
    }

    /**
     * accountChangedEventName is sent as its enum constant name, and authenticationMethod as its
     * authName. A device fingerprint is computed fresh for each call.
     */
    fun recurringOrderDelete(
        jToken: String,
        accountChangedEventName: AccountChangeKind? = null,
        accountKey: String? = null,
        authenticationMethod: AuthType? = null,
        cardAlias: String? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null,
        recurringOrderDeleteListener: RecurringOrderDeleteListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val recurringOrderRequest = RecurringOrderDeleteRequest(
            accountChangedEventName?.name,
            accountKey,
            authenticationMethod?.authName,
            cardAlias,
            deviceFingerprint(),
            merchantId,
            productId,
            requestReferenceNumber,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(recurringOrderRequest)
        SdkServices.client.request(
            ApiEndpoint.RECURRING_ORDER_DELETE,
            null,
            jsonRequest,
            DispatchCallbackInternals(13, recurringOrderDeleteListener)
        )
    }

    /**
     * Registration sends an authentication method and a device fingerprint. The update call below
     * sends neither, only the account, limit, alias, expiry and product fields.
     */
    fun recurringOrderRegister(
        jToken: String,
        accountKey: String? = null,
        cardAlias: String? = null,
        productId: String? = null,
        amountLimit: String? = null,
        expireDate: String? = null,
        authenticationMethod: AuthType? = null,
        requestReferenceNumber: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val recurringOrderRequest = RecurringOrderRegisterRequest(
            accountKey,
            cardAlias,
            merchantId,
            productId,
            amountLimit,
            expireDate,
            "Android",
            deviceFingerprint(),
            authenticationMethod?.authName,
            requestReferenceNumber
        )

        val jsonRequest = SdkServices.serializer.toJson(recurringOrderRequest)
        SdkServices.client.request(
            ApiEndpoint.RECURRING_ORDER,
            null,
            jsonRequest,
            RecurringOrderCallback(7, recurringOrderListener)
        )
    }

    /**
     * Uses RECURRING_ORDER_PUT with the same RecurringOrderListener type as registration, so one
     * listener implementation can serve both calls.
     */
    fun recurringOrderUpdate(
        jToken: String,
        accountKey: String? = null,
        amountLimit: String? = null,
        cardAlias: String? = null,
        expireDate: String? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val recurringOrderUpdateRequest = RecurringOrderUpdateRequest(
            accountKey,
            amountLimit,
            cardAlias,
            expireDate,
            merchantId,
            productId,
            requestReferenceNumber,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(recurringOrderUpdateRequest)
        SdkServices.client.request(
            ApiEndpoint.RECURRING_ORDER_PUT,
            null,
            jsonRequest,
            WalletCallbackAdapter(14, recurringOrderListener)
        )
    }

    /**
     * Sends full card details with the payment, unlike payment, which identifies the card only by
     * alias or account key. The whole body runs inside card?.let, so a null card sends no request
     * and makes no listener call.
     */
    fun directPayment(
        jToken: String,
        requestReferenceNo: String? = null,
        card: MPCard? = null,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewardList: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authenticationMethod: AuthType? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        directPaymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken = jToken)
        // Validation, encoding and sending happen only for a non-null card. A failed CardValidator
        // check reports through onFailed, and the return leaves directPayment itself.
        card?.let {
            val cardValidationResult = CardValidator.validate(it)
            if (cardValidationResult is ErrorResult) {
                Loggable.pushLog(getErrorMessage(cardValidationResult.error, ""))
                directPaymentListener.onFailed(
                    ServiceError(
                        cardValidationResult.error,
                        getErrorMessage(cardValidationResult.error, "")
                    )
                )
                return
            }

            // Encodes with PaymentServices' encoder and text helper, not with SecureBase as
            // addCard does.
            val cardNumber = PaymentServices.encoder.encode(PaymentServices.textHelper.getText(it.cardNo))
            val cvc = it.cvv?.let { mpText ->
                PaymentServices.encoder.encode(PaymentServices.textHelper.getText(mpText))
            }

            // Positional arguments: their order must track DirectPaymentRequest's constructor.
            // Enums are flattened here: currencyCode and secure3DModel to their names, paymentType
            // to its type, and authenticationMethod to its authName.
            val directPaymentRequest = DirectPaymentRequest(
                merchantId,
                requestReferenceNo,
                cvc,
                cardNumber,
                cardAlias,
                it.cardHolder,
                it.date,
                accountKey,
                amount,
                orderNo,
                terminalGroupId,
                currencyCode?.name,
                paymentType?.type,
                acquirerIcaNumber,
                installmentCount,
                "Android",
                subMerchant,
                rewardList,
                orderDetails,
                authenticationMethod?.authName,
                deviceFingerprint(),
                orderProductsDetails,
                buyerDetails,
                billDetails,
                deliveryDetails,
                otherDetails,
                secure3DModel?.name,
                terminal,
                customParameters,
                additionalParams
            )

            val jsonRequest = PaymentServices.serializer.toJson(directPaymentRequest)
            PaymentServices.client.request(
                ApiEndpoint.DIRECT_PAYMENT,
                null,
                jsonRequest,
                MultiDelegate(9, directPaymentListener)
            )
        }
    }

    /**
     * Does not touch tokenAuthorization. It just passes the Android context and listener to
     * NfcServices.nfcMasterpass.
     */
    fun readNfc(context: Context, mpNfcListener: MpNfcListener) {
        NfcServices.nfcMasterpass(context, mpNfcListener)
    }

    /**
     * Sends only the account key, the configured merchantId and the channel to LINK_TO_MERCHANT.
     */
    fun linkToMerchant(jToken: String, accountKey: String? = null, linkToMerchantListener: LinkToMerchantListener) {
        setAuthorizationToken(jToken = jToken)

        val linkToMerchantRequest = LinkToMerchantRequest(
            accountKey,
            merchantId,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(linkToMerchantRequest)
        SdkServices.client.request(
            ApiEndpoint.LINK_TO_MERCHANT,
            null,
            jsonRequest,
            LinkToMerchantAdapter(linkToMerchantListener)
        )
    }

    /**
     * Refuses to send when Authorisation.secondaryKey is empty, reporting MPError.TokenIsEmpty
     * through onFailed instead.
     */
    fun resendOtp(jToken: String, resendOtpListener: ResendOtpListener) {
        setAuthorizationToken(jToken = jToken)

        // Read once and reused for both the check and the request, so the value that was checked
        // is the value that gets sent.
        val securedToken = Authorisation.secondaryKey

        // Only a zero-length key fails this check; a key such as " " counts as non-empty and is
        // sent.
        val tokenValidationResult = if (securedToken.isEmpty()) {
            ErrorResult(MPError.TokenIsEmpty)
        } else {
            SuccessResult()
        }
        if (tokenValidationResult is ErrorResult) {
            Loggable.pushLog(getErrorMessage(tokenValidationResult.error, ""))
            resendOtpListener.onFailed(
                ServiceError(
                    tokenValidationResult.error,
                    getErrorMessage(tokenValidationResult.error, "")
                )
            )
            return
        }

        // The request carries just merchantId and the secondary key: no channel string and no
        // fingerprint.
        val resendOtpRequest = ResendOtpRequest(
            merchantId,
            securedToken
        )

        val jsonRequest = ValidateFlowServices.serializer.toJson(resendOtpRequest)
        ValidateFlowServices.client.request(
            ApiEndpoint.RESEND_OTP,
            null,
            jsonRequest,
            ResendOtpCallback(resendOtpListener)
        )
    }

    /**
     * Pays with an already stored card referenced by cardAlias or accountKey. Only the optional
     * cvv is encoded; no card number is sent. It also accepts mokaSubDealerDetails, which
     * directPayment does not.
     */
    fun payment(
        jToken: String,
        requestReferenceNo: String? = null,
        cvv: MPText?,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewardList: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authenticationMethod: AuthType? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        mokaSubDealerDetails: MokaSubDealerDetails? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken = jToken)

        // A null cvv gives a null cvc field; otherwise its text is read and encoded with
        // PaymentServices' helpers.
        val cvc = cvv?.let { PaymentServices.encoder.encode(PaymentServices.textHelper.getText(it)) }
        val paymentRequest = PaymentRequest(
            merchantId,
            requestReferenceNo,
            cvc,
            cardAlias,
            accountKey,
            amount,
            orderNo,
            terminalGroupId,
            currencyCode?.name,
            paymentType?.type,
            acquirerIcaNumber,
            installmentCount,
            "Android",
            subMerchant,
            rewardList,
            orderDetails,
            authenticationMethod?.authName,
            deviceFingerprint(),
            orderProductsDetails,
            buyerDetails,
            billDetails,
            deliveryDetails,
            otherDetails,
            secure3DModel?.name,
            mokaSubDealerDetails,
            terminal,
            customParameters,
            additionalParams
        )

        val jsonRequest = PaymentServices.serializer.toJson(paymentRequest)
        PaymentServices.client.request(
            ApiEndpoint.PAYMENT,
            null,
            jsonRequest,
            com.sylatix.mpsdk.implementation.c_2(12, paymentListener)
        )
    }

    /**
     * Sends merchantId, accountKey, cardAlias and the channel to REMOVE_CARD. Both identifiers may
     * be null and are passed on as they are.
     */
    fun removeCard(jToken: String, accountKey: String? = null, cardAlias: String? = null, removeCardListener: RemoveCardListener) {
        setAuthorizationToken(jToken = jToken)

        val removeCardRequest = RemoveCardRequest(
            merchantId,
            accountKey,
            cardAlias,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(removeCardRequest)
        SdkServices.client.request(ApiEndpoint.REMOVE_CARD, null, jsonRequest, TaggedDelegate(11, removeCardListener))
    }

    /**
     * Same card-gated shape as directPayment: a null card skips validation, encoding and the
     * request entirely. Unlike addCard, accountKeyType here is a raw String passed through without
     * any enum mapping.
     */
    fun registerAndPurchase(
        jToken: String,
        card: MPCard? = null,
        cardAlias: String? = null,
        userId: String? = null,
        requestReferenceNo: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        accountKey: String? = null,
        orderDetails: OrderDetails? = null,
        accountKeyType: String? = null,
        installmentCount: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        authenticationMethod: AuthType? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        rewardList: ArrayList<Reward>? = null,
        subMerchant: SubMerchant? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        initRegisterAndPurchaseListener: InitRegisterAndPurchaseListener
    ) {
        setAuthorizationToken(jToken = jToken)

        // Validation runs first. On an ErrorResult, the listener's onFailed is called and return
        // exits registerAndPurchase before any encoding.
        card?.let { card ->
            val cardValidationResult = CardValidator.validate(card)
            if (cardValidationResult is ErrorResult) {
                Loggable.pushLog(getErrorMessage(cardValidationResult.error, ""))
                initRegisterAndPurchaseListener.onFailed(
                    ServiceError(
                        cardValidationResult.error,
                        getErrorMessage(cardValidationResult.error, "")
                    )
                )
                return
            }

            // Card number and CVC are encoded with PaymentServices' helpers; a null cvv leaves cvc
            // null.
            val cardNumber = PaymentServices.encoder.encode(PaymentServices.textHelper.getText(card.cardNo))
            val cvc = card.cvv?.let { mpText ->
                PaymentServices.encoder.encode(PaymentServices.textHelper.getText(mpText))
            }

            // The parameter between isMsisdnValidatedByMerchant and customParameters keeps its default.
            val registerAndPurchaseRequest = RegisterAndPurchaseRequest(
                merchantId,
                userId,
                requestReferenceNo,
                cvc,
                cardNumber,
                cardAlias,
                card.cardHolder,
                card.date,
                accountKey,
                accountKeyType,
                amount,
                orderNo,
                terminalGroupId,
                currencyCode?.name,
                paymentType?.type,
                acquirerIcaNumber,
                installmentCount,
                "Android",
                subMerchant,
                rewardList,
                orderDetails,
                authenticationMethod?.authName,
                deviceFingerprint(),
                orderProductsDetails,
                buyerDetails,
                billDetails,
                deliveryDetails,
                otherDetails,
                secure3DModel?.name,
                terminal,
                isMsisdnValidatedByMerchant,
                customParameters = customParameters,
                additionalParams = additionalParams
            )

            val jsonRequest = PaymentServices.serializer.toJson(registerAndPurchaseRequest)
            PaymentServices.client.request(
                ApiEndpoint.REGISTER_AND_PURCHASE,
                null,
                jsonRequest,
                RegisterAndPurchaseCallback(7, initRegisterAndPurchaseListener)
            )
        }
    }

    /**
     * Sends to UPDATE_USER_ID through a CallbackAdapter, whereas addUserId uses UserIdCallback.
     */
    fun updateUserId(
        jToken: String,
        accountKey: String? = null,
        currentUserId: String? = null,
        newUserId: String? = null,
        updateUserIdListener: UpdateUserIdListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val updateUserIdRequest = UpdateUserIdRequest(
            accountKey,
            merchantId,
            currentUserId,
            newUserId,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(updateUserIdRequest)
        SdkServices.client.request(ApiEndpoint.UPDATE_USER_ID, null, jsonRequest, CallbackAdapter(updateUserIdListener))
    }

    /**
     * Does not call setAuthorizationToken, so tokenAuthorization keeps its previous value.
     * Instead, jToken goes straight to the web view together with returnUrl.
     */
    fun startLoanUrlValidation(jToken: String, returnUrl: String, mpWebView: MPWebView, loanUrlListener: LoanUrlListener) {
        mpWebView.loadUrl(jToken, returnUrl, CallbackAdapter(loanUrlListener))
    }

    /**
     * Note the argument order: accountKey comes before newMsisdn in the request model, the reverse
     * of this method's parameter order.
     */
    fun updateUserMsisdn(
        jToken: String,
        newMsisdn: String? = null,
        accountKey: String? = null,
        updateUserMsisdnListener: UpdateUserMsisdnListener
    ) {
        setAuthorizationToken(jToken = jToken)

        val updateUserMsisdnRequest = UpdateUserMsisdnRequest(
            accountKey,
            newMsisdn,
            merchantId,
            "Android"
        )

        val jsonRequest = SdkServices.serializer.toJson(updateUserMsisdnRequest)
        SdkServices.client.request(
            ApiEndpoint.UPDATE_USER_MSISDN,
            null,
            jsonRequest,
            MultiDelegate(10, updateUserMsisdnListener)
        )
    }

    /**
     * Checks run in a fixed order: secondary key, then text type, then format. The first failure
     * goes to onFailed and stops the call, so no request is sent.
     */
    fun verify(jToken: String, otpCode: MPText, verifyListener: VerifyListener) {
        setAuthorizationToken(jToken = jToken)

        val securedToken = Authorisation.secondaryKey

        // Same emptiness rule as resendOtp: only a zero-length secondary key produces
        // TokenIsEmpty.
        val tokenValidationResult = if (securedToken.isEmpty()) {
            ErrorResult(MPError.TokenIsEmpty)
        } else {
            SuccessResult()
        }
        if (tokenValidationResult is ErrorResult) {
            Loggable.pushLog(getErrorMessage(tokenValidationResult.error, ""))
            verifyListener.onFailed(
                ServiceError(
                    tokenValidationResult.error,
                    getErrorMessage(tokenValidationResult.error, "")
                )
            )
            return
        }

        // The type check comes before the format check. A field typed neither OTP nor RTA yields
        // WrongEditTextType without ever calling validate(). An OTP-typed field whose validate()
        // returns false yields WrongOtpFormat.
        val codeValidationResult = if (otpCode.type != MPTextType.OTP && otpCode.type != MPTextType.RTA) {
            ErrorResult(MPError.WrongEditTextType)
        } else if (!otpCode.validate()) {
            ErrorResult(MPError.WrongOtpFormat)
        } else {
            SuccessResult()
        }
        if (codeValidationResult is ErrorResult) {
            Loggable.pushLog(codeValidationResult.error.toString())
            verifyListener.onFailed(
                ServiceError(
                    codeValidationResult.error,
                    getErrorMessage(codeValidationResult.error, "")
                )
            )
            return
        }

        // A new MasterPassTextHelper is created for each call. Unlike the card fields elsewhere,
        // the OTP text is placed in the request without going through an encoder.
        val otpText = MasterPassTextHelper().getText(otpCode)
        val verifyRequest = VerifyRequest(
            otpText,
            securedToken
        )

        // The verify endpoint is sent with the primary key.
        val verifyEndpoint = ApiEndpoint.VERIFY
        // verifyEndpoint is the same object as ApiEndpoint.VERIFY, so this token stays set on its
        // config after the call ends. It is reassigned from primaryKey before every send.
        verifyEndpoint.config.token = Authorisation.primaryKey

        val jsonRequest = ValidateFlowServices.serializer.toJson(verifyRequest)
        ValidateFlowServices.client.request(
            verifyEndpoint,
            null,
            jsonRequest,
            com.sylatix.mpsdk.implementation.c_2(13, verifyListener)
        )
    }

    /**
     * Writes the shared companion field, so concurrent or interleaved calls from any instance
     * overwrite one another's token; the latest call wins.
     */
    private fun setAuthorizationToken(jToken: String) {
        tokenAuthorization = jToken
    }
}
