package app.support

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import app.binding.amount.PaymentUtils
import app.decision.Decision
import app.deeplink.BaseAction
import app.deeplink.CardRequestAction
import app.descriptor.AnnotationDeserializer
import app.descriptor.AnnotationLoader
import app.descriptor.CallableKind
import app.descriptor.ProtoContainer
import app.encode.BitmapPool
import app.encode.BitmapResource
import app.encode.EncodeStrategy
import app.encode.Encoder
import app.encode.Options
import app.encode.Resource
import app.metadata.NameResolver
import app.module.ModuleDescriptor
import app.module.NotFoundClasses
import app.proto.ProtoAnnotation
import app.proto.ProtoCallable
import app.proto.ProtoClass
import app.proto.ProtoConstructor
import app.proto.ProtoField
import app.proto.ProtoFunction
import app.proto.ProtoMessage
import app.proto.ProtoProperty
import app.proto.ProtoValueParameter
import app.protocol.ProtocolHolder
import app.tasks.Task
import app.tasks.TaskListener
import app.tasks2.DimensionUtils
import belvotix.CryptoSession
import com.google.firebase.messaging.EnhancedIntentService
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.home.activity.HomeActivity
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Members of CallbackHolder that are copied library internals (kotlin-reflect annotation loading, Glide bitmap encoding, Firebase intent service, Crashlytics marker, Firebase installations cross-process lock, the MCBP advice-and-reasons label) that no caller of the app uses; moved here verbatim. This file stays out of the build.
 */
