package app.util.codec

import android.graphics.Path
import android.os.Build
import app.crypto.base.SecureBase
import app.packageinfo.CardSdkUtils
import com.google.android.gms.internal.clearcut.Z0_2
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import ml.SessionConfig
import okhttp3.Headers
import belvotix.CryptoSession
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Members of AbstractStructuredDecoder that are copied library internals (the crypto-session factory slot, the MasterPass SDK 3-D Secure verify-response key store, protobuf UTF-8 buffer encoding, HMS IOUtil closeSecure) that no caller of the app uses; moved here verbatim. This file stays out of the build.
 */
object AbstractStructuredDecoderInternals {
    abstract fun createSession(config: SessionConfig): CryptoSession

        @JvmStatic
        fun applyVerifyResponse(headers: Headers, verifyResponse: VerifyResponse) {
            // A missing header or response field stores an empty string, so every key from an
            // earlier call is always replaced. The header value is logged before it is stored.
            SecureBase.primaryKey = headers["content-location"]?.also { Loggable.pushLog(it) } ?: ""
            SecureBase.secondaryKey = verifyResponse.token ?: ""
            SecureBase.signingKey = verifyResponse.url3d ?: ""
            SecureBase.cipherKey = verifyResponse.url3dSuccess ?: ""
            SecureBase.macKey = verifyResponse.url3dFail ?: ""
            SecureBase.seedKey = verifyResponse.urlIFrame ?: ""
            SecureBase.nonceKey = verifyResponse.urlIFrameSuccess ?: ""
            SecureBase.saltKey = verifyResponse.urlIFrameFail ?: ""
        }

        // Writes the input as UTF-8 at the buffer's position and moves the position past it.
        @JvmStatic
        fun encodeUtf8Buffer(input: CharSequence, buffer: ByteBuffer) {
            val inputLength = input.length
            var i = 0
            var out = buffer.position()
            // The first loop writes ASCII at absolute indexes and leaves the position alone, so a
            // buffer overflow there changes nothing the caller can see.
            try {
                while (i < inputLength) {
                    val c = input[i]
                    if (c.code >= 128) break
                    buffer.put((out + i), c.code.toByte())
                    i++
                }
                // All-ASCII input ends here with one byte per char; for example, "abc" at position
                // 10 leaves the position at 13.
                if (i == inputLength) {
                    buffer.position(out + i)
                    return
                }
                out += i
                while (i < inputLength) {
                    val c = input[i]
                    when {
                        c.code < 128 -> {
                            buffer.put(out, c.code.toByte())
                        }
                        // Two bytes for U+0080..U+07FF; for example, U+00E9 becomes C3 A9.
                        c.code < 2048 -> {
                            buffer.put(out++, (192 or (c.code ushr 6)).toByte())
                            buffer.put(out, (128 or (c.code and 63)).toByte())
                        }
                        // Chars outside the surrogate range take three bytes; for example, U+20AC
                        // becomes E2 82 AC.
                        c !in '\ud800'..'\udfff' -> {
                            buffer.put(out++, (224 or (c.code ushr 12)).toByte())
                            buffer.put(out++, (128 or ((c.code ushr 6) and 63)).toByte())
                            buffer.put(out, (128 or (c.code and 63)).toByte())
                        }
                        else -> {
                            // A high or low surrogate must be followed by its partner. A surrogate
                            // as the last char or an unmatched pair throws Z0_2 and writes nothing
                            // for that pair.
                            val charPosition = i + 1
                            if (charPosition == inputLength) throw Z0_2(i, inputLength)
                            i = charPosition
                            val low = input[charPosition]
                            if (!Character.isSurrogatePair(c, low)) throw Z0_2(charPosition, inputLength)
                            val codePoint = Character.toCodePoint(c, low)
                            // Four bytes for the code point built from the pair; for example,
                            // U+1F600 becomes F0 9F 98 80.
                            buffer.put(out++, (240 or (codePoint ushr 18)).toByte())
                            buffer.put(out++, (128 or ((codePoint ushr 12) and 63)).toByte())
                            buffer.put(out++, (128 or ((codePoint ushr 6) and 63)).toByte())
                            buffer.put(out, (128 or (codePoint and 63)).toByte())
                        }
                    }
                    i++
                    out++
                }
                // The position moves only when every char has been written. After an overflow it
                // stays at its start, but bytes written before the failure remain in the buffer.
                buffer.position(out)
            } catch (e: IndexOutOfBoundsException) {
                val index = buffer.position() + maxOf(i, out - buffer.position() + 1)
                throw ArrayIndexOutOfBoundsException("Failed writing ${input[i]} at index $index")
            }
        }
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                CardSdkUtils.logError("IOUtil", "closeSecure IOException")
            }
        }

}
