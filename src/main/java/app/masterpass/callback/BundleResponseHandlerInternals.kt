package app.masterpass.callback

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import annotations.packagevalues.BottomSheetItemCallback
import app.apdu.EmvDialog
import app.apdu.EmvLog
import app.apdu.IsoDepChannel
import app.apdu.SelectCommand
import app.components.InstanceContainer
import app.components.InstanceFactory
import app.continuations.CancellableResumable
import app.coroutines.Resumable
import app.descriptors.TypeId
import app.emv2.Tag2
import app.emv2.TlvNode
import app.emv3.CrtKey
import app.javaelements.ElementSource
import retrofit2.Call as ApiCall
import retrofit2.Invocation as InvocationTag
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response as RetrofitResponse
import app.octopus.OctopusSdk
import app.outcome.Failure
import app.outcome.Outcome
import app.pending.CompletionListener
import app.pending.PendingResult
import app.service.ServiceResponseCallback
import app.storage.LocalStorage
import app.tasks.Task
import app.tasks.TaskHandler
import app.telemetry.TimestampEvent
import app.telemetry.ValueSupplier
import app.text.StringBuilderFactory
import app.util.codec.AbstractStructuredDecoder
import com.valranix.retrofit2.HttpException
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import io.codevo.ykb.emvauth.sdk.CardBlockedException
import io.codevo.ykb.emvauth.sdk.CardNotRecognisedException
import io.codevo.ykb.emvauth.sdk.SdadUnsupportedException
import io.codevo.ykb.emvauth.sdk.SdkArgumentException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The roles of BundleResponseHandler that belong to libraries and SDKs (EMV NFC dialog, Firebase
 * notification bundle, Retrofit coroutine await, Firebase/Octopus/kotlin-reflect internals, MasterPass
 * SDK listeners): moved here verbatim; no app caller in the build uses them, and this file stays out
 * of the build.
 */
