/*
 * Groups small static helpers for strings, a width calculation and null checks; the instance side
 * is an empty deletion callback.
 */
package app.text2

import android.graphics.RectF
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.sealmfa.ExceptionFormatter
import kotlin.jvm.internal.Intrinsics
import seal.SealRequestFactory
import java.io.IOException

class TextHelper : SealRequestFactory.DeletionCallback {

    fun warmUp() {
        // Only the read of the constant matters; its value is not used.
        val value = WalletConstants.WalletConstantsValues.value
    }

    /**
     * The deletion result is ignored.
     */
    override fun onResult(success: Boolean) {}

    companion object {

        @JvmStatic
        fun codeFor(type: Int): String = when (type) {
            // Only 1 and 2 have codes; any other type throws NullPointerException.
            1 -> "cc"
            2 -> "dc"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun scaledWidth(r: RectF, scale: Float, offset: Float): Float =
            r.width() * scale + offset

        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun substringAfter(delim: Int, pad: Int, s: String): String =
            s.substring((s as java.lang.String).indexOf(delim) + pad)

        @JvmStatic
        fun formatException(prefix: String, e: IOException): String =
            ExceptionFormatter.describe(e, StringBuilder(prefix))

        @JvmStatic
        fun concat3(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun concat5(a: String, b: String, c: String, d: String, e: String): String =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String {
            // The caller's builder is changed in place and its whole content is returned.
            sb.append(value)
            sb.append(ch)
            return sb.toString()
        }

        // A value of 0 marks a null parameter.
        @JvmStatic
        fun throwIfNull(value: Int, paramName: String) {
            if (value == 0) {
                // Passing null makes checkNotNullParameter throw NullPointerException naming
                // paramName.
                Intrinsics.checkNotNullParameter(null, paramName)
            }
        }

    }
}