class CallbackHolderInternals(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : AnnotationLoader, TaskListener, Encoder {
    override fun loadClassAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage
    ): List<Any> {
        return emptyList<Any>()
    }

    override fun handleIntent(intent: Task<*>) {
        (this.first as EnhancedIntentService).a(this.second as Intent)
    }

    override fun loadEmptyPropertyList(
        container: ProtoContainer,
        proto: ProtoMessage
    ): List<Any> {
        return emptyList<Any>()
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoCallable,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ProtoValueParameter
    ): List<Any> {
        // An absent extension is treated as no annotations, so the result is an empty list, never
        // null.
        val annotations =
            proto.getExtension((this.first as ProtocolHolder).parameterAnnotation) ?: emptyList<ProtoAnnotation>()
        return annotations.map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadTypeAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        kind: CryptoSession
    ): Any? {
        return null
    }

    override fun loadConstructorAnnotations(
        proto: ProtoConstructor,
        nameResolver: NameResolver
    ): List<Any> {
        val annotations =
            proto.getExtension((this.first as ProtocolHolder).constructorAnnotation) ?: emptyList<ProtoAnnotation>()
        return annotations.map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, nameResolver)
        }
    }

    override fun loadFieldAnnotations(
        container: ProtoContainer,
        proto: ProtoField
    ): List<Any> {
        val annotations =
            proto.getExtension((this.first as ProtocolHolder).fieldAnnotation) ?: emptyList<ProtoAnnotation>()
        return annotations.map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadPropertyAnnotations(
        proto: ProtoProperty,
        nameResolver: NameResolver
    ): List<Any> {
        val annotations =
            proto.getExtension((this.first as ProtocolHolder).propertyAnnotation) ?: emptyList<ProtoAnnotation>()
        return annotations.map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, nameResolver)
        }
    }

    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: ProtoCallable,
        kind: CallableKind
    ): List<Any> {
        val holder: ProtocolHolder = this.first as ProtocolHolder
        // Property protos carry no kind of their own, so the CallableKind picks the getter, setter
        // or delegate extension. Any other kind, or any other proto type, throws.
        val annotations: List<ProtoAnnotation>? = when (proto) {
            is ProtoClass -> proto.getExtension(holder.classAnnotation)
            is ProtoFunction -> proto.getExtension(holder.functionAnnotation)
            is ProtoMessage -> {
                when (kind) {
                    CallableKind.GETTER -> proto.getExtension(holder.propertyGetterAnnotation)
                    CallableKind.DELEGATE_FIELD -> proto.getExtension(holder.propertyDelegateAnnotation)
                    CallableKind.SETTER -> proto.getExtension(holder.propertySetterAnnotation)
                    else -> throw IllegalStateException("Unsupported callable kind with property proto".toString())
                }
            }
            else -> throw IllegalStateException("Unknown message: $proto".toString())
        }
        // A missing extension for the chosen callable yields an empty list.
        return (annotations ?: emptyList<ProtoAnnotation>()).map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (this.second as Encoder).getEncodeStrategy(options)
    }

    /**
     * data must be a Resource<BitmapDrawable>. Its bitmap is rewrapped with the pool from first so
     * the wrapped encoder in second receives a BitmapResource.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        return (this.second as Encoder).encode(
            BitmapResource(
                (data as Resource<BitmapDrawable>).get().bitmap,
                this.first as BitmapPool
            ), file, options
        )
    }

    override fun loadEnumEntryAnnotation(
        container: ProtoContainer,
        enumEntryProto: ProtoMessage,
        nameResolver: CryptoSession
    ): Any? {
        // When the enum entry has no such extension, null is returned and loadConstant is not
        // called.
        val unboxedAnnotation =
            DimensionUtils.getExtension(
                enumEntryProto,
                (this.first as ProtocolHolder).enumEntryAnnotation
            ) as ProtoAnnotation.Argument.Value?
        return if (unboxedAnnotation == null) null else (this.second as AnnotationDeserializer).loadConstant(
            nameResolver,
            unboxedAnnotation,
            container.nameResolver
        )
    }

    override fun loadStaticAnnotations(container: ProtoContainer.ClassContainer): List<Any> {
        val annotations =
            container.proto.getExtension((this.first as ProtocolHolder).staticAnnotation) ?: emptyList<ProtoAnnotation>()
        return annotations.map {
            (this.second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadEmptyAnnotations(
        container: ProtoContainer,
        proto: ProtoCallable,
        kind: CallableKind
    ): List<Any> {
        return emptyList<Any>()
    }

    /**
     * first is the marker file name and second the FileStore. A creation failure is logged and
     * swallowed. createNewFile leaves an existing marker untouched.
     */
    fun createMarker() {
        val markerName = this.first as String
        try {
            File((this.second as FileStore).getFilesDir(), markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * The lock is released before its channel is closed. I/O errors are logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun toString(): String {
        // Only kind 4 gets the fixed label. Its slot reads fail with ClassCastException if first
        // is not a Decision or second not a List. Every other kind falls back to Object.toString.
        when (this.kind) {
            4 -> {
                PaymentUtils.getCachedConfig().javaClass
                Objects.toString(this.first as Decision)
                String.format("Reasons=%s]", this.second as List<*>)
                return "MchipAdviceAndReasons"
            }
        }
        return super.toString()
    }

    constructor(
        module: ModuleDescriptor,
        notFoundClasses: NotFoundClasses?,
        protocol: ProtocolHolder
    ) : this(protocol, 2, AnnotationDeserializer(module, notFoundClasses))

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): CallbackHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            return try {
                channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                lock = channel.lock()
                // Slot order (channel, lock) matches what releaseLock casts.
                CallbackHolder(channel, 1, lock)
            } catch (e: Throwable) {
                // Only I/O failures and errors are swallowed; anything else propagates.
                if (e !is IOException && e !is Error) {
                    throw e
                }
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
                // Partial state is undone lock first, then channel. Errors here are ignored so the
                // caller still gets null.
                lock?.let {
                    try {
                        it.release()
                    } catch (e2: IOException) {
                    }
                }
                channel?.let {
                    try {
                        it.close()
                    } catch (e3: IOException) {
                    }
                }
                null
            }
        }
    }
}
