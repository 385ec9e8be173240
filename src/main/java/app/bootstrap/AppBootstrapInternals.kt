package app.bootstrap

import adjust.EventTrackingFailedListener
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewDelegate
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.lifecycle.ProcessLifecycleOwner
import app.flow.LoginState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.internal.clearcut.ByteArrayCopier
import com.google.firebase.crashlytics.FirebaseCrashlytics
import model4.FeatureFlags
import deeplink.DeeplinkResponseListener
import io.codevo.wallet.WalletApplication
import io.codevo.wallet.common.util.ConfigProvider
import io.codevo.wallet.common.util.DateFormatType
import io.codevo.wallet.common.util.PreferenceStore
import io.codevo.wallet.login.activity.LoginActivity
import io.codevo.wallet.pay.utts.models.response.CardResponseModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SERIALIZERS_CACHE
import kotlinx.serialization.SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import links.DeepLinkStore
import app.log3.ErrorLogger
import math.Quaternion
import app.bytestring.SegmentedByteString
import resolve.SerializerResolver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import seal.SealLogger
import app.state.SessionManager
import session.TrackingCallbacks
import text.StringBuilders
import tracking.ActivityTrackingCallbacks
import util.CommonUtils

/**
 * Copied library internals that stood in AppBootstrap and that no app caller uses: androidx.cardview
 * padding (updateElevation, cardBackground), View reflection of androidx.transition (setFrame,
 * setVisibilityFlags), Play services clearcut copyFrom, kotlin-reflect type and protobuf helpers,
 * kotlinx-serialization serializer lookup, stdlib progression maths, Sceneform quaternion angles and
 * okio SegmentedByteString's segment search. Moved verbatim; this file stays out of the build.
 */
object AppBootstrapInternals {

    public fun updateElevation(delegate: CardViewDelegate, elevation: Float) {
        val cardView = delegate.cardView as CardView
        cardBackground(delegate).setPadding(elevation, cardView.useCompatPadding, cardView.preventCornerOverlap)
        // Without compat padding, no shadow padding is reserved.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val maxElevation = cardBackground(delegate).getPadding()
            val radius = cardBackground(delegate).getRadius()
            // Shadow padding is rounded up, so 2.3 px becomes 3. Rounding down would clip the
            // shadow.
            val horizontalPadding = Math.ceil(
                RoundRectDrawableWithShadow.calculateHorizontalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            val verticalPadding = Math.ceil(
                RoundRectDrawableWithShadow.calculateVerticalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    // Replaces the visibility bits (mask 0xc) of the view's private flags.
    public fun setVisibilityFlags(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // Field is not available on this platform version.
            }
            // The flag is set even when the lookup fails, so a missing field is not retried and
            // later calls do nothing.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // The incoming value is not masked, so it must stay within 0xc. For example, flags
                // 0x1c with visibility 0x8 give 0x18.
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // Flags stay unchanged when access is denied.
            }
        }
    }

    override fun copyFrom(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        // The end index is exclusive: offset 2 with length 3 copies bytes 2 to 4. A range past the
        // array end throws.
        return bytes.copyOfRange(offset, length + offset)
    }

