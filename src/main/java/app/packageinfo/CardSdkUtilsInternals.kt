package app.packageinfo

import B8.l_2
import Bl.x_2
import C8.e_2
import Cl.C_2
import Cl.y_2
import D8.f_2
import Vk.i_2
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.internal.measurement.c1_2
import com.google.firebase.perf.metrics.Trace
import com.sylatix.mpsdk.card.profile.DigitizedCardProfile
import com.sylatix.mpsdk.card.profile.IccPrivateKeyCrtComponentsJson
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json
import com.sylatix.mpsdk.card.profile.v2.DigitizedCardProfileV2Json
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.text.MessageFormat
import java.util.Arrays
import belvotix.A_2
import belvotix.m0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import nk.Q_2
import ok.g_2
import qk.j_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tk.K
import tk.b0_2
import tk.h_2
import tk.u_2
import xl.k0_2
import xl.p_2
import inflate.BindingInflater
import app.log2.StringLogger
import perf.TraceFactory
import app.log3.ErrorLogger

/*
 * Copied library internals that R8 merged into CardSdkUtils (kotlin-reflect inline-class helpers, coroutine
 * internals, the card SDK's profile and key-exchange helpers, a UCS logger, colour maths); no app caller uses them.
 * They stay out of the build.
 */
object CardSdkUtilsInternals {

        @JvmField
        var logger: StringLogger? = BindingInflater()

