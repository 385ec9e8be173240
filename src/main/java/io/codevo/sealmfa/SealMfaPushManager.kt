/*
 * Turns incoming push data maps into SealEvent values and relays push tokens to listeners and the
 * server. parseNotification hands maps flagged "is_octopus" to the OctopusSdk parser. For any
 * other map it may register the device and upload the token when a device token is present, then
 * notifies listeners. It returns null on a cancel flag and otherwise builds SealData only when a
 * transaction id is present. verifySignature sends data through the SealMfaClient only when the
 * data's digest differs from the one kept in SealStorage. Each public method catches and logs its
 * own failures instead of throwing.
 */
package io.codevo.sealmfa

import app.octopus.OctopusSdk
import java.net.URL
import octopus.Request
import org.json.JSONObject

/**
 * baseUrl is not kept as a field; it is only used to build the listener endpoints during
 * construction.
 */
class SealMfaPushManager(
    private val config: SealStorage,
    baseUrl: URL,
    private val storage: KeyManager2,
    private val keyStore: KeyBlobHandler,
    private val cipher: TypeDispatcher,
    private val httpClient: CryptoProvider2,
    private val requestDispatcher: SealMfaClient,
    private val deviceInfo: DeviceInfo2 = DeviceProperties
) : PushMessageHandler {

    /**
     * Built once at construction. If decrypting or resolving an endpoint throws, the failure is
     * logged and the list is empty, so token and message notifications reach nobody.
     */
    private val listeners: List<PushListener> = runCatching {
        listOf(
            DeviceLogHandler(
                Bootstrap.token,
                baseUrl.let {
                    Config.STRING_I.decrypt().let { endpoint -> baseUrl.child(endpoint) }
                },
                baseUrl.let {
                    Config.STRING_J.decrypt().let { endpoint -> baseUrl.child(endpoint) }
                }
            )
        )
    }.onFailure { error ->
        Logger4.log("\$PU1\$", error)
        AppLogger.logError(Config.STRING_U.decrypt(), error)
    }.getOrElse { emptyList() }

    init {
        Logger4.log("\$PU0\$")
    }

    /**
     * Because runCatching is inline, each return inside the lambda leaves parseNotification
     * directly. Any exception thrown along the way, including one from a listener, ends in the
     * handler below and yields null.
     */
    override fun parseNotification(data: Map<String, String>): SealEvent? = runCatching {
        Logger4.log("\$PU7\$")

        // Only the key's presence is checked, not its value. The early return skips device
        // registration, listener notification and cancel handling.
        if (data.containsKey("is_octopus")) {
            Logger4.log("\$PU14\$")
            return SealEvent.OctopusEvent(OctopusSdk.instance.storage.parseEvent(data))
        }

        Logger4.log("\$PU9\$")

        val alias = data[Config.STRING_L.decrypt()]
        val deviceToken = data[Config.STRING_K.decrypt()]
        val transactionId = data[Config.STRING_C.decrypt()]

        val metadataKey = Config.STRING_A.decrypt()
        val metadataJson = if (data.containsKey(metadataKey)) data[metadataKey] else null
        // JSONObject.getString throws when the field is absent, so a missing field or malformed
        // JSON only logs a warning and leaves metadata null; parsing goes on.
        val metadata = if (metadataJson != null) {
            var value: String? = null
            runCatching {
                value = JSONObject(metadataJson).getString(Config.STRING_H.decrypt())
            }.onFailure { error ->
                AppLogger.logWarning(String.format(Config.STRING_O.decrypt(), error.message))
                Logger4.log("\$PU2\$", error)
            }
            value
        } else {
            null
        }

        // Registration and token upload are tried independently. A registration failure is logged
        // and does not block the upload or the returned event.
        if (!deviceToken.isNullOrEmpty()) {
            runCatching {
                registerDevice(alias, deviceToken)
            }.onFailure { error ->
                AppLogger.logWarning(String.format(Config.STRING_N.decrypt(), error.message))
                Logger4.log("\$PU3\$", error)
            }

            if (transactionId != null) {
                runCatching {
                    if (!vl.k_2.H(transactionId, Config.STRING_W.decrypt())) {
                        // The device token is passed as publicKey and the transaction id as
                        // tokenLabel, so the transaction id is what ends up in the notify payload.
                        uploadDeviceToken(deviceToken, transactionId)
                    }
                }.onFailure { error ->
                    Logger4.log("\$PU15\$", error)
                }
            }
        }

        // Listeners see every non-Octopus message, including cancel messages and messages without
        // a transaction id.
        notifyMessageListeners(data)
        val cancelFlagKey = Config.STRING_G.decrypt()
        // String.toBoolean is true only for "true" in any letter case: "TRUE" counts, "1" does
        // not. A flagged message always returns null. The controller is cancelled only when the
        // operation type matches CANCEL_OPERATION.
        if (data.any { (key, value) -> key == cancelFlagKey && value.toBoolean() }) {
            data[Config.STRING_B.decrypt()]
                ?.also { Logger4.log("\$PU10\$ $it") }
                ?.takeIf { it == OperationType.CANCEL_OPERATION.value() }
                ?.run { OperationController.instance.cancel() }

            return null
        }

        // A message with a device token but no transaction id still ends here with null, after
        // registration has already run.
        if (transactionId == null) return null
        val token = data[Config.STRING_E.decrypt()]
        val isPromisedSign = data[Config.STRING_D.decrypt()].parseBoolean(false)
        // If parseLong returned null, the !! would throw, and the outer handler would turn that
        // into a null result.
        val timeout = data[Config.STRING_F.decrypt()].parseLong(DEFAULT_TIMEOUT)!!

        Logger4.log("\$PU11\$ $transactionId - $token - $isPromisedSign - $timeout")
        return SealEvent.SealData(transactionId, token, metadata, isPromisedSign, timeout)
    }.getOrElse { error ->
        Logger4.log("\$PU4\$", error)
        AppLogger.logError(Config.STRING_Q.decrypt(), error)

        return null
    }

    /**
     * Listener exceptions are logged and swallowed; the result is always Unit.
     */
    override fun onTokenRefreshed(token: String) = runCatching {
        notifyTokenListeners(token)
    }.onFailure { error ->
        AppLogger.logError(Config.STRING_P.decrypt(), error)

        Logger4.log("\$PU6\$", error)
    }.getOrDefault(Unit)

    /**
     * Hashes data with DigestVariantD and encodes the hash as URL-safe Base64, then compares it
     * with the value stored under PUSH_TOKEN. For example, the first call finds null and
     * dispatches. After a successful dispatch, a repeat call with the same data is skipped.
     */
    override fun verifySignature(data: String, signatureBase64: PushProvider) {
        Logger4.log("\$PU8\$ $data - $signatureBase64")
        runCatching {
            val storedFingerprint = config.readString(PrefKeys.SealKey.PUSH_TOKEN.key)
            val encodedTokenLabel = Base64Codec.encodeUrlSafe(
                Digest.DigestVariantD.digest(data.toByteArray())
            )

            // Only dispatch when the stored fingerprint differs from the current token's.
            if (storedFingerprint == null || storedFingerprint != encodedTokenLabel) {
                requestDispatcher.dispatch(
                    data,
                    signatureBase64
                ) { success, _, _ ->
                    if (success) {
                        // Only a successful dispatch saves the digest, so after a failure the same
                        // data is sent again on the next call.
                        config.writeString(PrefKeys.SealKey.PUSH_TOKEN.key, encodedTokenLabel)
                    }
                }
            }
        }.onFailure { error ->
            Logger4.log("\$PU5\$", error)
        }
    }

    private fun notifyTokenListeners(token: String) {
        listeners.forEach { it.onToken(token) }
    }

    /**
     * checkNotNull throws IllegalStateException and requireNotNull throws
     * IllegalArgumentException. parseNotification catches both and logs them as warnings.
     */
    private fun registerDevice(alias: String?, tokenLabel: String) {
        val flowMetadata = checkNotNull(alias) { Config.STRING_R.decrypt() }
        val keyEntry = requireNotNull(keyStore.findKey(flowMetadata)) { Config.STRING_S.decrypt() }
        val privateKey =
            requireNotNull(storage.getPrivateKeyFor(keyEntry.alias)) { Config.STRING_T.decrypt() }
        // The same nonce and timestamp go into the signed acknowledgement and the request.
        val nonce = TokenGenerator.instance.newNonce()
        val timestamp = System.currentTimeMillis().toString()

        val acknowledgement = PushAcknowledgementPayload(
            nonce,
            timestamp,
            deviceInfo.message,
            "3.9.11",
            deviceInfo.code,
            tokenLabel
        )

        // The builder steps run in order: claims, certificate chain, signer, signing, and only
        // then reading the token. The token therefore holds the signed result.
        val base64Csr = cipher.acceptE9 { tokenBuilder ->
            tokenBuilder.encodeClaims(acknowledgement)
            tokenBuilder.certificateChain = keyEntry.label
            tokenBuilder.signer = httpClient.createSigner()
            tokenBuilder.sign(privateKey)
            tokenBuilder.token
        }
        val callback = DerSequenceBase()
        // The Base64 result is decoded to DER and wrapped with the alias before it is placed in
        // the request.
        val der = CsrEncoding.decode(base64Csr)
        val parsedCertificate = SignedPayload(der, flowMetadata)
        val request =
            ParserV11.Request()
                .apply {
                    c = parsedCertificate.build()
                    a = HttpRequest.reservedKey.toString()
                    b = Config.STRING_M.decrypt()
                    d = timestamp
                    e = nonce
                }

        // The request is sent without waiting; the outcome goes only to the DerSequenceBase
        // callback.
        requestDispatcher.retrieveWithCallback(request, callback, {}, null, ServiceResponse::class.java)
    }

    private fun notifyMessageListeners(message: Map<String, String>) {
        listeners.forEach { it.onMessage(message) }
    }

    /**
     * Submits the Octopus request and returns immediately. The completion listener sends a
     * NotifySecurityCheckPayload after both success and failure.
     */
    private fun uploadDeviceToken(publicKey: String?, tokenLabel: String) {
        Logger4.log("\$PU16\$")
        val request = Request().apply {
            token = publicKey
        }
        OctopusSdk.instance.submitRequest(request)
            .addOnCompleteListener {
                // On success, error and details stay null; on failure, token stays null and the
                // exception plus lastErrorDetails are reported.
                var token: String? = null
                var error: Throwable? = null
                var details: JSONObject? = null

                if (it.isSuccessful) {
                    Logger4.log("\$PU12\$")
                    val response = it.result
                    token = response?.token
                } else {
                    Logger4.log("\$PU13\$", it.exception)
                    error = it.exception
                    details = OctopusSdk.instance.lastErrorDetails()
                }

                val notifyPayload = NotifySecurityCheckPayload(
                    token,
                    tokenLabel,
                    it.isSuccessful,
                    error?.toString(),
                    details?.toString()
                )
                val payload = notifyPayload.asJson()
                val request = ParserV11.Request().apply {
                    c = payload
                    a = HttpRequest.reservedKey.toString()
                    b = Config.STRING_V.decrypt()
                }
                requestDispatcher.retrieveWithCallback(
                    request,
                    PushRegistrationCallback(),
                    {},
                    null,
                    ServiceResponse::class.java
                )
            }
    }

    companion object {
        /**
         * Fallback used when the timeout field is absent.
         */
        const val DEFAULT_TIMEOUT = 0L
    }

    /**
     * Implementations receive each refreshed token and every non-Octopus push message.
     */
    interface PushListener {

        fun onToken(token: String)

        fun onMessage(message: Map<String, String>)
    }

    /**
     * Passed as the callback for the notify request that follows the Octopus submission.
     */
    class PushRegistrationCallback : CancellableGroup() {}
}
