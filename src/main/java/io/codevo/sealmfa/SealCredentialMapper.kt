/*
 * Translates between PIN types and raw strings: it maps a transaction result's message to a
 * PinStatus, turns a PIN request into a plain string or a JSON captcha answer, parses a raw
 * response into a text or image challenge, and encrypts PIN characters. The captcha path shares an
 * AtomicReference: toChallenge stores the challenge token from a captcha response, and extractPin
 * later reads it into the answer, so a captcha challenge must be parsed before its answer is
 * built.
 */
package io.codevo.sealmfa

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pin.PinChallenge
import pin.PinInput
import pin.PinRequest
import pin.PinStatus
import java.util.concurrent.atomic.AtomicReference

internal class SealCredentialMapper(
    private val digestAlgorithm: DigestAlgorithm = DigestAlgorithm.SHA256,
    private val encoding:        TextEncoding    = TextEncoding.UTF_8,
) : CredentialCodec {

    // ── PinStatus mapping ────────────────────────────────────────────────────

    override fun mapStatus(result: TransactionResult?): PinStatus {
        // A null result or a null message both yield PIN_OPERATION_FAILED.
        val message = result?.message ?: return PinStatus.PIN_OPERATION_FAILED
        // Branches are tried top to bottom, each decoding its key on the spot, so the first
        // matching constant decides the status and an unmatched message falls to
        // PIN_OPERATION_FAILED.
        return when {
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_B.value, KeyMaterial.KEY_B.flags) -> PinStatus.INVALID
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_C.value, KeyMaterial.KEY_C.flags) -> PinStatus.INSECURE
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_D.value, KeyMaterial.KEY_D.flags) -> PinStatus.LOCKED
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_E.value, KeyMaterial.KEY_E.flags) -> PinStatus.PREVIOUSLY_USED_PIN
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_F.value, KeyMaterial.KEY_F.flags) -> PinStatus.DEVICE_LOCKED
            message == PayloadDecoder.decodePayload(KeyMaterial.KEY_A.value, KeyMaterial.KEY_A.flags) -> PinStatus.INVALID_CAPTCHA
            else -> PinStatus.PIN_OPERATION_FAILED
        }
    }

    // ── PinRequest → raw PIN string extraction ────────────────────────────────

    override fun extractPin(input: PinRequest, reference: AtomicReference<String>): String? =
        when (val pin = input.input) {
            is PinInput.Plain -> pin.value
            is PinInput.Captcha -> runCatching {
                // The challenge token comes from the reference that toChallenge filled; a
                // serialization failure is logged and returns null instead of throwing.
                JsonDefaults.json.encodeToString(
                    SealCaptchaAnswer(pin.answer, reference.get()),
                )
            }.getOrElse { Logger4.log("\$PUI0\$", it); null }
            // A request that carries no input yields null.
            null -> null
        }

    // ── Raw response → PinChallenge ──────────────────────────────────────────

    override fun toChallenge(
        raw:       String?,
        isCaptcha: Boolean,
        reference: AtomicReference<String>,
    ): PinChallenge? =
        when {
            // A null response gives null whether or not a captcha is expected.
            raw == null   -> null
            isCaptcha     -> runCatching {
                val json = JsonDefaults.json.decodeFromString<SealCaptchaJson>(raw)
                val payload = json.data
                // The token is stored only after the JSON decodes, so a parse failure leaves any
                // earlier token in place and returns null after logging.
                reference.set(json.challengeToken)
                PinChallenge.Image(base64 = payload.b64CaptchaImage, format = payload.imageFormat)
            }.getOrElse { Logger4.log("\$PUI1\$", it); null }
            else          -> PinChallenge.Text(raw)
        }

    // ── PIN → EncryptedPin ────────────────────────────────────────────────────

    override fun encryptPin(chars: CharArray?): EncryptedPin {
        // A null array yields a default EncryptedPin with no payload.
        if (chars == null) return EncryptedPin()
        val raw = String(chars)
        val bytes = raw.toByteArray(encoding.charset)
        val cipher = BlockCipher.encrypt(bytes, digestAlgorithm)
        // The caller's array is overwritten with NUL characters after encryption, so it must not
        // be read again.
        chars.fill('\u0000')                        // plaintext zeroization
        return EncryptedPin(payload = cipher)
    }
}
