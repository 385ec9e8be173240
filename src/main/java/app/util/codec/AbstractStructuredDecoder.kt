/*
 * Supplies a base kotlinx.serialization decoder that serves as both the Decoder and the
 * CompositeDecoder, leaving subclasses to read bytes, shorts, ints and longs. Structure, inline
 * and element calls all return this same object or route to those primitive reads. Other value
 * types end in a SerializationException. A companion object holds static helpers that work without
 * any decoder: a hashed device string, error-message text for MPError values, ZigZag decoding and
 * a case-insensitive membership test.
 */
package app.util.codec

import android.graphics.Path
import android.os.Build
import com.mirovia.turkiye.enums.MPError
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
 * One object acts for every nesting level, so any state a subclass keeps, such as a read position,
 * is shared across nested structures.
 */
abstract class AbstractStructuredDecoder() : Decoder, CompositeDecoder {
    // Overload taking an int argument that is not used.
    constructor(variant: Int) : this()

    /**
     * Byte, short, int and long are the only primitives a subclass must supply; the element
     * variants below delegate to them.
     */
    abstract override fun decodeByte(): Byte

    /**
     * Boolean and char have no typed read here, so they fail unless a subclass overrides them.
     */
    override fun decodeBoolean(): Boolean = throwUntypedError()
    override fun decodeChar(): Char = throwUntypedError()
    /**
     * Element reads ignore the descriptor and index and read the next value in sequence, so values
     * must arrive in field order.
     */
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    abstract override fun decodeInt(): Int
    abstract override fun decodeShort(): Short
    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = throwUntypedError()
    override fun decodeDouble(): Double = throwUntypedError()
    override fun decodeString(): String = throwUntypedError()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedError()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()
    /**
     * Returns this without reading a header, so no length or field marker is consumed when a
     * structure begins or ends.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun endStructure(descriptor: SerialDescriptor) {}
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()
    /**
     * Resolves the element's own descriptor first so that an override of decodeInline sees the
     * inline type rather than the containing one.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))
    /**
     * Reports every value as present, so nothing is ever read as null.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Because decodeNotNullMark returns true, this always decodes a value and never returns null
     * by that path.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: DeserializationStrategy<T?>, previousValue: T?
    ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: DeserializationStrategy<T>, previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Hands this decoder to the deserializer, which calls back into the typed reads above.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    /**
     * The message includes the runtime class, so the error names the subclass in use.
     */
    open fun throwUntypedError(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")


    abstract fun writeUtf8(input: CharSequence, buffer: ByteBuffer)

    abstract fun partialIsValidUtf8(state: Int, index: Int, bytes: ByteArray): Int

    abstract fun setSkipping(flag: Boolean)

    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path?

    abstract fun encodeSpan(input: CharSequence, output: ByteArray, offset: Int, length: Int): Int

    abstract fun addSuppressedException(primary: Throwable, secondary: Throwable)

    companion object {
        @JvmStatic
        fun deviceFingerprint(): String? {
            return try {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val product = Build.PRODUCT
                val androidId = "android_id"

                // The buffer is sized from the sum of the four string lengths, and the bytes are
                // put in a fixed order, so that order decides the hash.
                val combined = ByteBuffer.wrap(ByteArray(manufacturer.length + model.length + product.length + androidId.length))
                combined.put(manufacturer.toByteArray(Charsets.UTF_8))
                combined.put(model.toByteArray(Charsets.UTF_8))
                combined.put(product.toByteArray(Charsets.UTF_8))
                combined.put(androidId.toByteArray(Charsets.UTF_8))

                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(combined.array())
                // Each of the 32 digest bytes becomes two lowercase hex digits; for example, byte
                // -1 gives "ff". The result is 64 characters.
                hashBytes.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun getErrorMessage(errorType: MPError, errorDesc: String): String {
            return when (errorType) {
                MPError.HttpStatusNotSuccess -> "Http status not returned 200..299 Error: $errorDesc"
                MPError.ParameterNull -> "Needed parameter is null. $errorDesc"
                MPError.RestrictedMethod -> "Restricted Method: $errorDesc Cannot use this method"
                MPError.ACCOUNT_NOT_FOUND -> "Account not found with current accountKey"
                MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT -> "Account not linked to merchant: $errorDesc"
                // These three cases return errorDesc unchanged, so the caller supplies the whole
                // message.
                MPError.Validation3dError -> errorDesc
                MPError.ResponseDecodeFailure -> errorDesc
                MPError.ValidationLoanError -> errorDesc
                MPError.CardNoEmpty -> "Card number is empty."
                MPError.CardNoWrong -> "Card number is wrong."
                MPError.WrongExpiryDate -> "Expiry date is wrong."
                MPError.CvvInvalid -> "Cvv invalid."
                MPError.WrongOtpFormat -> "OTP format is wrong"
                MPError.TokenIsEmpty -> "Flow Token is empty."
                MPError.NotMPTextField -> "Expecting MPText type, other types are unacceptable"
                MPError.WrongEditTextType -> "MPText type must $errorDesc enum"
                MPError.CheckboxNotSelected -> "Terms and condition is not selected, Masterpass can not save the card."
                MPError.WrongMimeType -> "Wrong mime or http header type for api call, mime type is not application/json"
                MPError.DigitalLoanUrlIsEmpty -> "Digital loan url is empty"
                MPError.DigitalLoanIFrameSignatureIsEmpty -> "Digital loan IFrame signature is empty"
                MPError.DigitalLoanReturnUrlIsEmpty -> "Digital loan return url is empty"
                MPError.InSecureTextField -> "TextFields -`isContentReadable` parameter cannot be true, Masterpass cannot use."
                MPError.ResponseTypeMismatch -> "Response type is mismatch"
                MPError.ThreeDUrlIsEmpty -> "3D Url is empty"
                MPError.FireEventTypeMismatch -> "Occurred events type cannot match"
                MPError.FireEventNotRegistered -> "Occurred event is not registered"
            }
        }

        // ZigZag decoding of signed values.
        @JvmStatic
        fun zigZagDecodeLong(x: Long): Long = x ushr 1 xor -(x and 1L)
        // Works like the Long version; for example, 3 gives (3 ushr 1) xor -1 = 1 xor -1 = -2, and
        // 4 gives 2 xor 0 = 2.
        @JvmStatic
        fun zigZagDecodeInt(x: Int): Int = x ushr 1 xor -(x and 1)

        // Returns true if str equals any entry when case is ignored; an empty array gives false.
        @JvmStatic
        fun containsIgnoreCase(str: String, classList: Array<String>): Boolean =
            classList.any { str.equals(it, ignoreCase = true) }

    }
}
