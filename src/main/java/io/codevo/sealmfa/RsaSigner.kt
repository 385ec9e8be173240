/*
 * Signs and verifies data with RSA through the given signature spec, holding the provider lock for
 * the whole attempt. Each method first uses a signature instance from the spec's generic factory.
 * If that step throws, it logs the error and retries exactly once with an instance built from the
 * key itself. If the retry fails too, it logs that failure and rethrows it.
 */
package io.codevo.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

class RsaSigner(val provider: SignatureSpec.RsaSignatureSpec) : KeyBindingStep.SignatureOperations {
    override fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        return ProviderLock.withProviderLock {
            runCatching {
                val signature = provider.createSignature()
                signature.initSign(privateKey)
                signature.update(data)
                signature.sign()
            }.recoverCatching { firstError ->
                // Retry with a signature instance created for this specific key
                Logger4.log("\$RSG2\$", firstError)
                // A fresh instance is built here rather than reusing the first one, whose state
                // after a failed init or update is unknown.
                val signature = provider.createSignatureWithParams(privateKey)
                signature.initSign(privateKey)
                signature.update(data)
                signature.sign()
            }.getOrElse { throwable ->
                Logger4.log("\$RSG0\$", throwable)
                // The rethrown exception is the retry's, so the first error survives only in the
                // log.
                throw throwable
            }
        }
    }

    override fun verify(publicKey: PublicKey, data: ByteArray, signatureBytes: ByteArray): Boolean {
        return ProviderLock.withProviderLock {
            runCatching {
                val signature = provider.createSignature()
                signature.initVerify(publicKey)
                signature.update(data)
                signature.verify(signatureBytes)
            }.recoverCatching { firstError ->
                // Retry with a signature instance created for this specific key
                Logger4.log("\$RSG3\$", firstError)
                // Verification builds the key-specific instance from the public key, mirroring how
                // sign uses the private key.
                val signature = provider.createSignatureWithParams(publicKey)
                signature.initVerify(publicKey)
                signature.update(data)
                signature.verify(signatureBytes)
            }.getOrElse { throwable ->
                Logger4.log("\$RSG1\$", throwable)
                throw throwable
            }
        }
    }
}