class BundleResponseHandlerInternals constructor(@JvmField val target: Any?) : CrtKey, ValueSupplier, TaskHandler,
    CompletionListener, RetrofitCallback, LocalStorage.Visitor, ServiceResponseCallback,
    InstanceFactory {

    constructor(l: IsoDepChannel) : this(EmvDialog(l))

    /**
     * The bundle is copied, so later changes to the caller's bundle do not reach this handler; a
     * null bundle is rejected at once.
     */
    constructor(bundle: Bundle?) : this(Bundle(bundle ?: throw NullPointerException("data")) as Any)

    /**
     * Backs markOnce, which stores per-key bit flags in this map.
     */
    constructor() : this(HashMap<String, Int>())

    fun runNfcTransaction(bs: ByteArray): TlvNode {
        val dialog = target as EmvDialog
        // The unpredictable number must be exactly four bytes; any other length fails before the
        // card is contacted.
        if (bs.size != 4) {
            val s = bs.size.toString() + " bytes provided)"
            throw SdkArgumentException("Unpredictable number must be four bytes long ($s")
        }
        EmvLog.instance.debug("*** NFC connection successful, starting dialog... ***")
        val rsp = dialog.sendCommand(SelectCommand(EmvDialog.ppseName), null)
        if (!rsp.isError()) {
            // Every 4F entry in the PPSE answer is an AID to try; no entries means the card is
            // rejected as unrecognised.
            val aIDs = rsp.tlv.findAllByTag(Tag2.TAG_4F.id)
            if (aIDs.isEmpty()) {
                throw CardNotRecognisedException(rsp.toString())
            }
            // Attempt SELECT with each supported AID found on the card
            var possible: TlvNode? = null
            var failure: RuntimeException? = null
            // forEach is inline, so the return below leaves runNfcTransaction directly and skips
            // the remaining AIDs.
            aIDs.forEach { aid ->
                try {
                    val foundService = dialog.selectApplication(bs, aid)
                    if (foundService.findByTag(
                            Tag2.TAG_PREFERRED.id
                        ) != null
                    ) return foundService
                    // Only the first application carrying the fallback tag is kept; later ones
                    // never replace it.
                    if (possible == null && foundService.findByTag(
                            Tag2.TAG_FALLBACK.id
                        ) != null
                    ) possible = foundService
                } catch (ex: CardBlockedException) {
                    // A blocked card is recorded only if nothing failed earlier.
                    if (failure == null) failure = ex
                } catch (ex: Exception) {
                    // Any other exception replaces the recorded failure, so the last such error
                    // wins.
                    failure = RuntimeException(ex)
                }
            }
            // Fall back to the first candidate service, or throw if none was found
            return possible ?: throw failure ?: SdadUnsupportedException()
        } else {
            throw CardNotRecognisedException(rsp.toString())
        }
    }

    fun filterBundle(): Bundle {
        val bundle = target as Bundle
        // Keys are removed from the copy while the original's key set is iterated, so removal
        // never disturbs the loop.
        val bundle2 = Bundle(bundle)
        for (str in bundle.keySet()) {
            // Only keys starting with "google.c.a." and the "from" key survive; every other entry
            // is dropped.
            if ((str.startsWith("google.c.a.") || str == "from")) {
                continue
            }
            bundle2.remove(str)
        }
        return bundle2
    }

    fun getBoolean(str: String): Boolean {
        val stringString = getStringValue(str)
        // "1" or any casing of "true" gives true; a missing value gives false.
        return "1" == stringString || java.lang.Boolean.parseBoolean(stringString)
    }

    fun getInteger(str: String): Int? {
        val stringValue = getStringValue(str)
        // Missing, empty and unparseable values all give null, so callers cannot tell them apart.
        if (TextUtils.isEmpty(stringValue)) {
            return null
        }
        try {
            return Integer.parseInt(stringValue)
        } catch (unused: NumberFormatException) {
            val strStripNotificationPrefix = stripNotificationPrefix(str)
            StringBuilder(StringBuilderFactory.capacity(strStripNotificationPrefix.length + 38, stringValue))
            return null
        }
    }

    fun getJsonArray(str: String): JSONArray? {
        val stringValue = getStringValue(str)
        if (TextUtils.isEmpty(stringValue)) {
            return null
        }
        try {
            return JSONArray(stringValue)
        } catch (unused: JSONException) {
            val strStripNotificationPrefix = stripNotificationPrefix(str)
            StringBuilder(StringBuilderFactory.capacity(strStripNotificationPrefix.length + 50, stringValue))
            return null
        }
    }

    val eventTime: Long?
        get() {
            val stringValue = getStringValue("gcm.n.event_time")
            if (TextUtils.isEmpty(stringValue)) {
                return null
            }
            try {
                return java.lang.Long.parseLong(stringValue)
            } catch (unused: NumberFormatException) {
                val strStripNotificationPrefix = stripNotificationPrefix("gcm.n.event_time")
                StringBuilder(StringBuilderFactory.capacity(strStripNotificationPrefix.length + 38, stringValue))
                return null
            }
        }

    val lightSettings: IntArray?
        get() {
            val jsonArray = getJsonArray("gcm.n.light_settings") ?: return null
            val iArr = IntArray(3)
            try {
                // Exactly three entries are required: color string, then two integers read with
                // optInt, which gives 0 for a non-number.
                if (jsonArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                // parseColor throws IllegalArgumentException for an unknown color string; that
                // path, like the rejected constant below, gives null.
                val color = Color.parseColor(jsonArray.optString(0))
                if (color != -16777216) {
                    iArr[0] = color
                    iArr[1] = jsonArray.optInt(1)
                    iArr[2] = jsonArray.optInt(2)
                    return iArr
                }
                throw IllegalArgumentException("Transparent color is invalid")
            } catch (e: JSONException) {
                val valueOf = jsonArray.toString()
                StringBuilder(valueOf.length + 58)
                return null
            } catch (e2: IllegalArgumentException) {
                val valueOf = jsonArray.toString()
                StringBuilder(StringBuilderFactory.capacity(valueOf.length + 60, e2.message))
                return null
            }
        }

    val vibrateTimings: LongArray?
        get() {
            val jsonArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
            try {
                // At least two timings are needed; an empty or single-entry array gives null.
                if (jsonArray.length() > 1) {
                    val length = jsonArray.length()
                    val jArr = LongArray(length)
                    var i = 0
                    while (true) {
                        if (i >= length) {
                            return jArr
                        }
                        // optLong stores 0 for an entry that is not a number.
                        jArr[i] = jsonArray.optLong(i)
                        i++
                    }
                }
                throw JSONException("vibrateTimings have invalid length")
            } catch (e: JSONException) {
                val valueOf = jsonArray.toString()
                StringBuilder(valueOf.length + 74)
                return null
            } catch (e2: NumberFormatException) {
                val valueOf = jsonArray.toString()
                StringBuilder(valueOf.length + 74)
                return null
            }
        }

    fun getLocalizationArgs(str: String): Array<out Any?>? {
        val jsonArray = getJsonArray(str + "_loc_args") ?: return null
        val length = jsonArray.length()
        // Each argument is turned into a string with optString, whatever its JSON type.
        val strArr = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            strArr[i] = jsonArray.optString(i)
        }
        return strArr
    }

    fun getLocalizationKey(str: String): String? {
        return getStringValue(str + "_loc_key")
    }

    fun getLocalizedString(resources: Resources, str: String?, str2: String): String? {
        val stringValue = getStringValue(str2)
        // A literal value under the key wins over the localized lookup.
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue
        }
        val localizationKey = getLocalizationKey(str2) ?: return null
        if (TextUtils.isEmpty(localizationKey)) {
            return null
        }
        // The key is looked up as a string resource in package str; identifier 0 means no such
        // resource, so null is returned.
        val identifier = resources.getIdentifier(localizationKey, "string", str)
        if (identifier == 0) {
            val strStripNotificationPrefix = stripNotificationPrefix(str2 + "_loc_key")
            val length = str2.length + strStripNotificationPrefix.length
            StringBuilder(length + 49)
            return null
        }
        // Without arguments the plain resource string is used; with arguments a format mismatch
        // gives null instead of throwing.
        val localizationArgs = getLocalizationArgs(str2) ?: return resources.getString(identifier)
        return try {
            resources.getString(identifier, *localizationArgs)
        } catch (unused: MissingFormatArgumentException) {
            val strStripNotificationPrefix2 = stripNotificationPrefix(str2)
            val arrays = Arrays.toString(localizationArgs)
            StringBuilder(
                StringBuilderFactory.capacity(
                    StringBuilderFactory.capacity(58, strStripNotificationPrefix2),
                    arrays
                )
            )
            null
        }
    }


    override fun onResponse(call: ApiCall, h: RetrofitResponse) {
        val successful = h.raw.isSuccessful()
        val continuation: Resumable = target as CancellableResumable
        if (successful) {
            val body = h.body
            // A successful reply with no body fails the continuation and names the interface
            // method from the request's invocation tag.
            if (body == null) {
                val invocation =
                    InvocationTag::class.java.cast(call.request().tags[InvocationTag::class.java])!!
                val method = invocation.method
                val declaringClass = method.declaringClass
                val s = "Response from " + declaringClass.name + "." + method.name +
                        " was null but response body type was declared as non-null"
                continuation.resumeWith(Failure.of(KotlinNullPointerException(s)))
            } else {
                continuation.resumeWith(body)
            }
        } else {
            // A non-success status resumes the continuation with an HttpException built from the
            // response.
            continuation.resumeWith(Failure.of(HttpException(h)))
        }
    }

    override fun onFailure(call: ApiCall, e: Throwable) {
        val failure: Outcome.Failed = Failure.of(e)
        (target as CancellableResumable).resumeWith(failure)
    }

    override fun onSignal(result: PendingResult) {
        val store = FirebaseInstanceId.store
        (target as CountDownLatch).countDown()
    }

    override fun onRequest(id: TypeId, source: ElementSource): LocalStorage.ArgumentVisitor? {
        if (id == BottomSheetItemCallback.MARKER) {
            (target as Ref.BooleanRef).element = true
        }
        // Returning null means no argument of the element is visited; only the marker flag is
        // recorded.
        return null
    }

    override fun getValue(): Any {
        val jSONArray = JSONArray()
        // Elements are added in the collection's iteration order.
        val iterator = (target as Collection<*>).iterator()
        while (true) {
            if (!(iterator.hasNext())) {
                return jSONArray
            }
            jSONArray.put(
                iterator.next()
            )
        }
    }

    override fun onReset() {
    }

    override fun getDp(): ByteArray {
        return (target as CrtKey).getDp()
    }

    override fun getDq(): ByteArray {
        return (target as CrtKey).getDq()
    }

    override fun getP(): ByteArray {
        return (target as CrtKey).getP()
    }

    override fun getQ(): ByteArray {
        return (target as CrtKey).getQ()
    }

    override fun getU(): ByteArray {
        return (target as CrtKey).getU()
    }

    override fun unwrap(container: InstanceContainer): Any? {
        return target
    }

    override fun dispatchMap(k: Task) {
        val localStore = OctopusSdk.getInstance().localStore
        // The task is started before the event carrying the map is posted.
        k.start()
        localStore.post(
            TimestampEvent(target as Map<*, *>)
        )
    }

    // Sets the "seen" bit for the key and reports whether it was unset before
    fun markOnce(s: String): Boolean {
        val map = target as HashMap<String, Int>
        val prevValue = map[s]
        val prev = prevValue ?: 0
        val prevSeen = prev and 0x1 != 0
        map[s] = prev or 0x1
        return !prevSeen
    }

    fun getStringValue(str: String): String? {
        var key = str
        val bundle = target as Bundle
        // The exact key wins; only when it is missing is the long form tried, e.g. "gcm.n.title"
        // becomes "gcm.notification.title".
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val normalized = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(normalized)) {
                key = normalized
            }
        }
        return bundle.getString(key)
    }

    override fun onError(e: ServiceError) {
        val paymentResponseListener = target as PaymentResponseListener
        paymentResponseListener.onFailed(e)
    }

    override fun onHttpError(response: ExceptionResponse?) {
        val listener = target as PaymentResponseListener
        listener.onFailed(ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exception = response
        ))
    }

    override fun onResponseBody(s: String?) {
        val paymentResponseListener = target as PaymentResponseListener
        try {
            val type: Type = object : TypeToken<MPResponse<Any>>() {}.type
            val mPResponse: MPResponse<Any> = Gson().fromJson(s, type)
            // onSuccess runs inside the try, so an exception thrown by the listener is also
            // reported through onFailed as a decode failure.
            paymentResponseListener.onSuccess(mPResponse)
        } catch (th: Exception) {
            val error = MPError.ResponseDecodeFailure
            val str = AbstractStructuredDecoder.getErrorMessage(error, th.message ?: "")
            Loggable.pushLog(str)
            paymentResponseListener.onFailed(ServiceError(
                error,
                str
            ))
        }
    }

    companion object {

        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            // The flag counts as set when either the short or the long key form holds exactly "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace("gcm.n.", "gcm.notification.")
            )
        }

        @JvmStatic
        fun stripNotificationPrefix(str: String): String {
            // Six is the length of "gcm.n.", so "gcm.n.title" gives "title"; other keys are
            // returned unchanged.
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }
    }
}