package io.codevo.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

internal class KeyStoreSigner(
    private val backend: SignatureSpec.EcSignatureSpec
) : KeyBindingStep.Signer {

    // Signs with the default signature first and retries with one created for the key; runs under the provider lock.
    override fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        return ProviderLockRunner.withProviderLock {
            // The retry runs only when the first attempt throws. onFailure fires only when both
            // attempts fail, so a successful retry is logged under ESG2 but not reported.
            val out = runCatching {
                backend.createSignature().apply { initSign(privateKey); update(data) }.sign()
            }.recoverCatching {
                Logger.log("\$ESG2\$", it)
                backend.createSignatureWithParams(privateKey).apply { initSign(privateKey); update(data) }.sign()
            }.onFailure {
                Logger.log("\$ESG0\$", it)
                val message = EncryptedKeys.signFailureMessage
                ErrorReporter.report(StringDecoder.decode(message.data, message.key) as String, it)
            }
            // Rethrows the last failure after logging and reporting, so the caller still sees the
            // exception.
            out.getOrThrow()
        }
    }

    // Verifies with the default signature first and retries with one created for the key; runs under the provider lock.
    override fun verify(publicKey: PublicKey, data: ByteArray, signature: ByteArray): Boolean {
        return ProviderLockRunner.withProviderLock {
            // Works the same way as sign. A verify result of false counts as success and does not
            // trigger the retry.
            val out = runCatching {
                backend.createSignature().apply { initVerify(publicKey); update(data) }.verify(signature)
            }.recoverCatching {
                Logger.log("\$ESG3\$", it)
                backend.createSignatureWithParams(publicKey).apply { initVerify(publicKey); update(data) }.verify(signature)
            }.onFailure {
                Logger.log("\$ESG1\$", it)
                val message = EncryptedKeys.verifyFailureMessage
                ErrorReporter.report(StringDecoder.decode(message.data, message.key) as String, it)
            }
            out.getOrThrow()
        }
    }
}
