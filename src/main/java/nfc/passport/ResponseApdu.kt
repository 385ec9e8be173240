/*
 * Holds a smart-card response APDU: the body bytes, the two trailing status bytes sw1 and sw2,
 * and, when parsed from raw bytes, a copy of the full response. It can be built field by field or
 * from the bytes a card returned, and it passes between Android components as a Parcelable.
 */
package nfc.passport

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

class ResponseApdu(var data: ByteArray? = null, var sw1: Byte = 0, var sw2: Byte = 0
) : Parcelable {
    private var rawBytes: ByteArray? = null

    /**
     * The status bytes are the last two bytes, and data is set only when a body exists, so a
     * 2-byte reply leaves data null. Example: 01 02 90 00 gives data [01 02], sw1 0x90 and sw2
     * 0x00.
     */
    constructor(responseBytes: ByteArray) : this() {
        if (responseBytes.size < 2) {
            throw IllegalArgumentException("unable to parse responses shorter than 2 bytes")
        }
        val len = responseBytes.size
        rawBytes = responseBytes.copyOf()
        sw1 = responseBytes[len - 2]
        sw2 = responseBytes[len - 1]

        if (responseBytes.size > 2) {
            data = responseBytes.copyOf(len - 2)
        }
    }

    /**
     * @return the complete response (data followed by sw1 and sw2), or an empty array
     */
    fun getRawBytes(): ByteArray {
        return rawBytes?: byteArrayOf()
    }

    fun getStatusWord(): Int {
        // Masking with 0xFF undoes sign extension: sw1 0x90 (byte -112) and sw2 0x00 give 0x9000.
        return (0x000000FF and sw1.toInt() shl 8) or (0x000000FF and sw2.toInt())
    }

    /**
     * Only data is compared, so two responses with equal bodies but different status words are
     * equal; hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ResponseApdu

        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseAPDU(data=${data.contentToString()}, sw1=$sw1, sw2=$sw2, bytes=${rawBytes.contentToString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * rawBytes is not written, so an instance read back from a parcel returns an empty array from
     * getRawBytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeByteArray(data)
            writeByte(sw1)
            writeByte(sw2)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseApdu?> {
            override fun createFromParcel(parcel: Parcel): ResponseApdu? {
                return parcel.run {
                    ResponseApdu(
                        data = createByteArray(),
                        sw1 = readByte(),
                        sw2 = readByte()
                    )
                }
            }

            override fun newArray(size: Int): Array<ResponseApdu?> {
                return arrayOfNulls(size)
            }

        }
    }
}
