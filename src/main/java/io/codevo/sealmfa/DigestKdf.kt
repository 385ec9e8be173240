/*
 * Derives a key of params.keySize bits from input by hashing counter, input and otherInfo once per
 * block and joining the digests. Any failure is logged and rethrown.
 */
package io.codevo.sealmfa

import java.io.ByteArrayOutputStream

object DigestKdf : ByteTransform {
    // Concatenation KDF: digest(counter || input || otherInfo) per block, truncated to keySize bits
    override fun transform(input: ByteArray, params: KdfParams): ByteArray = runCatching {
        require(params is KdfParams.ConcatKdfParams) {
            val text = ObscuredTexts.unsupportedParams
            TextDecoder.decode(text.data, text.key)
        }
        val out = ByteArrayOutputStream()
        val contexts = params.digest.createDigest()
        val digestBits = contexts.digestLength.toBits()
        val n = params.keySize + digestBits
        // This is the ceiling of keySize over the digest size. For example, a 384-bit key with a
        // 256-bit digest gives 639 / 256 = 2 blocks.
        val reps = (n - 1) / digestBits
        for (counter in 1..reps) {
            contexts.update(counter.intToBytes())
            contexts.update(input)
            contexts.update(params.otherInfo)
            out.write(contexts.digest())
        }
        val concat = out.toByteArray()
        // keySize must be a whole number of bytes. In the example, the 64 bytes above are cut to
        // 48.
        val keySizeBytes = params.keySize / 8
        (if (concat.size == keySizeBytes) concat else concat.sliceArray(0 until keySizeBytes))
    }.getOrElse { e ->
        Logger.log("\$CKDF00\$", e)
        throw e
    }
}
