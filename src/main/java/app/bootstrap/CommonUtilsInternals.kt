package app.bootstrap

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.google.ar.core.Pose
import com.sylatix.mpsdk.implementation.UpperBounds
import java.nio.Buffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.internal.UndeliveredElementException
import app.bytebuffer.ByteBufferUtil
import app.bytes.BytesResource
import app.cancellable.CancellableStart
import app.coroutineinternal.ScopeCoroutine
import app.coroutineinternal.ThreadContext
import app.coroutines.CompletedExceptionally
import app.coroutines.CompletionStates
import app.coroutines.CopyableElementsCheck
import app.coroutines.CoroutineContextElement
import app.coroutines.CoroutineContexts
import app.coroutines.CoroutineScope
import app.coroutines.CoroutineStart
import app.coroutines.DispatchedCoroutine
import app.coroutines.Dispatchers
import app.coroutines.LazyStandaloneCoroutine
import app.coroutines.StandaloneCoroutine
import app.coroutines.UndispatchedCoroutine
import app.descriptors.DeclarationDescriptor
import app.descriptors.TypeParameterDescriptor
import app.deserialization.NameResolver
import app.deserialization.TypeTable
import app.geometry.Vector3
import app.gif.GifDrawable
import app.hex.HexDigits
import app.imageloader.ImageLoader
import notification.image.ImageRequestManager
import notification.image.ImageRequestOptions
import app.inlineclasses.InlineClassTypes
import app.jobs.JobChecks
import app.jvmproto.JvmProtoBuf
import app.jvmsignature.JvmProtoBufUtil
import app.loadoptions.Options
import app.proto.PropertyProto
import app.protoext.ProtoExtensions
import app.renderer.DescriptorRenderer
import app.resource.Resource
import app.signatures.MemberSignature
import app.typechecker.ClassicTypeSystemContext.Defaults
import app.typechecker.SimpleClassicTypeSystemContext
import app.typemodel.KotlinTypeMarker
import app.typemodel.SimpleTypeMarker
import app.typemodel.TypeConstructorMarker
import app.types.KotlinType
import app.types.TypeConstructor
import app.undispatched.Undispatched

/**
 * Copied library internals (kotlinx-coroutines, kotlin-reflect, okio/stdlib, Glide, ARCore) that were
 * merged into CommonUtils; moved here verbatim. Stays off the build (its library types are absent).
 */
object CommonUtilsInternals : ResourceTranscoder<GifDrawable, ByteArray> {

