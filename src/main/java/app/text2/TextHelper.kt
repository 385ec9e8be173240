package app.text2

import android.graphics.RectF
import com.lantefen.troyhce.Logger
import com.google.android.filament.utils.Float4
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.sealmfa.ExceptionFormatter
import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1Sequence
import io.codevo.ykb.tapauth.nfc.spongycastle.math.ec.ECFieldElement
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import seal.SealRequestFactory
import java.io.IOException

class TextHelper : SealRequestFactory.ResultListener {

    fun warmUp() {
        // Only the read of the constant matters; its value is not used.
        val value = WalletConstants.WalletConstantsValues.value
    }

    override fun onResult(success: Boolean) {}

    companion object {

        @JvmStatic
        fun codeFor(type: Int): String = when (type) {
            1 -> "cc"
            2 -> "dc"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun scaledWidth(r: RectF, scale: Float, offset: Float): Float =
            r.width() * scale + offset

        @JvmStatic
        fun scaledZ(f4: Float4, scale: Float, offset: Float): Float =
            f4.z * scale + offset

        @JvmStatic
        fun combineFieldElements(a: ECFieldElement, b: ECFieldElement, c: ECFieldElement): ECFieldElement =
            a.o().a(b).a(c)

        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun substringAfter(delim: Int, pad: Int, s: String): String =
            s.substring((s as java.lang.String).indexOf(delim) + pad)

        @JvmStatic
        fun appendSequenceSize(seq: ASN1Sequence, sb: StringBuilder): String {
            // This appends to the caller's builder and returns all of its contents, not just the
            // size.
            sb.append(seq.size())
            return sb.toString()
        }

        @JvmStatic
        fun formatException(prefix: String, e: IOException): String =
            ExceptionFormatter.describe(e, StringBuilder(prefix))

        @JvmStatic
        fun concat3(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun concat5(a: String, b: String, c: String, d: String, e: String): String =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun concatWithOid(a: String, oid: ASN1ObjectIdentifier, b: String): String =
            StringBuilder(a).append(oid).append(b).toString()

        @JvmStatic
        fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String {
            // The value is written as decimal digits, e.g. "x" with 12 and ';' becomes "x12;"; the
            // caller's builder keeps the change.
            sb.append(value)
            sb.append(ch)
            return sb.toString()
        }

        // A value of 0 marks a null parameter.
        @JvmStatic
        fun throwIfNull(value: Int, paramName: String) {
            // Any nonzero value returns without effect.
            if (value == 0) {
                Intrinsics.throwParameterIsNullNPE(paramName)
            }
        }

        @JvmStatic
        fun logAppend(sb: StringBuilder, recentContext: String, flag: String) {
            // Interning changes no characters. The logged text includes whatever the builder
            // already held, and the builder keeps the appended parts.
            sb.append(recentContext.intern())
            sb.append(flag)
            Logger.insertLog(sb.toString())
        }

        @JvmStatic
        fun varianceName(value: Int): String = when (value) {
            1 -> "INVARIANT"
            2 -> "IN_VARIANCE"
            3 -> "OUT_VARIANCE"
            else -> "null"
        }
    }
}