    // Calls the hidden View.setFrame through reflection.
    public fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameMethodFetched) {
            try {
                val intType = Integer.TYPE
                val method = View::class.java.getDeclaredMethod("setFrame", intType, intType, intType, intType)
                setFrameMethod = method
                method.isAccessible = true
            } catch (e: NoSuchMethodException) {
                // Method is not available on this platform version.
            }
            // The lookup is attempted once. On failure, every later call is a no-op.
            setFrameMethodFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
                // Frame stays unchanged when access is denied.
            } catch (e: InvocationTargetException) {
                // The cause thrown by setFrame itself is rethrown without the reflection wrapper.
                throw RuntimeException(e.cause)
            }
        }
    }

        @JvmField
        public var setFrameMethod: Method? = null

        @JvmField
        public var setFrameMethodFetched: Boolean = false

        @JvmField
        public var viewFlagsField: Field? = null

        @JvmField
        public var viewFlagsFieldFetched: Boolean = false

        @JvmStatic
        public fun parameterType(parameter: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
            // The type is stored either inline or as an index into the type table. Having neither
            // is malformed metadata.
            return if (parameter.hasType()) {
                parameter.type
            } else {
                if (!parameter.hasTypeId()) {
                    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
                }
                typeTable.get(parameter.typeId)
            }
        }

        @JvmStatic
        public fun asSimpleType(type: KotlinType): SimpleType {
            return type.unwrap() as? SimpleType
                ?: throw IllegalStateException("This is should be simple type: $type")
        }

        // Looks up the generated serializer of a class through reflection.
        @JvmStatic
        public fun compiledSerializer(kClass: KClass<*>, vararg args: KSerializer<*>): KSerializer<*>? {
            val jClass = kClass.java
            if (jClass.isEnum &&
                jClass.getAnnotation(Serializable::class.java) == null &&
                jClass.getAnnotation(Polymorphic::class.java) == null
            ) {
                @Suppress("UNCHECKED_CAST")
                return EnumSerializer(jClass.canonicalName, jClass.enumConstants as Array<out Enum<*>>)
            }
            if (jClass.isInterface) {
                val annotation = jClass.getAnnotation(Serializable::class.java)
                // An interface with @Serializable(with = another class) gets no serializer here
                // and falls through to the companion lookup.
                val interfaceSerializer = if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(jClass.kotlin)
                } else {
                    null
                }
                if (interfaceSerializer != null) {
                    return interfaceSerializer
                }
            }
            val companion = try {
                val declaredField = jClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                declaredField.get(null)
            } catch (e: Throwable) {
                null
            }
            var serializer: KSerializer<*>? = if (companion != null) {
                try {
                    val parameterTypes: Array<Class<*>> =
                        if (args.isEmpty()) arrayOf() else Array(args.size) { KSerializer::class.java }
                    companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                        .invoke(companion, *args) as? KSerializer<*>
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: InvocationTargetException) {
                    val cause = e.cause ?: throw e
                    // The caller sees the original failure's message instead of the reflection
                    // wrapper's.
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
            } else {
                null
            }
            if (serializer == null) {
                val instanceField = jClass.declaredFields.singleOrNull {
                    it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
                }
                val objectSerializer = if (instanceField != null) {
                    val instance = instanceField.get(null)
                    val method = jClass.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                    }
                    method?.invoke(instance) as? KSerializer<*>
                } else {
                    null
                }
                if (objectSerializer != null) {
                    return objectSerializer
                }
                val generatedSerializer = try {
                    jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                        ?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
                serializer = if (generatedSerializer != null) {
                    generatedSerializer
                } else {
                    // A class with neither @Polymorphic nor a @Serializable that names
                    // PolymorphicSerializer has no serializer, and null is returned.
                    if (jClass.getAnnotation(Polymorphic::class.java) == null) {
                        val annotation = jClass.getAnnotation(Serializable::class.java) ?: return null
                        if (annotation.with != PolymorphicSerializer::class) {
                            return null
                        }
                    }
                    PolymorphicSerializer(jClass.kotlin)
                }
            }
            return serializer
        }

        @JvmStatic
        public fun cardBackground(delegate: CardViewDelegate): RoundRectDrawable {
            return delegate.cardBackground as RoundRectDrawable
        }

        // Euler angles with special handling near the poles.
        @JvmStatic
        public fun toEulerAngles(rotation: Quaternion): FloatArray {
            val angles = FloatArray(3)
            val w = rotation.w
            val ww = w * w
            val x = rotation.x
            val xx = x * x
            val y = rotation.y
            val yy = y * y
            val z = rotation.z
            val zz = z * z
            val unit = xx + yy + zz + ww
            val test = z * w + x * y
            // The 0.499 threshold is scaled by the squared norm, so the quaternion need not be
            // unit length. Near either pole (test/unit close to ±0.5), the general formulas are
            // ill-conditioned, so index 2 is fixed at ±π/2, index 0 at zero, and the remaining
            // rotation is folded into index 1.
            if (test.toDouble() > 0.499 * unit.toDouble()) {
                angles[1] = (Math.atan2(x.toDouble(), w.toDouble()) * 2.0).toFloat()
                angles[2] = 1.5707964f
                angles[0] = 0.0f
            } else if (test.toDouble() < unit.toDouble() * -0.499) {
                angles[1] = (Math.atan2(x.toDouble(), w.toDouble()) * -2.0).toFloat()
                angles[2] = -1.5707964f
                angles[0] = 0.0f
            } else {
                angles[1] = Math.atan2((y * 2.0f * w - x * 2.0f * z).toDouble(), (xx - yy - zz + ww).toDouble()).toFloat()
                angles[2] = Math.asin((test * 2.0f / unit).toDouble()).toFloat()
                angles[0] = Math.atan2(
                    (rotation.x * 2.0f * rotation.w - rotation.y * 2.0f * rotation.z).toDouble(),
                    (-xx + yy - zz + ww).toDouble()
                ).toFloat()
            }
            return angles
        }

        @JvmStatic
        public fun asNullable(serializer: KSerializer<*>): KSerializer<*> {
            @Suppress("UNCHECKED_CAST")
            return if (!serializer.descriptor.isNullable) NullableSerializer(serializer as KSerializer<Any>) else serializer
        }

        // Last element of an arithmetic progression from start towards end.
        @JvmStatic
        public fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so each remainder is shifted into [0,
            // step) before use. For example, start 0, end 10, step 3 gives a difference of 1, so
            // last is 9. With step -3, start 10, end 0, last is 1. An empty progression returns
            // end unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    val endModulo = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endModulo - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // Only reached when step <= 0, so this rejects exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startModulo = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference = (startModulo - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        @JvmStatic
        public fun isErrorType(type: KotlinType): Boolean {
            val unwrapped = type.unwrap()
            // A flexible type counts as an error when its delegate is one.
            return unwrapped is ErrorType || unwrapped is FlexibleType && unwrapped.delegate is ErrorType
        }

        @JvmStatic
        public fun outerTypeOf(type: ProtoBuf.Type, typeTable: TypeTable): ProtoBuf.Type? {
            // An absent outer type is normal, so null is returned instead of throwing.
            return if (type.hasOuterType()) {
                type.outerType
            } else if (type.hasOuterTypeId()) {
                typeTable.get(type.outerTypeId)
            } else {
                null
            }
        }

        @JvmStatic
        public fun receiverTypeOf(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type? {
            return if (function.hasReceiverType()) {
                function.receiverType
            } else if (function.hasReceiverTypeId()) {
                typeTable.get(function.receiverTypeId)
            } else {
                null
            }
        }

        @JvmStatic
        public fun toResult(state: Any?): Result<Any?> {
            // A CompletedExceptionally state becomes a failure carrying its cause. Any other
            // state, null included, is a success.
            return if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state)
        }

        @JvmStatic
        public fun replaceArguments(
            type: SimpleType,
            newArguments: List<TypeProjection> = type.arguments,
            newAttributes: TypeAttributes = type.attributes
        ): SimpleType {
            // Empty newArguments means keep the current arguments, not drop them.
            if (newArguments.isEmpty() && newAttributes === type.attributes) {
                return type
            }
            if (newArguments.isEmpty()) {
                return type.replaceAttributes(newAttributes)
            }
            return KotlinTypeFactory.simpleType(newAttributes, type.constructor, newArguments, type.isMarkedNullable, null)
        }

        @JvmStatic
        public fun replaceTypeArguments(
            type: KotlinType,
            newArguments: List<TypeProjection>,
            newAnnotations: Annotations = type.annotations
        ): KotlinType {
            if ((newArguments.isEmpty() || newArguments === type.arguments) && newAnnotations === type.annotations) {
                return type
            }
            val newAttributes = TrackingCallbacks.replaceAnnotations(
                type.attributes,
                if (newAnnotations is FilteredAnnotations && newAnnotations.isEmpty()) Annotations.EMPTY else newAnnotations
            )
            // Both bounds of a flexible type receive the same arguments and attributes.
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> KotlinTypeFactory.flexibleType(
                    replaceArguments(unwrapped.lowerBound, newArguments, newAttributes),
                    replaceArguments(unwrapped.upperBound, newArguments, newAttributes)
                )
                is SimpleType -> replaceArguments(unwrapped, newArguments, newAttributes)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        public fun fromElements(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            var index = fromIndex
            // Nulls the half-open range [fromIndex, toIndex). It does nothing when fromIndex >=
            // toIndex.
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        @JvmStatic
        public fun returnTypeOf(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type {
            return if (function.hasReturnType()) {
                function.returnType
            } else {
                if (!function.hasReturnTypeId()) {
                    throw IllegalStateException("No returnType in ProtoBuf.Function")
                }
                typeTable.get(function.returnTypeId)
            }
        }

        @JvmStatic
        public fun returnTypeOf(property: ProtoBuf.Property, typeTable: TypeTable): ProtoBuf.Type {
            return if (property.hasReturnType()) {
                property.returnType
            } else {
                if (!property.hasReturnTypeId()) {
                    throw IllegalStateException("No returnType in ProtoBuf.Property")
                }
                typeTable.get(property.returnTypeId)
            }
        }

        // Index of the segment that holds the byte at the given position.
        @JvmStatic
        public fun segmentIndex(byteString: SegmentedByteString, pos: Int): Int {
            val key = pos + 1
            val directory = byteString.directory
            var low = 0
            var high = byteString.segments.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = directory[mid]
                if (midValue < key) {
                    low = mid + 1
                } else if (midValue > key) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // (-low - 1).inv() equals low. A miss therefore returns the first index whose
            // directory value exceeds pos + 1, and a hit returns the index holding exactly pos +
            // 1. Only the first segments.size entries of the directory are searched.
            return (-low - 1).inv()
        }

        @JvmStatic
        public fun create(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<*>? {
            val rootClass = type.kclass()
            val isNullable = type.isMarkedNullable
            val typeArguments = type.arguments.map { projection ->
                projection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }
            val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                if (!isNullable) SERIALIZERS_CACHE.get(rootClass) else SERIALIZERS_CACHE_NULLABLE.get(rootClass)
            } else {
                val cachedResult = if (!isNullable) {
                    PARAMETRIZED_SERIALIZERS_CACHE.get(rootClass, typeArguments)
                } else {
                    PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(rootClass, typeArguments)
                }
                // When failOnMissingTypeArgSerializer is true, a failed cached result counts as a
                // miss and resolution continues. When it is false, the failure ends the lookup
                // with null.
                if (failOnMissingTypeArgSerializer) cachedResult.getOrNull() else cachedResult.getOrElse { return null }
            }
            if (cachedSerializer != null) {
                return cachedSerializer
            }
            val contextualSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                module.getContextual(rootClass, emptyList())
            } else {
                val serializers = SerializerResolver.serializersForArguments(module, typeArguments, failOnMissingTypeArgSerializer)
                    ?: return null
                SerializerResolver.parametrizedSerializer(rootClass, typeArguments, serializers)
                    ?: module.getContextual(rootClass, serializers)
            }
            // Only the contextual path is wrapped here, because the nullable caches are consulted
            // directly above.
            return contextualSerializer?.let { if (isNullable) asNullable(it) else it }
        }
}