    /**
     * Runs block in context merged onto the caller's. There are three paths: an unchanged context
     * runs in place, a changed interceptor dispatches and may suspend, and any other change runs
     * undispatched with the thread-context elements swapped.
     */
    fun withCorrectContext(context: CoroutineContext,
                           block: Function2<Any?, Any?, Any?>,
                           continuation: Continuation<Any?>): Any? {
        val oldContext = continuation.context
        // The fold reports whether any element of context is copyable. Only then is foldCopies
        // needed; otherwise plus is enough, where elements of context replace those with the same
        // key.
        val newCtx = if (!context.fold(false, CopyableElementsCheck.INSTANCE)) {
            oldContext + context
        } else {
            CoroutineContexts.foldCopies(oldContext, context, false)
        }
        JobChecks.ensureActive(newCtx)
        val result: Any?
        if (newCtx === oldContext) {
            val coroutine = ScopeCoroutine(continuation, newCtx)
            result = Undispatched.startUndispatchedOrReturn(coroutine, coroutine, block)
        } else if (newCtx[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
            val coroutine = DispatchedCoroutine(continuation, newCtx)
            CancellableStart.startCoroutineCancellable(block, coroutine, coroutine)
            // Mark the coroutine as suspended unless it has already produced its result.
            do {
                val decisionUpdater = DispatchedCoroutine.DECISION
                val decision = decisionUpdater.get(coroutine)
                if (decision != 0) {
                    if (decision != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    val state = CompletionStates.unboxState(coroutine.state)
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    return state
                }
            } while (!decisionUpdater.compareAndSet(coroutine, 0, 1))
            result = COROUTINE_SUSPENDED
        } else {
            val coroutine = UndispatchedCoroutine(continuation, newCtx)
            val coroutineContext = coroutine.context
            // Thread-context values are installed only for the undispatched run and restored in
            // finally, even when block throws.
            val oldValue = ThreadContext.updateThreadContext(coroutineContext, null)
            result = try {
                Undispatched.startUndispatchedOrReturn(coroutine, coroutine, block)
            } finally {
                ThreadContext.restoreThreadContext(coroutineContext, oldValue)
            }
        }
        return result
    }

    fun callUndeliveredElementCatchingException(undeliveredElement: Function1<Any?, Unit>, element: Any?, exception: UndeliveredElementException?): UndeliveredElementException? {
        return try {
            undeliveredElement(element)
            exception
        } catch (e: Throwable) {
            // The first failure is wrapped in a new exception and later ones are added to it as
            // suppressed, so a single exception collects them all. A new wrapper is also built
            // when e is already the existing exception's cause.
            if (exception == null || exception.cause === e) UndeliveredElementException("Exception in undelivered element handler for $element", e)
            else { exception.addSuppressed(e); exception }
        }
    }

    fun checkRadix(radix: Int) {
        // Radix 36 uses digits 0-9 plus 26 letters.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    fun transformKType(kotlinType: KotlinTypeMarker, typeParameters: HashSet<TypeConstructorMarker>): KotlinTypeMarker? {
        val typeSystem = SimpleClassicTypeSystemContext.INSTANCE
        val typeConstructor = Defaults.typeConstructor(typeSystem, kotlinType)
        // A constructor already in the set means the expansion has looped back on itself, and null
        // stops it. The set is never cleared, so it also spans sibling branches.
        if (!typeParameters.add(typeConstructor)) {
            return null
        }
        val typeParameter = Defaults.getTypeParameterClassifier(typeConstructor)
        val expandedType: KotlinTypeMarker
        if (typeParameter != null) {
            if (typeParameter !is TypeParameterDescriptor) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
            }
            val upperBound = UpperBounds.getRepresentativeUpperBound(typeParameter)
            expandedType = transformKType(upperBound, typeParameters) ?: return null
            val upperBoundIsPrimitiveOrInline = Defaults.isInlineClass(Defaults.typeConstructor(typeSystem, upperBound)) ||
                (upperBound is SimpleTypeMarker && Defaults.isPrimitiveType(upperBound))
            // A nullable type parameter whose primitive or inline bound expands to a primitive
            // becomes the nullable bound, not a nullable primitive.
            if (expandedType is SimpleTypeMarker && Defaults.isPrimitiveType(expandedType) &&
                Defaults.isNullableType(kotlinType) && upperBoundIsPrimitiveOrInline) {
                return typeSystem.makeNullable(upperBound)
            }
            // A marked-nullable parameter whose expansion is not nullable keeps its nullability.
            if (!Defaults.isNullableType(expandedType) && typeSystem.isMarkedNullable(kotlinType)) {
                return typeSystem.makeNullable(expandedType)
            }
        } else {
            if (!Defaults.isInlineClass(typeConstructor)) {
                return kotlinType
            }
            if (kotlinType !is KotlinType) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $kotlinType, ${kotlinType::class}")
            }
            val underlyingType = InlineClassTypes.underlyingType(kotlinType) ?: return null
            expandedType = transformKType(underlyingType, typeParameters) ?: return null
            // A nullable inline class stays as itself when its expansion is already nullable or
            // primitive. Otherwise the expansion is made nullable.
            if (Defaults.isNullableType(kotlinType)) {
                if (Defaults.isNullableType(expandedType) ||
                    expandedType is SimpleTypeMarker && Defaults.isPrimitiveType(expandedType)) {
                    return kotlinType
                }
                return typeSystem.makeNullable(expandedType)
            }
        }
        return expandedType
    }

