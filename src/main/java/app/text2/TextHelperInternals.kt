package app.text2

import com.lantefen.troyhce.Logger
import com.google.android.filament.utils.Float4
import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1Sequence
import io.codevo.ykb.tapauth.nfc.spongycastle.math.ec.ECFieldElement
import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * Members of TextHelper that are copied library internals (BouncyCastle field elements and ASN.1
 * builders, filament vector maths, kotlin-reflect variance names, the HCE SDK log) and that no caller
 * of the app uses; moved here verbatim. This file stays out of the build.
 */
object TextHelperInternals {

        @JvmStatic
        fun scaledZ(f4: Float4, scale: Float, offset: Float): Float =
            f4.z * scale + offset

        @JvmStatic
        fun combineFieldElements(a: ECFieldElement, b: ECFieldElement, c: ECFieldElement): ECFieldElement =
            a.o().a(b).a(c)

        @JvmStatic
        fun appendSequenceSize(seq: ASN1Sequence, sb: StringBuilder): String {
            // This appends to the caller's builder and returns all of its contents, not just the
            // size.
            sb.append(seq.size())
            return sb.toString()
        }

        @JvmStatic
        fun concatWithOid(a: String, oid: ASN1ObjectIdentifier, b: String): String =
            StringBuilder(a).append(oid).append(b).toString()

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
