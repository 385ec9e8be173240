package com.sylatix.mpsdk.implementation

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import codec.Base64Codec
import app.collection.EnumEntriesList
import belvotix.AbbreviatedClassType
import belvotix.AbbreviatedSimpleType
import belvotix.ClassLikeType
import belvotix.CryptoSession
import belvotix.JsonBuilder
import belvotix.KotlinType
import belvotix.SimpleType
import app.util3.ByteHelper
import java.io.UnsupportedEncodingException

/**
 * Members of [ParcelAndFragmentUtils] that none of the app's callers use (copied library internals: kotlin-reflect
 * type origins, Base64 codec, SafeParcel writer); kept verbatim, stays out of the build.
 */
object ParcelAndFragmentUtilsInternals {

    /**
     * Only a JsonBuilder carries an origin; any other type gives null.
     */
    @JvmStatic
    fun getWrappedOrigin(kType: CryptoSession): CryptoSession? = when (kType) {
        is JsonBuilder -> kType.origin()
        else -> null
    }

    @JvmStatic
    fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntriesList<T> = EnumEntriesList(entries)

    @JvmStatic
    fun checkPositive(value: Int, name: String) {
        // Zero fails as well as negative values.
        require(value > 0) { "$name > 0 required but it was $value" }
    }

    @JvmStatic
    fun wrapWithOrigin(`this`: KotlinType, origin: CryptoSession?): KotlinType = when {
        // An already wrapped type is unwrapped first, so wrappers never nest.
        `this` is JsonBuilder -> wrapWithOrigin(`this`.delegate(), origin)
        // With no origin, or with the type as its own origin, the type is returned as is.
        origin == null || origin == `this` -> `this`
        `this` is ClassLikeType -> AbbreviatedClassType(`this`, origin)
        `this` is SimpleType -> AbbreviatedSimpleType(`this`, origin)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * An origin that is not a JsonBuilder becomes null, so the receiver is returned (unwrapped if
     * it was a JsonBuilder).
     */
    @JvmStatic
    fun KotlinType.withOrigin(origin: CryptoSession): KotlinType = wrapWithOrigin(this, getWrappedOrigin(origin))

    @JvmStatic
    fun decodeBase64(str: String): ByteArray? {
        val bytes = ByteHelper.toUtf8Bytes(str)
        val codec = Base64Codec(0, Base64Codec.CHUNK_SEPARATOR, false)
        // Streaming state is reset so decoding starts from a clean buffer.
        codec.buffer = null
        codec.pos = 0
        codec.readPos = 0
        codec.currentLinePos = 0
        codec.modulus = 0
        codec.eof = false
        return when {
            // Null or empty input skips decoding and is returned unchanged.
            bytes != null && bytes.isNotEmpty() -> {
                codec.decode(bytes.size, bytes)
                // A second call with length -1 ends the input, so any trailing partial group is
                // written out.
                codec.decode(-1, bytes)
                val i = codec.pos
                val decoded = ByteArray(i)
                codec.readResults(i, decoded)
                decoded
            }
            else -> bytes
        }
    }

    @JvmStatic
    fun encodeBase64ToString(str: ByteArray?): String? {
        val bytes = when {
            str != null && str.isNotEmpty() -> {
                val codec = Base64Codec(0, Base64Codec.CHUNK_SEPARATOR, true)
                val estimatedLength = str.size
                // Every started group of 3 input bytes becomes 4 characters. Example: 10 bytes
                // give 4 groups, 16 characters.
                var len: Long = ((estimatedLength + 2) / 3).toLong() * 4
                val chunkSize = codec.lineLength
                if (chunkSize > 0) {
                    val chunkSeparatorLength = codec.chunkSeparatorLength
                    // Adds one separator per started line of chunkSize characters. Example: 100
                    // characters at line length 76 need 2 separators.
                    len += (len + chunkSize - 1) / chunkSize * chunkSeparatorLength
                }
                // The estimate is widened to Long before multiplying, and inputs whose output
                // would not fit a byte array are rejected.
                require(len <= Int.MAX_VALUE) { "Input array too big, the output array would be bigger ($len) than the specified maximum size of ${Int.MAX_VALUE}" }
                codec.apply {
                    buffer = null
                    pos = 0
                    readPos = 0
                    currentLinePos = 0
                    modulus = 0
                    eof = false
                }
                when (str.isNotEmpty()) {
                    true -> {
                        codec.encode(str, str.size)
                        // Length -1 ends the input so padding and any final partial group are
                        // flushed.
                        codec.encode(str, -1)
                        val i = (codec.pos - codec.readPos)
                        val encoded = ByteArray(i)
                        codec.readResults(i, encoded)
                        encoded
                    }
                    else -> str
                }
            }
            else -> str
        }
        // Null input gives null, and empty input gives an empty string.
        return try {
            if (bytes != null) String(bytes, charset("UTF-8")) else null
        } catch (e: UnsupportedEncodingException) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw IllegalStateException("UTF-8: $e")
        }
    }

