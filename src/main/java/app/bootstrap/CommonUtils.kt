/*
 * Groups unrelated stateless helpers in one singleton: retry counts, recursive deletion of app
 * data folders, input-filter merging, byte-range checks, list-to-selection conversion, RSA
 * encryption, throwable and class-loading helpers, and an AR camera pose calculation. The methods
 * do not call each other, except that deleteDataDirectories relies on deleteRecursively. The
 * object also serves as an Adjust session-success listener and holds a few mutable public fields.
 */
package app.bootstrap

import android.content.Context
import android.text.InputFilter
import android.util.Base64
import android.widget.TextView
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.google.ar.core.Pose
import com.google.ar.sceneform.math.Vector3
import com.google.gson.Gson
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin
import model4.SelectionItem

object CommonUtils : OnSessionTrackingSucceededListener {

    @JvmField
    var index: Int = 0

    @JvmField
    var listeners: CopyOnWriteArrayList<Any?>? = null

    @JvmField
    val lock = Any()

    /**
     * Loads imageUrl into imageView with Glide; placeHolderImage is shown when the load fails (the
     * error drawable, as CommonUtilsInternals.loadIntoImage sets it).
     */
    @JvmStatic
    fun loadImageInto(imageView: android.widget.ImageView, imageUrl: String?, placeHolderImage: android.graphics.drawable.Drawable?) {
        com.bumptech.glide.Glide.with(imageView).load(imageUrl).error(placeHolderImage).into(imageView)
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3; any other value, negative ones included, gives 1.
     */
    fun getRetryCount(radioCount: Int): Int {
        return when (radioCount) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }
    }

    /**
     * Removes the FV, SL and SLX folders under filesDir if they exist; any exception is swallowed,
     * so a failure part way through leaves the remaining folders in place.
     */
    fun deleteDataDirectories(context: Context) {
        try {
            val firstDir = File(context.filesDir, "FV")
            if (firstDir.exists()) deleteRecursively(firstDir)
            val secondDir = File(context.filesDir, "SL")
            if (secondDir.exists()) deleteRecursively(secondDir)
            val thirdDir = File(context.filesDir, "SLX")
            if (thirdDir.exists()) deleteRecursively(thirdDir)
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes children first, because File.delete does not remove a directory that still has
     * entries.
     */
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            file.listFiles().forEach {
                deleteRecursively(it)
            }
        }
        file.delete()
    }

    /**
     * Replaces the first existing filter whose class is the same as, or a supertype of, the new
     * filter's class; otherwise the new filter is appended to a copy of the array, so an empty
     * array also ends up with just the new filter.
     */
    @JvmStatic
    fun setInputFilter(editText: TextView, filter: InputFilter?) {
        var filters = editText.filters
        if (filters != null) {
            var filterSet = false
            for (i in filters.indices) {
                if (filters[i].javaClass.isAssignableFrom(filter!!.javaClass)) {
                    filters[i] = filter
                    filterSet = true
                    break
                }
            }
            if (!filterSet) {
                filters = arrayOf(*filters, filter)
            }
        } else {
            filters = arrayOf(filter)
        }
        editText.filters = filters
    }

    /**
     * Compares length bytes without bounds checks, so an out-of-range offset throws
     * ArrayIndexOutOfBoundsException; a length of 0 returns true.
     */
    fun regionMatches(offset1: Int, bytes1: ByteArray, offset2: Int, bytes2: ByteArray, length: Int): Boolean {
        repeat(length) { i -> if (bytes1[i + offset1] != bytes2[i + offset2]) return false }
        return true
    }

    fun checkBounds(byteCount: Long, offset: Long, length: Long) {
        // The infix or binds tighter than the comparison, so (offset or length) < 0 catches a
        // negative value in either one through its sign bit; e.g. byteCount=10, offset=4, length=7
        // fails because 10-4=6 < 7.
        if (offset or length < 0 || offset > byteCount || byteCount - offset < length) {
            throw ArrayIndexOutOfBoundsException("size=$byteCount offset=$offset byteCount=$length")
        }
    }