    fun describe(typeConstructor: TypeConstructor): String {
        return StringBuilder().apply {
            appendln("type: ${typeConstructor}")
            appendln("hashCode: ${typeConstructor.hashCode()}")
            appendln("javaClass: ${typeConstructor.javaClass.canonicalName}")
            var declaration: DeclarationDescriptor? = typeConstructor.declarationDescriptor
            // Walks outward through the containing declarations, adding one fqName/javaClass pair
            // per level.
            while (declaration != null) {
                appendln("fqName: " + DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration))
                appendln("javaClass: ${declaration.javaClass.canonicalName}")
                declaration = declaration.containingDeclaration
            }
        }.toString()
    }

    fun StringBuilder.appendln(str: String) {
        this.append(str).append('\n')
    }

    fun charsEqual(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        // Compares the uppercase forms and also the lowercase of those, covering characters whose
        // case mappings do not round-trip.
        return if (char1 == char2) true else if (!ignoreCase) false else (char1.uppercaseChar()
            .equals(char2.uppercaseChar(), ignoreCase = false)
                || char1.uppercaseChar().lowercaseChar() == char2.uppercaseChar().lowercaseChar())
    }

    fun getPropertySignature(
        proto: PropertyProto,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        field: Boolean = false,
        synthetic: Boolean = false,
        requireHasFieldFlag: Boolean = true
    ): MemberSignature? {
        val propertySignature = JvmProtoBuf.propertySignature
        // The signature extension is required even in field mode.
        val signature = ProtoExtensions.getExtensionOrNull(proto, propertySignature) ?: return null
        if (field) {
            val fieldSignature = JvmProtoBufUtil.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
                ?: return null
            return MemberSignature.Companion.fromJvmMemberSignature(fieldSignature)
        }
        // Bit 1 of the flags marks a present synthetic method.
        if (synthetic && (signature.flags and 2) == 2) {
            val syntheticMethod = signature.syntheticMethod
            val name = nameResolver.getString(syntheticMethod.name)
            val desc = nameResolver.getString(syntheticMethod.desc)
            return MemberSignature(name + desc)
        }
        return null
    }

    fun Char.isWhitespaceOrBlank(): Boolean {
        // isWhitespace excludes non-breaking spaces, and isSpaceChar adds them. isSpaceChar alone
        // would miss tabs and newlines.
        return Character.isWhitespace(this) || Character.isSpaceChar(this)
    }

    fun launch(parentScope: CoroutineScope, context: CoroutineContextElement?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, defaultsMask: Int): StandaloneCoroutine {
        // Bit 0 selects the empty context, bit 1 the default start mode.
        var addedContext: CoroutineContext? = context
        if ((defaultsMask and 1) != 0) {
            addedContext = EmptyCoroutineContext
        }
        var coroutineStart = start
        if ((defaultsMask and 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT
        }
        var newContext = CoroutineContexts.foldCopies(parentScope.coroutineContext, addedContext, true)
        val defaultDispatcher = Dispatchers.Default
        // A dispatcher is added only when no interceptor is present. The identity check skips the
        // case where the context is the default dispatcher itself.
        if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext + defaultDispatcher
        }
        // A lazy coroutine keeps block and runs nothing until it is started or joined.
        val coroutine: StandaloneCoroutine = if (coroutineStart == CoroutineStart.LAZY) {
            LazyStandaloneCoroutine(newContext, block)
        } else {
            StandaloneCoroutine(newContext, true)
        }
        coroutine.start(coroutineStart, coroutine, block)
        return coroutine
    }

    fun ImageView.loadIntoImage(imageUrl: String?, placeHolderImage: Drawable?) {
        val builder = (ImageLoader.with(this.context) as ImageRequestManager).loadDrawableUrl(imageUrl)
        placeHolderImage?.let {
            // The placeholder is used only as the error drawable. Existing options are reused when
            // already of this type, and copied otherwise.
            val errorRequestOptions = when (builder.mutableOptions) {
                is ImageRequestOptions -> (builder.mutableOptions as ImageRequestOptions).errorDrawable(placeHolderImage)
                else -> ImageRequestOptions().applyOptions(builder.options).errorDrawable(placeHolderImage)
            }
            builder.options = errorRequestOptions
        }
        builder.into(this)
    }

    fun Byte.toHexString(): String {
        val digits = HexDigits.DIGITS
        // Masking with 0xf removes the sign extension. -85 (0xAB) gives -6 after shr 4, and
        // masking gives 10, so the result is digits[10] then digits[11].
        val chars = charArrayOf(digits[(this.toInt() shr 4) and 0xf], digits[this.toInt() and 0xf])
        return String(chars)
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val buffer = resource.get().state.frameLoader.decoder.data.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = buffer.array()
        } else {
            // The position is reset to 0 so that everything up to limit is copied whatever the
            // decoder has read. The cast to Buffer avoids the covariant ByteBuffer.position
            // overload that older runtimes lack.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(bytes)
        }
        return BytesResource(bytes)
    }

}
