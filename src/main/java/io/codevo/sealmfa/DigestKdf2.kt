/*
 * Derives params.keySize bytes by hashing, per block, the input, a big-endian counter starting at
 * one and params.iv, then concatenating the digests and truncating; any other KdfParams type fails
 * the require check.
 */
package io.codevo.sealmfa

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

object DigestKdf2 : ByteTransform {
	override fun transform(bs : ByteArray, params : KdfParams) : ByteArray = runCatching {
		require(params is KdfParams.Iso18033KdfParams) {
			StringVault.decode(DigestKdf2Strings.paramsMessage.data, DigestKdf2Strings.paramsMessage.key).toString()
		}
		val os = ByteArrayOutputStream()

		val digest = params.digest.createDigest()
		val digestSize = digest.digestLength
		// Ceiling division: keySize 32 bytes with a 20-byte digest gives (32+20-1)/20 = 2 blocks,
		// or 40 bytes.
		val n = ((params.keySize.toBytes() + digestSize) - 1) / digestSize

		// Big-endian block counter; rebuilt from totalCounter whenever its low byte wraps
		var counterBytes = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(0x00000001).array()
		var totalCounter = -255
		repeat(n) {
			digest.update(bs)
			digest.update(counterBytes)
			digest.update(params.iv)
			os.write(digest.digest())
			counterBytes[3]++
			if (counterBytes[3] == 0.toByte()) {
				totalCounter += 256
				counterBytes = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(totalCounter).array()
			}
		}

		os.toByteArray().let {
			// Output is only copied when the blocks overshoot the requested size.
			when (it.size) {
				params.keySize.toBytes() -> it
				else -> it.sliceArray(0 until params.keySize.toBytes())
			}
		}
	}.logIt("\$IKDF0\$")
}