    @JvmStatic
    fun writeString(parcel: Parcel, string: String?, i: Int) {
        // A null value writes nothing, not even a header, so a reader sees the field as absent.
        if (string != null) {
            val beginHeader = beginHeader(i, parcel)
            parcel.writeString(string)
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, i: Int, parcelable: Parcelable?, flags: Int) {
        if (parcelable != null) {
            val beginHeader = beginHeader(i, parcel)
            parcelable.writeToParcel(parcel, flags)
            finishHeader(beginHeader, parcel)
        }
    }

    /** Writes the field header with a placeholder size and returns the position where the field data starts. */
    @JvmStatic
    fun beginHeader(i: Int, parcel: Parcel): Int {
        // The upper 16 bits set to 0xFFFF mark a long header whose size follows in the next int.
        // That size is written as 0 here and filled in by finishHeader. The id must fit in the low
        // 16 bits.
        parcel.writeInt(i or -65536)
        parcel.writeInt(0)
        // The returned position is just past the size slot, which therefore sits 4 bytes before
        // it.
        return parcel.dataPosition()
    }

    /** Fills in the size of the field that started at [i]. */
    @JvmStatic
    fun finishHeader(i: Int, parcel: Parcel) {
        val dataPosition = parcel.dataPosition()
        // Steps back to the size slot, writes the data length, then returns to the end so later
        // writes append. Example: data starting at 8 and ending at 28 puts 20 at position 4.
        parcel.setDataPosition(i - 4)
        parcel.writeInt(dataPosition - i)
        parcel.setDataPosition(dataPosition)
    }

    @JvmStatic
    fun writeSmallHeader(parcel: Parcel, i: Int, size: Int) {
        // Id in the low 16 bits, size in the high 16 bits; size must stay below 0xFFFF, which
        // marks a long header. Example: id 3, size 4 gives 0x00040003.
        parcel.writeInt(i or (size shl 16))
    }

    @JvmStatic
    fun writeParcelableList(parcel: Parcel, i: Int, list: List<Parcelable?>?) {
        if (list != null) {
            val beginHeader = beginHeader(i, parcel)
            val size = list.size
            // The count comes first and includes null entries.
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    // Each element is preceded by an int: 0 for null, otherwise its byte size.
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    // Placeholder for the element's size, overwritten once the element has been
                    // written.
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    // List elements are always written with flags 0; the array variant passes the
                    // caller's flags.
                    parcelable.writeToParcel(parcel, 0)
                    val dataPosition3 = parcel.dataPosition()
                    // Rewinds to the placeholder, stores the element's byte length, then returns
                    // to the end.
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeParcelableArray(parcel: Parcel, i: Int, parcelables: Array<Parcelable?>?, flags: Int) {
        if (parcelables != null) {
            val beginHeader = beginHeader(i, parcel)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeStringList(parcel: Parcel, i: Int, list: List<String>?) {
        if (list != null) {
            val beginHeader = beginHeader(i, parcel)
            parcel.writeStringList(list)
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeByteArrayArray(parcel: Parcel, i: Int, byteArrays: Array<ByteArray>?) {
        if (byteArrays != null) {
            val beginHeader = beginHeader(i, parcel)
            val length = byteArrays.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                // Each inner array carries its own length prefix.
                parcel.writeByteArray(byteArrays[index])
            }
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, i: Int, iBinder: IBinder?) {
        if (iBinder != null) {
            val beginHeader = beginHeader(i, parcel)
            parcel.writeStrongBinder(iBinder)
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeIntArray(parcel: Parcel, i: Int, values: IntArray?) {
        if (values != null) {
            val beginHeader = beginHeader(i, parcel)
            parcel.writeIntArray(values)
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?) {
        if (bundle != null) {
            val beginHeader = beginHeader(i, parcel)
            parcel.writeBundle(bundle)
            finishHeader(beginHeader, parcel)
        }
    }

    @JvmStatic
    fun writeFloatObject(parcel: Parcel, i: Int, f: Float?) {
        if (f != null) {
            // A float is 4 bytes, so the one-int header suffices. A null Float writes nothing.
            writeSmallHeader(parcel, i, 4)
            parcel.writeFloat(f)
        }
    }
}
