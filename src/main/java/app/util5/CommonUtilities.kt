package app.util5

import H0.P_2
import app.auth.TokenProvider
import app.cards.CardData
import app.cards.ExpiryValidator
import app.codec3.StringCodec
import app.payment.Transaction3DCallback
import app.util3.ByteHelper
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.huawei.secure.android.common.encrypt.keystore.aes.AesGcmKS
import com.google.android.gms.internal.firebase_perf.P0_2
import com.google.android.gms.maps.model.LatLng
import com.sylatix.mpsdk.implementation.D_2
import io.codevo.wallet.common.view.input.CreditCardNumberInputView
import androidx.core.content.FileProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import belvotix.A_2
import belvotix.B_2
import belvotix.g0_2
import belvotix.k0_2
import belvotix.m0_2
import belvotix.t_2
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.findPolymorphicSerializer
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CommonUtilities : OnEventTrackingFailedListener,
    TokenProvider, StringCodec, P0_2, ExpiryValidator {

    override fun onFinishedEventTrackingFailed(adjustEventFailure: AdjustEventFailure?) {}

    override fun shouldRetry(details: CardData): Boolean {
        // Retries while the count is 0, 1 or 2; a count of 3 or more stops.
        return details.getRetryCount() < 3
    }

    /**
     * Returns an empty string, never null, when alias or content is empty or the helper throws.
     */
    override fun decode(content: String?, alias: String?): String? {
        var result: String?
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(alias)) {
            ByteHelper.logError("AesSecurityCipher", "decrypt alias or content is null")
            result = ""
        } else {
            try {
                result = AesGcmKS.decrypt(alias, content)
            } catch (exception: Exception) {
                ByteHelper.logErrorToFile("AesSecurityCipher", "AesGcmKS decrypt failed")
                result = ""
            }
        }
        return result
    }

    /**
     * Same failure contract as decode; plain text longer than 4096 characters is also refused
     * with an empty result.
     */
    override fun encode(plainText: String?, keyAlias: String?): String? {
        val errorMessage: String?
        var result: String?
        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(plainText)) {
            errorMessage = "encrypt alias or content is null"
            ByteHelper.logError("AesSecurityCipher", errorMessage)
            result = ""
        } else {
            // TextUtils.isEmpty returned false, so plainText is non-null and the !! cannot throw.
            if (plainText!!.length > 4096) {
                errorMessage = "encrypt text is too long"
                ByteHelper.logError("AesSecurityCipher", errorMessage)
                result = ""
            } else {
                try {
                    result = AesGcmKS.encrypt(keyAlias, plainText)
                } catch (exception: Exception) {
                    ByteHelper.logErrorToFile("AesSecurityCipher", "AesGcmKS encrypt failed")
                    result = ""
                }
            }
        }
        return result
    }

    fun getAuthToken(): String? {
        return null
    }

    fun getRefreshToken(): String? {
        return null
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        var config: Transaction3DCallback? = null

        @JvmField
        var counter = 0

        @JvmStatic
        fun reverseArray(array: IntArray) {
            // Swaps size / 2 pairs, so the middle element of an odd-length array stays put, e.g.
            // [1, 2, 3] becomes [3, 2, 1].
            for (index in 0 until (array.size / 2)) {
                val temp = array[index]
                array[index] = array[array.size - index - 1]
                array[array.size - index - 1] = temp
            }
        }

        /**
         * Runs n Feistel-style rounds on (v0, v1) and writes the pair to dest[0] and dest[1]. key
         * needs at least n + 2 words: key[0..n-1] for the rounds and the last two for the final
         * xor. Each sBoxes[0..3] needs 256 entries, one per byte value of firstValue.
         */
        @JvmStatic
        fun cipherRounds(
            v0: Int,
            v1: Int,
            encrypt: Boolean,
            n: Int,
            key: IntArray,
            sBoxes: Array<IntArray>,
            dest: IntArray
        ) {
            var firstValue = v0
            var secondValue = v1
            // Decryption reuses the same rounds on the reversed key; this undoes encryption only
            // when key.size is exactly n + 2, so the final two words become the first round keys.
            // The array is reversed in place and restored below, so it must not be read by other
            // callers meanwhile.
            if (!encrypt) {
                reverseArray(key)
            }

            for (r in 0 until n) {
                firstValue = (firstValue xor key[r])
                var n4 = ((sBoxes[0][firstValue ushr 24 and 255] +
                        sBoxes[1][firstValue ushr 16 and 255]) xor
                        sBoxes[2][firstValue ushr 8 and 255]) +
                        sBoxes[3][firstValue and 255]
                n4 = (n4 xor secondValue)
                secondValue = firstValue
                firstValue = n4
            }

            firstValue = firstValue xor key[key.size - 2]
            secondValue = secondValue xor key[key.size - 1]
            if (!encrypt) {
                reverseArray(key)
            }

            // The halves are written swapped to cancel the exchange made at the end of the last
            // round.
            dest[0] = secondValue
            dest[1] = firstValue
        }

        @JvmStatic
        fun buildTypeProjections(
            list: ArrayList<ol.d_2>,
            based: A_2
        ): A_2 {
            based.t().size
            list.size
            // One projection is built per entry of list, in the same order.
            val projections = ArrayList<g0_2>(
                Sj.m_2.D(
                    list, 10
                )
            )
            for (triple in list) {
                val superProjection: g0_2
                val lower = triple.b
                val upper = triple.c
                kl.c_2.a.d(lower, upper)

                superProjection = when {
                    lower == upper || triple.a.R() == 2 -> g0_2(lower)
                    qk.j_2.E(lower) && triple.a.R() != 2 ->
                        g0_2(
                            if (triple.a.R() !=
                                3
                            ) 3 else 1, upper
                        )
                    else ->
                        if (qk.j_2.x(upper) && upper.B()) {
                            g0_2(
                                if (2 ==
                                    triple.a.R()
                                ) 1 else 2, lower
                            )
                        } else {
                            g0_2(
                                if (triple.a.R() !=
                                    3
                                ) 3 else 1, upper
                            )
                        }
                }
                projections.add(superProjection)
            }

            return Bb.e_2.r(based, projections, null, 6)
        }

        @JvmStatic
        fun isNullOrEmpty(sequence: CharSequence?): Boolean {
            return sequence == null || sequence.length == 0
        }

        @JvmStatic
        fun isNotEmpty(sequence: CharSequence?): Boolean {
            return !isNullOrEmpty(sequence)
        }

        @JvmStatic
        fun applyLastFourMasked(
            safelyObservedProperty: CreditCardNumberInputView,
            isSafe: Boolean?
        ) {
            // A null isSafe throws NullPointerException here.
            if (isSafe!!) {
                safelyObservedProperty.setLastFourMasked(true)
            } else {
                safelyObservedProperty.setLastFourMasked(false)
            }
        }

        @JvmStatic
        fun shareText(context: Context, subject: String, text: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            val chooserIntent = Intent.createChooser(shareIntent, "")
            ByteHelper.startActivitySafely(context, chooserIntent)
        }

        @JvmStatic
        fun sharePdf(context: Context, receipt: String, bytes: ByteArray) {
            var file: File? = null
            try {
                val cacheDir = context.externalCacheDir
                file = File(
                    cacheDir!!.absolutePath,
                    "$receipt.pdf"
                )
                if (!file.exists()) {
                    file.createNewFile()
                }

                val outputStream = FileOutputStream(file)
                outputStream.write(bytes)
                outputStream.close()
            } catch (ignored: IOException) {
                Log.e("CommonUtilities", "createTempFile IO", ignored)
            } catch (ignored: NullPointerException) {
                Log.e("CommonUtilities", "createTempFile N", ignored)
            }

            if (file != null) {
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.type = "application/pdf"
                intent.putExtra(
                    "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        file
                    )
                )
                intent.addFlags(1)
                val shareIntent = Intent.createChooser(intent, receipt)
                ByteHelper.startActivitySafely(context, shareIntent)
            }
        }

        /**
         * Returns a pair (a, b) built per case: flexible types, captured type constructors, and
         * types whose arguments are approximated one by one.
         */
        @JvmStatic
        fun approximateCapturedTypes(
            from: A_2
        ): ol.a_2<A_2> {
            // Both bounds are approximated recursively; the a halves, then the b halves, are
            // recombined into one type each.
            if (P_2.v(from)) {
                val lower =
                    approximateCapturedTypes(P_2.x(from))
                val upper =
                    approximateCapturedTypes(P_2.J(from))
                val asFlexible = com.sylatix.mpsdk.implementation.B_2.g(
                    B_2.c(
                        P_2.x(
                            lower.a
                        ), P_2.J(upper.a)
                    ), from
                )
                val asFlexible2 =
                    com.sylatix.mpsdk.implementation.B_2.g(
                        B_2.c(
                            P_2.x(
                                lower.b
                            ), P_2.J(upper.b)
                        ), from
                    )
                return ol.a_2<A_2>(asFlexible, asFlexible2)
            } else if (from.x() is Wk.b_2) {
                val typeConstructor = from.x() as Wk.b_2
                val captured =
                    typeConstructor.getProjection()
                val unsafeCapture =
                    m0_2.j(captured.getType(), from.B())
                val lightCollection = from.B()
                val arrageOfUpper =
                    o0.d_2.b(captured.a())
                val arrangeOpposite: ol.a_2<A_2>
                // o0.d_2.b of the captured projection must give 1 or 2; any other result throws
                // AssertionError.
                if (arrageOfUpper != 1) {
                    if (arrageOfUpper != 2) {
                        throw AssertionError("Only nontrivial projections should have been captured, not: $captured")
                    } else {
                        arrangeOpposite = ol.a_2<A_2>(
                            m0_2.j(
                                D_2.s(from).n(),
                                lightCollection
                            ), unsafeCapture
                        )
                    }
                } else {
                    val safePromote =
                        D_2.s(from).o()
                    arrangeOpposite =
                        ol.a_2<A_2>(unsafeCapture, safePromote)
                }
                return arrangeOpposite
            } else if (from.t().isEmpty() || from.t().size != from.x().getParameters().size) {
                return ol.a_2<A_2>(from, from)
            } else {
                val minimalFlexible = ArrayList<ol.d_2>()
                val from1 = ArrayList<ol.d_2>()
                for (pair in from.t().zip(
                    from.x().getParameters()
                )) {
                    val projection = pair.first
                    val parameter = pair.second
                    val step =
                        parameter.R()
                    val arrangedFlag: ol.d_2
                    // 3 stands for an invariant argument (star projection)
                    val capture =
                        if (projection.c()) 3 else
                            k0_2.b(
                                step,
                                projection.a()
                            )
                    when (o0.d_2.b(capture)) {
                        0 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    projection.getType(),
                                    projection.getType()
                                )
                        }
                        1 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    projection.getType(),
                                    Zk.a_2.e(parameter).o()
                                )
                        }
                        2 -> {
                            arrangedFlag =
                                ol.d_2(
                                    parameter,
                                    Zk.a_2.e(parameter).n(),
                                    projection.getType()
                                )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Arguments with projection.c() are not approximated further and go into both
                    // lists unchanged.
                    if (projection.c()) {
                        minimalFlexible.add(arrangedFlag)
                        from1.add(arrangedFlag)
                        continue
                    }
                    val lower =
                        approximateCapturedTypes(
                            arrangedFlag.b
                        )
                    val lowerMin = lower.a
                    val lowerMax = lower.b
                    val upper =
                        approximateCapturedTypes(
                            arrangedFlag.c
                        )
                    val upperMin = upper.a
                    val upperMax = upper.b
                    val element = arrangedFlag.a
                    // The first list pairs lower.b with upper.a; the second pairs lower.a with
                    // upper.b.
                    val lowerVariance = ol.d_2(element, lowerMax, upperMin)
                    val upperVariance = ol.d_2(element, lowerMin, upperMax)
                    minimalFlexible.add(lowerVariance)
                    from1.add(upperVariance)
                }
                val collection = minimalFlexible
                val result: A_2
                // an argument whose lower bound is not a subtype of its upper bound collapses the lower type
                if (!collection.any { argument: ol.d_2 ->
                        !kl.c_2.a.d(
                            argument.b,
                            argument.c
                        )
                    }) {
                    result = buildTypeProjections(minimalFlexible, from)
                } else {
                    result =
                        D_2.s(from).n()
                }
                return ol.a_2<A_2>(result, buildTypeProjections(from1, from))
            }
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> AbstractPolymorphicSerializer<T>.encodePolymorphic(encoder: Encoder, value: T): SerializationStrategy<T> {
            // findPolymorphicSerializer throws SerializationException naming the subclass when
            // none is registered for the base class.
            return this.findPolymorphicSerializer(encoder, value)
        }

        @JvmStatic
        fun convertTimeUnit(clock: Double, source: DurationUnit, dest: DurationUnit): Double {
            // Number of dest units in one source unit. When it is 0 the destination unit is the
            // coarser one, so the reverse factor divides instead: seconds to milliseconds gives
            // 1000, so 2.5 becomes 2500; milliseconds to seconds gives 0, so 2500 / 1000 = 2.5.
            val destMicros = dest.toTimeUnit().convert(1L, source.toTimeUnit())

            return if (destMicros > 0) clock * destMicros
            else clock / source.toTimeUnit().convert(1L, dest.toTimeUnit())
        }

        @JvmStatic
        fun tk.k_2.findContainingClass(): tk.h_2? {
            val classifier = this.d_6()
            return if (classifier != null && this !is tk.D_2) {
                if (classifier.d_6() !is tk.D_2) {
                    classifier.findContainingClass()
                } else {
                    if (classifier is tk.h_2) classifier else null
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun A_2.isUnresolvedType(): Boolean {
            return this.n0() is t_2
        }

        @JvmStatic
        fun escapeByteString(bytes: A5.e_2): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val byteAt = bytes.a(i)
                when (byteAt.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    11 -> builder.append("\\v")
                    else -> {
                        if (byteAt >= 32 && byteAt <= 126) {
                            builder.append(byteAt.toInt().toChar())
                        } else {
                            // Three-digit octal escape; the first digit keeps 2 bits because a
                            // byte's top octal digit is at most 3. E.g. 0xFF (-1) gives \377 and 0
                            // gives \000.
                            builder.append('\\')
                            builder.append((48 + (0x03 and byteAt.toInt().ushr(6))).toChar())
                            builder.append((48 + (0x07 and byteAt.toInt().ushr(3))).toChar())
                            builder.append((48 + (0x07 and byteAt.toInt())).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun wk.A_2.resolveClassByFqName(fqName: Sk.c_2): tk.e_2? {
            val lookupLocation = Bk.b_2.FROM_BUILTINS
            if (fqName.d()) {
                return null
            }
            val parentName = fqName.e()
            val memberScope = this.g0(parentName).r()
            val shortName = fqName.f()
            // The package scope must be a cl.a_2 or this cast throws ClassCastException.
            val classifier = (memberScope as cl.a_2).g(shortName, lookupLocation)
            val topLevelClass = if (classifier is tk.e_2) classifier else null
            if (topLevelClass != null) {
                return topLevelClass
            }
            // not found at package level: look among the inner classes of the parent class
            val outerClass = this.resolveClassByFqName(fqName.e())
            val innerScope = outerClass?.G0()
            val innerClassifier = if (innerScope != null) {
                innerScope.g(fqName.f(), lookupLocation)
            } else {
                null
            }
            return if (innerClassifier is tk.e_2) innerClassifier else null
        }

        @JvmStatic
        fun haversineDistance(lat1: Double, lat2: Double, lng1: Double, lng2: Double): Double {
            val R = 6371
            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lng2 - lng1)
            val a = sin(latDistance / 2) * sin(latDistance / 2) +
                    (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                            sin(lonDistance / 2) * sin(lonDistance / 2))
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            var distance = R * c * 1000

            // With height 0, the square and square root below return distance unchanged.
            val height = 0

            distance = distance.pow(2.0)

            return sqrt(distance + height.toDouble().pow(2.0))
        }

        @JvmStatic
        fun destinationPoint(
            startPoint: LatLng,
            distanceMeters: Double,
            bearingDegrees: Double
        ): LatLng {
            // E.g. 111195 m due north from (0, 0) lands near (1, 0), since 111195 / 6371009 is
            // about 0.01745 rad, one degree.
            val earthRadius = 6371009.0 // meters
            val angularDistance = distanceMeters / earthRadius
            val bearing = Math.toRadians(bearingDegrees)
            val startLat = Math.toRadians(startPoint.latitude)
            val startLng = Math.toRadians(startPoint.longitude)

            val sinStartLat = sin(startLat)
            val cosStartLat = cos(startLat)
            val sinAngularDistance = sin(angularDistance)
            val cosAngularDistance = cos(angularDistance)

            val sinNewLat = sinStartLat * cosAngularDistance + cosStartLat * sinAngularDistance * cos(bearing)
            val newLat = Math.asin(sinNewLat)
            val y = sin(bearing) * sinAngularDistance * cosStartLat
            val x = cosAngularDistance - sinStartLat * sinNewLat
            // newLng is not wrapped here; LatLng wraps longitude into -180..180 and clamps
            // latitude to -90..90.
            val newLng = startLng + Math.atan2(y, x)

            return LatLng(Math.toDegrees(newLat), Math.toDegrees(newLng))
        }
    }
}
