/*
 * Gathers small helpers with no shared state: AES-GCM keystore string encryption that reports
 * failure as an empty string, a retry check on card data, a block cipher round routine, string
 * emptiness checks, a card-input masking toggle, Android share intents for text and PDF bytes, and
 * two great-circle geometry functions. The static helpers live in the companion object, so callers
 * use them without an instance. Both share helpers hand their chooser intent to
 * ByteHelper.startActivitySafely rather than starting it directly.
 */
package app.util5

import app.auth.TokenProvider
import app.cards.CardData
import app.cards.ExpiryValidator
import app.codec3.StringCodec
import app.payment.Transaction3DCallback
import app.util3.ByteHelper
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.huawei.secure.android.common.encrypt.keystore.aes.AesGcmKS
import com.google.android.gms.maps.model.LatLng
import io.codevo.wallet.common.view.input.CreditCardNumberInputView
import androidx.core.content.FileProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CommonUtilities : OnEventTrackingFailedListener,
    TokenProvider, StringCodec, CipherHelper, ExpiryValidator {

    override fun onFinishedEventTrackingFailed(adjustEventFailure: AdjustEventFailure?) {}

    override fun shouldRetry(details: CardData): Boolean {
        // Allows a retry while fewer than three attempts are recorded: a retry count of 2 gives
        // true, 3 gives false.
        return details.getRetryCount() < 3
    }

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
            // plainText is non-null here because the emptiness check above already passed; 4096
            // characters is accepted, 4097 is refused.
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
        // Always returns null, as does getRefreshToken below.
        return null
    }

    fun getRefreshToken(): String? {
        return null
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var config: Transaction3DCallback? = null

        @JvmField
        var counter = 0

        @JvmStatic
        fun reverseArray(array: IntArray) {
            // Swaps from both ends toward the middle; for [1,2,3,4,5] size/2 is 2 swaps, leaving
            // index 2 in place and giving [5,4,3,2,1].
            for (index in 0 until (array.size / 2)) {
                val temp = array[index]
                array[index] = array[array.size - index - 1]
                array[array.size - index - 1] = temp
            }
        }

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
            // key needs at least n + 2 entries: n for the rounds and the last two for the final
            // XORs; each sBoxes table is indexed by a byte, so it needs 256 entries.
            var firstValue = v0
            var secondValue = v1
            if (!encrypt) {
                // Decryption runs with the key order reversed in place, so the same loop undoes
                // encryption; the caller's key array is restored before return.
                reverseArray(key)
            }

            for (r in 0 until n) {
                firstValue = (firstValue xor key[r])
                // Each round XORs a key entry into the left half, mixes its four bytes through the
                // four tables with add, XOR, add, XORs that into the right half, then swaps the
                // halves.
                var n4 = ((sBoxes[0][firstValue ushr 24 and 255] +
                        sBoxes[1][firstValue ushr 16 and 255]) xor
                        sBoxes[2][firstValue ushr 8 and 255]) +
                        sBoxes[3][firstValue and 255]
                n4 = (n4 xor secondValue)
                secondValue = firstValue
                firstValue = n4
            }

            // The last two key entries are XORed into the halves after the loop.
            firstValue = firstValue xor key[key.size - 2]
            secondValue = secondValue xor key[key.size - 1]
            if (!encrypt) {
                reverseArray(key)
            }

            // The halves are written in swapped order, which undoes the swap made by the final
            // round.
            dest[0] = secondValue
            dest[1] = firstValue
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
            // A null isSafe throws here, so callers must pass a non-null value.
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
            // The chooser is given an empty title.
            val chooserIntent = Intent.createChooser(shareIntent, "")
            ByteHelper.startActivitySafely(context, chooserIntent)
        }

        @JvmStatic
        fun sharePdf(context: Context, receipt: String, bytes: ByteArray) {
            var file: File? = null
            try {
                // The PDF is written to the external cache as "<receipt>.pdf"; FileOutputStream
                // truncates, so an existing file with that name is overwritten.
                val cacheDir = context.externalCacheDir
                file = File(
                    cacheDir!!.absolutePath,
                    "$receipt.pdf"
                )
                if (!file.exists()) {
                    file.createNewFile()
                }

                FileOutputStream(file).use { outputStream ->
                    outputStream.write(bytes)
                }
            } catch (ignored: IOException) {
                Log.e("CommonUtilities", "createTempFile IO", ignored)
                // After an IO failure file is nulled, so no share intent is sent.
                file = null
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
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val shareIntent = Intent.createChooser(intent, receipt)
                ByteHelper.startActivitySafely(context, shareIntent)
            }
        }

        @JvmStatic
        fun haversineDistance(lat1: Double, lat2: Double, lng1: Double, lng2: Double): Double {
            // Haversine formula with R in kilometres, scaled by 1000 to metres; two points on the
            // equator one degree of longitude apart give about 6371 × 0.017453 ≈ 111.19 km, i.e.
            // about 111195 m.
            val R = 6371
            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lng2 - lng1)
            val a = sin(latDistance / 2) * sin(latDistance / 2) +
                    (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                            sin(lonDistance / 2) * sin(lonDistance / 2))
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            var distance = R * c * 1000

            // With height fixed at zero, squaring and taking the root returns the same distance.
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
            val earthRadius = 6371009.0 // meters
            // Distance over radius gives the central angle in radians; for example, 111195 m due
            // north (bearing 0) from (0, 0) gives close to latitude 1 and longitude 0.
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
            // The longitude is not normalised, so results can fall outside −180..180 degrees.
            val newLng = startLng + Math.atan2(y, x)

            return LatLng(Math.toDegrees(newLat), Math.toDegrees(newLng))
        }
    }
}