    /**
     * Each string's list position becomes its SelectionItem id; a null receiver gives an empty
     * list.
     */
    @JvmStatic
    @JvmName("toIndexedStrings")
    fun List<String>?.toIndexDropdownList(): ArrayList<SelectionItem> {
        val items = arrayListOf<SelectionItem>()
        if (this == null) return items
        val valuesArray = this
        for (i in valuesArray.indices) {
            items.add(SelectionItem(i, valuesArray[i]))
        }
        return items
    }

    /**
     * Decodes the embedded X.509 public key, RSA-encrypts the UTF-8 bytes with PKCS#1 padding and
     * returns the result as Base64, or null when encoding, key, block size or padding errors are
     * caught.
     */
    @JvmStatic
    fun rsaEncrypt(strToEncrypt: String): String? {
        val encryption: String?
        var pkp: PublicKey? = null
        try {
            val keySpec =
                X509EncodedKeySpec(android.util.Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4hzw8eOv29gsvwUiRRsCGej/gpEvP9Pptk3sYHHJmo+BbrNHMtBmnYcKZKKTRq9RoUQSBxoIYc/+p/kO6DLLKPQ0o8j7qNejVERXEb117MXwPTNboWHjckUD9n+PpRwme8FbtnE5zgDFa/D/Az2SgRC8h/zcopsTSbnNnieyYgQIDAQAB".toByteArray(), Base64.DEFAULT))
            pkp = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }
        var c: Cipher? = null
        try {
            c = Cipher.getInstance("RSA/None/PKCS1Padding")
        } catch (e: NoSuchPaddingException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        try {
            val stringBytes: ByteArray = strToEncrypt.toByteArray(charset("UTF-8"))
            c!!.init(Cipher.ENCRYPT_MODE, pkp)
            encryption = Base64.encodeToString(c.doFinal(stringBytes), Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace(); return null
        } catch (e: InvalidKeyException) {
            e.printStackTrace(); return null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace(); return null
        } catch (e: BadPaddingException) {
            e.printStackTrace(); return null
        }
        return encryption
    }

    /**
     * Returns a new Gson instance on each call.
     */
    fun gson(): Gson {
        return Gson()
    }

    @JvmStatic
    @JvmName("rethrowFatal")
    fun rethrowIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError -> { throw t }
            is ThreadDeath -> { throw t }
            is LinkageError -> { throw t }
        }
    }

    fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
        return try {
            // The false argument loads the class without running its static initializers; only
            // ClassNotFoundException becomes null.
            Class.forName(fqName, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    override fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess?) {
        // Successful session tracking needs no handling.
    }

    @JvmStatic
    @JvmName("computeCameraPose")
    fun calculateCameraPosition(distanceMeters: Float, heightMeters: Float, recentered: Boolean): Pose {
        // heightMeters is used as an azimuth in degrees, shifted by 360, reduced with Kotlin's
        // sign-keeping % and floored, so -90 becomes 270, while -400 stays at -40.
        val radiansAzimuth: Double = Math.toRadians(floor(((heightMeters + 360.0f) % 360.0f).toDouble())).toDouble()
        // Horizontal radius is -2 when recentered, else -(2 + 0.0016·distance) capped at -10;
        // distance 1000 gives -3.6.
        val radiansXz = -min((if (recentered) 0f else 0.0016000001f * distanceMeters) + 2.0f, 10.0f)
        // Height is 0.5 when recentered, else 0.0012·distance capped at 1.5; distance 1000 gives
        // 1.2.
        val radiansY = min(if (recentered) 0.5f else 0.0012f * distanceMeters, 1.5f)
        val x = (radiansXz * cos(radiansAzimuth)).toFloat()
        val y = -(radiansXz * sin(radiansAzimuth)).toFloat()
        // The sine term goes into x and the cosine term into z; at azimuth 0 with recentered=true
        // the translation is (-0, 0.5, -2).
        return Pose.makeTranslation(y, radiansY, x)
    }

    @JvmStatic
    @JvmName("toVector")
    fun FloatArray.toSCVector(): Vector3? {
        // Only an array of exactly three floats becomes a vector.
        if (this.size != 3) return null
        return Vector3(get(0), get(1), get(2))
    }
}