        @JvmField
        var instance: CardSdkUtils? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var instantAppCache: Boolean? = null

        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
            val trace: Trace? = TraceFactory.newTrace("LayoutUtil.inflateViewBinding(i,l,p,a)")
            trace?.start()
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, null)
            if (trace != null) {
                // The attribute records the binding's runtime class name, which is known only
                // after inflation.
                trace.putAttribute("binding_class", binding.javaClass.simpleName)
                trace.stop()
            }
            return binding
        }

        /**
         * Synchronized because the cache lives in shared statics. It is reused only while the same
         * application context comes in; another context recomputes it.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            if ((appContext == null) || (appContext !== applicationContext) || (instantAppCache == null)) {
                instantAppCache = null
                if (X2.h_2.a()) {
                    instantAppCache = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        // Fallback: a loadable instant-apps runtime class counts as an instant
                        // app.
                        context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        instantAppCache = true
                    } catch (ignore: ClassNotFoundException) {
                        instantAppCache = false
                    }
                }
                // Stored only after a result is set, so a throw above leaves the cache null and it
                // is recomputed next call.
                appContext = applicationContext
            }
            // Both branches assign instantAppCache, so !! cannot throw here.
            return instantAppCache!!
        }

    /*
     * Returns newSize bytes of value, starting at index oldSize
     */
    override fun b(oldSize: Int, newSize: Int, value: ByteArray): ByteArray {
        // Copies value from oldSize until oldSize + newSize. An end past value.size pads with zero
        // bytes, an oldSize past the end throws, and a negative newSize throws
        // IllegalArgumentException. Example: 10 bytes and b(2, 3) give bytes 2, 3 and 4.
        return Arrays.copyOfRange(value, oldSize, newSize + oldSize)
    }

        @JvmField
        var keyParamsA: D8.b_2? = null

        @JvmField
        var keyParamsB: f_2? = null

        @JvmField
        var cryptoEngine: e_2? = null

        @JvmStatic
        fun runBlockAndComplete(coroutine: y_2<*>, receiver: y_2<*>, block: (Any?, Any?) -> Any?): Any? {
            var result: Any?
            try {
                // A throw from block is wrapped in p_2 instead of propagating, so it goes through
                // e0 like any other result and is rethrown below.
                result = block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                result = p_2(e, false)
            }
            // COROUTINE_SUSPENDED from block is returned as is, without calling e0.
            var returned: Any? = COROUTINE_SUSPENDED
            if (result !== returned) {
                val state = coroutine.e0(result)
                // Still waiting for children: report suspension
                if (state !== k0_2.b) {
                    if (state is p_2) {
                        // A p_2 state rethrows its stored Throwable instead of returning it.
                        throw state.a
                    }
                    returned = k0_2.a(state)
                }
            }
            return returned
        }

        /**
         * Returns the class only when type fails m0_2.g, or when the i_2.e result fails both
         * m0_2.g and j_2.F; every other path gives null.
         */
        @JvmStatic
        fun inlineClassFor(type: A_2): Class<*>? {
            val klass = classFor(type.x().q()) ?: return null
            if (!m0_2.g(type)) {
                return klass
            }
            val underlying = i_2.e(type) ?: return null
            if (!m0_2.g(underlying) && !j_2.F(underlying)) {
                return klass
            }
            return null
        }

        /**
         * Null means the descriptor is not a tk.e_2 or fails i_2.b. A class that passes those
         * checks but cannot be found throws nk.I_2 instead.
         */
        @JvmStatic
        fun classFor(descriptor: tk.k_2?): Class<*>? {
            val klass: Class<*>?
            if (descriptor is tk.e_2 && i_2.b(descriptor)) {
                klass = Q_2.j(descriptor)
                if (klass == null) {
                    throw nk.I_2(
                        "Class object for the class " + descriptor.getName() + " cannot be found (classId="
                                + Zk.a_2.f(descriptor as h_2) + ")"
                    )
                }
            } else {
                klass = null
            }
            return klass
        }

        @JvmStatic
        fun invokeWithContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: (Any?, Any?) -> Any?,
            continuation: Continuation<Any?>
        ): Any? {
            val oldValue = C_2.c(context, countOrElement)
            val result: Any?
            try {
                val frame = x_2(continuation, context)
                result = block.invoke(value, frame)
            } finally {
                // C_2.a always gets the value returned by C_2.c, even when block throws.
                C_2.a(context, oldValue)
            }
            return result
        }

        /**
         * Ordinals 0 to 5 give ordinal + 1, so 4 gives 5; any other ordinal falls back to 1.
         */
        @JvmStatic
        fun codeForOrdinal(ordinal: Int): Int {
            val codes = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val code = codes[index]
                // Codes are ordinal + 1
                val codeOrdinal = code - 1
                if (codeOrdinal == ordinal) {
                    return code
                }
            }
            return 1
        }

        /**
         * Code 1 gives 3, 2 gives 1, 3 gives 2; any other code throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun mapCode(code: Int): Int {
            // Codes are ordinal + 1
            return when (code - 1) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun logDebug(tag: String?, format: String?, vararg args: Any?) {
            if (logger != null) {
                tag.ucsTag()
                formatMessage(tag, format, *args)
            }
        }

        @JvmStatic
        fun logErrorFormatted(tag: String?, format: String?, vararg args: Any?) {
            // With no logger the message is never formatted. A null tag becomes UCS-null.
            logger?.e(tag.ucsTag(), formatMessage(tag, format, *args))
        }

        @JvmStatic
        fun logInfoFormatted(tag: String?, format: String?, vararg args: Any?) {
            logger?.i(tag.ucsTag(), formatMessage(tag, format, *args))
        }

        @JvmStatic
        fun String?.ucsTag(): String {
            return "UCS-$this"
        }

        @JvmStatic
        fun formatMessage(
            tag: String?, format: String?, vararg args: Any?
        ): String {
            // Returned when format is null or malformed; the failure goes to Log.e under the
            // unprefixed tag.
            var output = "return default"
            try {
                // MessageFormat treats single quotes as quoting, so an apostrophe needs ''.
                // Numbers get locale grouping, so {0} with 1234 gives 1,234 in an English locale.
                output = MessageFormat.format(format, *args)
            } catch (e: Throwable) {
                Log.e(tag, "log error : " + e.message)
            }

            return output
        }

        @JvmStatic
        fun createProfileHandler(
            cardProfile: DigitizedCardProfile?,
            dekParams: D8.b_2?,
            kekParams: f_2?,
            cryptoEngineInstance: e_2?
        ): l_2? {
            // copy crypto engine, the key params - need it later
            if (cardProfile == null) return null
            // The keys go into shared statics and replace earlier ones. A null profile returns
            // before this and leaves them as they were; a version other than V1 or V2 still stores
            // them but returns null.
            keyParamsA = dekParams
            keyParamsB = kekParams
            cryptoEngine = cryptoEngineInstance
            // return corresponding profile representation for the caller
            return if (cardProfile.profileVersion === B8.p_2.V1) {

                R8.b_2((cardProfile as DigitizedCardProfileV1Json))
            } else if (cardProfile.profileVersion === B8.p_2.V2) {
                Q8.b_2((cardProfile as DigitizedCardProfileV2Json))
            } else {
                null
            }
        }

        @JvmStatic
        fun exchangeKek(kekJson: IccPrivateKeyCrtComponentsJson): D8.e_2 {
            // createProfileHandler must have stored both key params first; a null one makes !!
            // throw NullPointerException.
            val dekParams: D8.d_2 = keyParamsA!!
            val kekParams: D8.d_2 = keyParamsB!!
            V8.c_2.b(dekParams.a)
            V8.c_2.b(kekParams.a)
            val u = W8.a_2.a(kekJson.u)
            val p = W8.a_2.a(kekJson.p)
            val q = W8.a_2.a(kekJson.q)
            val dp = W8.a_2.a(kekJson.dp)
            val dq = W8.a_2.a(kekJson.dq)
            val exchangeResult: ByteArray = NativeCryptoEngine.exchange_icc_kek_for_local_dek(
                dekParams.a,
                kekParams.a,
                u.a,
                p.a,
                q.a,
                dp.a,
                dq.a
            )
            // D8.e_2 is built from exchangeResult before V8.c_2.b receives that array.
            val localDek = D8.e_2(exchangeResult)
            V8.c_2.b(exchangeResult)
            return localDek
        }

        /**
         * Returns value unchanged unless a receiver type, an inline class and its unbox-impl
         * method are all found; a K descriptor passing i_2.d returns it at once.
         */
        @JvmStatic
        fun unboxReceiver(value: Any?, descriptor: tk.b_2): Any? {
            if (descriptor is K && i_2.d(descriptor as b0_2)) {
                return value
            }
            val receiverType = receiverTypeOf(descriptor) ?: return value
            val inlineClass = inlineClassFor(receiverType) ?: return value
            return unboxMethodOf(inlineClass, descriptor).invoke(value)
        }

        /**
         * caller comes back unwrapped only when i_2.a fails, no parameter or return type passes
         * i_2.c, and caller is ok.d_2 or its receiver type is null or fails i_2.c. Every other
         * case wraps it in g_2.
         */
        @JvmStatic
        fun wrapForInlineClasses(caller: ok.e_2<*>, descriptor: u_2, isDefault: Boolean): ok.e_2<*> {
            if (!i_2.a(descriptor)) {
                val valueParameters = descriptor.f()
                if (valueParameters.none { i_2.c(it.getType()) }) {
                    val returnType = descriptor.getReturnType()
                    if (returnType == null || !i_2.c(returnType)) {
                        if (caller is ok.d_2) {
                            return caller
                        }
                        val receiverType = receiverTypeOf(descriptor)
                        if (receiverType == null || !i_2.c(receiverType)) {
                            return caller
                        }
                    }
                }
            }
            return g_2(caller, descriptor, isDefault)
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // The identity check makes two nulls equal; a null first with a non-null second gives
            // false.
            return first === second || first != null && first.equals(second)
        }

        /**
         * Linearly interpolates between two colors. Colour channels are blended in linear space.
         *
         * @param fraction how far to interpolate between the two colors. 0 is equal to
         * color1 and 1 equals color2.
         * @param color1 The first color, used when fraction is 0.
         * @param color2 The second color, used when fraction is 1.
         * @return The interpolated color.
         */
        @JvmStatic
        fun interpolateColor(color1: Int, color2: Int, fraction: Float): Int {
            // Equal colors come back exactly, with no rounding through linear space.
            if (color1 == color2) return color1

            val alpha1: Float = ((color1 shr 24) and 0xFF) / 255f
            val r1: Float = srgbToLinear(((color1 shr 16) and 0xFF) / 255f)
            val g1: Float = srgbToLinear(((color1 shr 8) and 0xFF) / 255f)
            val b1: Float = srgbToLinear((color1 and 0xFF) / 255f)

            val alpha2: Float = ((color2 shr 24) and 0xFF) / 255f
            val r2: Float = srgbToLinear(((color2 shr 16) and 0xFF) / 255f)
            val g2: Float = srgbToLinear(((color2 shr 8) and 0xFF) / 255f)
            val b2: Float = srgbToLinear((color2 and 0xFF) / 255f)

            // Alpha blends without gamma conversion. Example: opaque black to opaque white at 0.5
            // gives linear 0.5, sRGB about 0.735, channel 188, so 0xFFBCBCBC.
            val alpha = (alpha2 - alpha1) * fraction + alpha1
            val r = (r2 - r1) * fraction + r1
            val g = (g2 - g1) * fraction + g1
            val b = (b2 - b1) * fraction + b1

            val red = linearToSrgb(r) * 255f
            val green = linearToSrgb(g) * 255f
            val blue = linearToSrgb(b) * 255f

            return ((java.lang.Math.round(alpha * 255f) shl 24)
                    or (java.lang.Math.round(red) shl 16)
                    or (java.lang.Math.round(green) shl 8)
                    or java.lang.Math.round(blue))
        }

        @JvmStatic
        fun srgbToLinear(c_srgb: Float): Float {
            // sRGB decoding for a channel in 0..1: linear up to 0.04045, a 2.4 power curve above.
            return if (c_srgb <= 0.04045f) c_srgb / 12.92f else Math.pow(
                ((c_srgb + 0.055f) / 1.055f).toDouble(), 2.4000000953674316
            ).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(c_linear: Float): Float {
            // Inverse of srgbToLinear: linear up to 0.0031308, then the 1/2.4 power curve.
            return if (c_linear <= 0.0031308f) c_linear * 12.92f else (1.055f * Math.pow(
                c_linear.toDouble(), 0.4166666567325592
            ) - 0.055f).toFloat()
        }

        @JvmStatic
        fun receiverTypeOf(descriptor: tk.b_2): A_2? {
            val receiver = descriptor.t0()
            val ownerReceiver = descriptor.o0()
            // t0's type wins. o0 is used only when t0 is null: tk.j_2 descriptors take o0's type,
            // others the containing tk.e_2's v().
            if (receiver != null) {
                return receiver.getType()
            }
            if (ownerReceiver != null) {
                if (descriptor is tk.j_2) {
                    return ownerReceiver.getType()
                }
                val container = descriptor.d_6()
                val classDescriptor = container as? tk.e_2
                if (classDescriptor != null) {
                    return classDescriptor.v()
                }
            }
            // Also reached when o0 exists but the container is not a tk.e_2.
            return null
        }

        @JvmStatic
        fun unboxMethodOf(klass: Class<*>, descriptor: tk.b_2): Method {
            try {
                // Only a declared unbox-impl method counts; its absence throws nk.I_2 naming the
                // class and descriptor.
                return klass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw nk.I_2("No unbox method found in inline class: $klass (calling $descriptor)")
            }
        }

        @JvmStatic
        fun booleanToByte(bool: Boolean?): Byte {
            // true gives 1, false 0, null -1; byteToBoolean reverses this.
            return (bool?.let {
                if (it) {
                    return@let 1
                } else {
                    0
                }
            } ?: -1).toByte()
        }

        @JvmStatic
        fun byteToBoolean(i: Byte): Boolean? {
            // Any other byte, including -1, gives null.
            return when (i.toInt()) {
                1 -> {
                    true
                }
                0 -> {
                    false
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        fun isMappedCompanion(descriptor: tk.e_2): Boolean {
            if (Vk.g_2.l(descriptor)) {
                val classId = Zk.a_2.f(descriptor)
                if (qk.c_2.a.contains(classId?.f())) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> {
            // lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED.
            return lazy(initializer)
        }

        @JvmStatic
        fun annotationsFor(context: Fk.g_2, annotationsOwner: Jk.d_2): Fk.e_2 {
            return Fk.e_2(context, annotationsOwner, false)
        }
}
