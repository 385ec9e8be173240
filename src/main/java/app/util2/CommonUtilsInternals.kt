package app.util2

import android.os.Build
import belvotix.SealErrors
import settings.ProfileSettings
import com.google.android.play.core.integrity.IntegrityServiceException
import descriptor.Name
import java.util.AbstractCollection
import json.MasterpassCallback
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import support.StringBuilderFactory
import type.constants.JsonConfig
import android.os.Bundle
import android.text.TextUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import config.DatabaseConfig
import items.ItemEntry

/**
 * Members of CommonUtils that are copied library internals (kotlinx-serialization JSON errors and
 * config, Play Integrity, HMS credential headers, Guava-style placeholder formatting, stdlib list
 * helpers) and that no caller of the app uses; moved here verbatim. This file stays out of the build.
 */
object CommonUtilsInternals {

    /**
     * The bundle must not be null, because !! throws otherwise. An "error" value of 0, or a
     * missing key, gives null.
     */
    fun extractIntegrityException(bundle: Bundle?): IntegrityServiceException? {
        val errorCode = bundle!!.getInt("error")
        if (errorCode == 0) return null
        return IntegrityServiceException(null, errorCode);
    }

        @JvmStatic
        fun MasterpassCallback.throwSpecialFloatingPoint(
            specialFloat: Number
        ): Nothing = reportInvalidValue(
            "Unexpected special floating-point value $specialFloat. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
        )

        @JvmStatic
        fun throwPolymorphicNotRegistered(
            className: String?,
            baseClass: KClass<*>
        ): Nothing {
            val scopeInfo = "in the scope of '${baseClass.simpleName}'"
            throw if (className == null) {
                SerializationException("Class discriminator was missing and no default polymorphic serializers were registered $scopeInfo")
            } else {
                SerializationException("Class '$className' is not registered for polymorphic serialization $scopeInfo.\nMark the base class as 'sealed' or register the serializer explicitly.")
            }
        }

        @JvmStatic
        fun createJsonConfig(
            discriminator: SealErrors,
            ignoreUnknownKeys: Boolean = false,
            coerceInputValues: Boolean = false,
            serializersModule: ProfileSettings? = null
        ): JsonConfig = JsonConfig(
            classDiscriminator = discriminator,
            coerceInputValues = coerceInputValues,
            ignoreUnknownKeys = ignoreUnknownKeys,
            serializersModule = serializersModule?.let { setOf(it) }
        )

        @JvmStatic
        fun parseUIntOrNull(str: String): UInt? {
            return str.toUIntOrNull(10)
        }

        @JvmStatic
        fun parseULongOrNull(str: String): ULong? {
            return str.toULongOrNull(10)
        }

        /**
         * Passing -1 drops the offset prefix and shows only the tail of the input.
         */
        @JvmStatic
        fun createSpecialFloatDecodingException(specialFloat: Number, jsonKey: String, input: String): JsonDecodingException =
            createJsonDecodingException(
                -1,
                "Unexpected special floating-point value $specialFloat with key $jsonKey. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviateAroundOffset(-1, input)}"
            )

        @JvmStatic
        fun createSpecialFloatEncodingException(stringify: String, specialFloat: Number): JsonEncodingException =
            JsonEncodingException("Unexpected special floating-point value $specialFloat. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviateAroundOffset(-1, stringify)}")

        @JvmStatic
        fun createNonPrimitiveKeyException(keyDescriptor: Name): JsonEncodingException =
            JsonEncodingException("Value of type '${keyDescriptor.typeName}' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")

        /**
         * A negative position leaves the message without the offset prefix.
         */
        @JvmStatic
        fun createJsonDecodingException(
            position: Int,
            message: String
        ): JsonDecodingException = JsonDecodingException(
            if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
        )

        @JvmStatic
        fun createJsonDecodingExceptionWithInput(
            position: Int,
            message: String,
            input: CharSequence
        ): JsonDecodingException = createJsonDecodingException(
            position,
            "$message\nJSON input: ${abbreviateAroundOffset(position, input)}"
        )

        @JvmStatic
        fun buildRequestHeaders(
            appId: String?,
            terminal: String?,
            requestId: String?
        ): HashMap<String, String?> {
            val headers = HashMap<String, String?>()
            headers["Content-Type"] = "application/json"
            // X-App-ID is left out entirely when appId is null or empty. X-Request-ID is stored
            // even when requestId is null.
            if (!TextUtils.isEmpty(appId)) {
                headers["X-App-ID"] = appId
            }
            headers["X-Client-Version"] = "1.0.3.311"
            headers["terminalType"] = Build.MODEL
            headers["X-Request-ID"] = requestId
            headers["X-Credential-Terminal"] = "aucs"
            val requestContext = HashMap<String, String?>()
            requestContext["terminalType"] = Build.MODEL
            requestContext["appPkgName"] = terminal
            requestContext["callTime"] = System.currentTimeMillis().toString()
            // requestContext always holds three entries here, so the joined form is used. It is
            // "key=value" pairs joined by commas, in HashMap iteration order.
            val rxContextString = if (requestContext.isEmpty()) {
                ""
            } else {
                StringBuilder().apply {
                    for ((key, value) in requestContext) {
                        append(key)
                        append("=")
                        append(value)
                        append(",")
                    }
                    // Removes the trailing comma left by the loop.
                    deleteCharAt(lastIndexOf(","))
                }.toString()
            }
            headers["X-RequestContext"] = rxContextString
            return headers
        }

        @JvmStatic
        infix fun AbstractCollection<Any?>.addIfNotNull(element: Any?) {
            if (element != null) add(element)
        }

        @JvmStatic
        infix fun Any?.checkNotNullWithMessage(lazyMessage: String) {
            if (this == null) {
                // This throws NullPointerException rather than the IllegalStateException that
                // checkNotNull would throw.
                throw NullPointerException(lazyMessage)
            }
        }

        @JvmStatic
        fun Int.clampInt(min: Int, max: Int): Int {
            return if (this < min) min else if (this > max) max else this
        }

        /**
         * Sizes 0 and 1 return new read-only lists. Larger lists return the receiver itself after
         * trimming, so later changes to it show through the result.
         */
        @JvmStatic
        fun <T> ArrayList<T>.toCompactList(): List<T> = when (size) {
            0 -> emptyList()
            1 -> listOf(first())
            else -> {
                this.trimToSize()
                this
            }
        }

        /**
         * Fills each "%s" in order with the next argument. Arguments left over are added as " [a,
         * b]", and placeholders left over stay as literal "%s". For example, ("x %s y", 1, 2)
         * gives "x 1 y [2]".
         */
        @JvmStatic
        fun formatPlaceholders(format: String, vararg args: Any?): String {
            // This only sizes the starting buffer at about 16 characters per argument; the builder
            // still grows for longer values.
            val capacityExtension = 16
            val initialBufferSize = format.length + capacityExtension * args.size
            val stringBuilder = StringBuilder(initialBufferSize)
            var lastPlaceholderPosition = 0
            var argIndex = 0
            while (argIndex < args.size) {
                val currentPlaceholderPosition = format.indexOf("%s", lastPlaceholderPosition)
                if (currentPlaceholderPosition == -1) break
                stringBuilder.append(format, lastPlaceholderPosition, currentPlaceholderPosition)
                stringBuilder.append(args[argIndex])
                // Adds 2 to step past both characters of "%s".
                lastPlaceholderPosition = currentPlaceholderPosition + 2
                argIndex++
            }
            stringBuilder.append(format, lastPlaceholderPosition, format.length)
            if (argIndex < args.size) {
                stringBuilder.append(" [")
                stringBuilder.append(args[argIndex])
                for (i in argIndex + 1..<args.size) {
                    stringBuilder.append(", ")
                    stringBuilder.append(args[i])
                }
                stringBuilder.append(']')
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun jsonPrimitiveToBoolean(jsonPrimitive: JsonPrimitive): Boolean? {
            val primitiveContent = jsonPrimitive.content
            return when {
                primitiveContent.equals("true", ignoreCase = true) -> true
                primitiveContent.equals("false", ignoreCase = true) -> false
                else -> null
            }
        }

        /**
         * Inputs under 200 characters come back whole. An offset of -1 means no position, so only
         * the last 60 characters are shown after "....."; otherwise a window of 30 characters on
         * each side of the offset is shown, with "....." on any side that was cut. For example,
         * offset 100 in a 500-character input gives "....." + characters 70 to 129 + ".....".
         */
        @JvmStatic
        fun abbreviateAroundOffset(
            offset: Int,
            input: CharSequence
        ): CharSequence {
            val maxRenderedLength = 200
            if (input.length < maxRenderedLength) return input

            val prefix = "....."
            if (offset == -1) {
                val start = input.length - 60
                return if (start <= 0) return input else "$prefix${input.subSequence(start, input.length)}"
            }

            val start = offset - 30
            val end = offset + 30

            val prefixString = if (start <= 0) "" else prefix
            val postfixString = if (end >= input.length) "" else prefix
            return StringBuilderFactory.withPrefix(prefixString)
                .append(
                    input.subSequence(
                        if (start < 0) 0 else start,
                        if (end > input.length) input.length else end
                    )
                )
                .append(
                    postfixString
                ).toString()
        }


        /**
         * Returns null as soon as any category has null items, which discards what was already
         * collected. An empty iterable gives an empty set, and duplicates merge by ItemEntry
         * equality.
         */
        @JvmStatic
        fun flattenToSet(categories: Iterable<DatabaseConfig>): HashSet<ItemEntry>? {
            val set = HashSet<ItemEntry>()
            for (item in categories) {
                val categoryItems = item.items
                if (categoryItems == null) {
                    return null
                } else
                    set.addAll(categoryItems)
            }
            return set
        }
}
