package app.network5

import com.google.android.filament.Engine
import com.google.android.filament.SwapChain
import com.google.firebase.perf.internal.RemoteConfigManager
import com.google.gson.Gson
import com.mirovia.B_2
import com.mirovia.r_2
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import app.cache.DataSource
import app.emv.CardModuleSource
import app.emv3.BusinessLogicModule2
import app.emv3.DigitizedCardConfig
import app.emv3.MppLiteModule2
import app.masterpass.callback.CallbackAdapter
import app.masterpass.callback.EmptyProfileDelegate
import app.masterpass.service.ServiceResponseListener
import app.checkout.model.ContactInfo
import app.wallet.payment.OrderViewModel
import app.octopus.InitSuccessListener
import app.octopus.OctopusSession
import app.telemetry.Flag
import app.telemetry.SealedStrings
import app.telemetry.ThreadPools
import app.util.WalletCallbackAdapter
import app.util.codec.AbstractStructuredDecoder
import tasks.FailureListener
import tasks.ActionListener
import app.sync.Lockable
import app.cardclick.CardClickCallback
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Members of ResponseCallback that are copied library internals R8 merged into it (Glide data-source
 * selection, MasterPass service-response listeners, MCBP card-profile module getters, Firebase remote
 * config and task failure forwarding, a lock holder, Filament swap chains); moved here verbatim. This
 * file stays out of the build.
 */
open class ResponseCallbackInternals : DeviceSecurityCheck, DigitizedCardConfig, ServiceResponseListener, Lockable, FailureListener,
    CardClickCallback, ActionListener<Any?> {

    var type : Int  ;

    var delegate : Any? = null

    constructor() {
        type = 0
    }

    // The Octopus SDK's flag listener (type 3, built by app.octopus.OctopusSession).
    constructor(type : Int , delegate : Any?) {
        this.type = type
        this.delegate = delegate
    }

    // The argument is ignored: this form always uses type 7 and wraps a new lock.
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) {
        type = 7
        delegate = ReentrantLock()
    }

    /**
     * MEMORY_CACHE returns SdkComponent.DEFAULT. Any other source creates a ListItemCallback in
     * delegate on first use and reuses it afterwards.
     */
    override fun select(source: DataSource):  FirmDetailsFragment {
       return if (source == DataSource.MEMORY_CACHE) SdkComponent.DEFAULT else  {
            if ((delegate as ListItemCallback?)  == null
            ) {
                delegate = ListItemCallback()
            }
           delegate  as ListItemCallback;
        }
    }

    /**
     * Type 10 decodes to MPResponse for a LoanUrlResponseListener, and every other type uses a
     * RemoveCardListener. Decode failures are logged and reported as ResponseDecodeFailure instead
     * of propagating.
     */
    override fun onResponseBody(p0: String?) {
        when (type) {
            10 -> (delegate as LoanUrlResponseListener) .apply {
                try {
                    val objectType = B_2().type
                    val response: MPResponse = Gson().fromJson(p0, objectType)
                    onSuccess(response)
                } catch (e : Exception) {
                    val code = MPError.ResponseDecodeFailure
                    val messageDetail = e.message
                    // A null exception message becomes an empty detail string.
                    val message = AbstractStructuredDecoder.getErrorMessage(code, messageDetail ?: "")
                    Loggable.pushLog(message)

                    onFailed(ServiceError(code = code, message = message))
                }
            }
            else -> (delegate as RemoveCardListener).apply {
                try {
                    val objectType = r_2().type
                    val response: MPResponse = Gson().fromJson(p0, objectType)
                    onSuccess(response)
                } catch (e: Exception) {
                    val code = MPError.ResponseDecodeFailure
                    val messageDetail = e.message
                    val message = AbstractStructuredDecoder.getErrorMessage(code, messageDetail ?: "")
                    Loggable.pushLog(message)
                    onFailed(ServiceError(code = code, message = message))
                }
            }
        }

    }

    override fun onServiceError(error: ServiceError?) {
        when (type) {
            10 -> (delegate as LoanUrlResponseListener) .apply {
                onFailed(error)
            }
            else -> (delegate as RemoveCardListener).apply {
                onFailed(error)
            }
        }
    }

    /**
     * Error responses map to HttpStatusNotSuccess and keep the exception response alongside its
     * message.
     */
    override fun onExceptionResponse(exceptionResponse: ExceptionResponse?) {
        when (type) {
            10 -> (delegate as LoanUrlResponseListener) .apply {
                val error = ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse?.message, exceptionResponse = exceptionResponse)
                onFailed(error)
            }
            else -> (delegate as RemoveCardListener).apply {
                val error = ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse?.message, exceptionResponse = exceptionResponse)
                onFailed(error)
            }
        }
    }

    // Each module getter requires the delegate to be a CardModuleSource.
    override fun getBusinessLogicModule(): BusinessLogicModule2 {
        delegate as CardModuleSource
        return CallbackAdapter();
    }

    override fun getDigitizedCardId(): String? {
        delegate as CardModuleSource
        return null
    }

    override fun getMaximumPinTry(): Int {
        delegate as CardModuleSource
        return 0;
    }

    override fun getMppLiteModule(): MppLiteModule2 {
        delegate as CardModuleSource
       return EmptyProfileDelegate()
    }

    /**
     * Type 5 forwards to a WalletCallbackAdapter, and every other type goes to a
     * RemoteConfigManager delegate.
     */
    override fun onFailure(p0: Exception?) {
        when (type) {
            5 -> (delegate as WalletCallbackAdapter) .apply {
               forwardError(p0)
            }
            else -> (delegate as RemoteConfigManager).apply {
                zza(p0)
            }
        }
    }
    /**
     * lock and unlock require delegate to be a Lock, as set by the single-int constructor.
     */
    override fun lock() {
        val lock = delegate as Lock
        lock.lock()
    }

    override fun unlock() {
        val lock = delegate as Lock
        lock.unlock()

    }

    /**
     * Swap chain calls require delegate to be a Filament Engine.
     */
    fun createSwapChain2(p0: Any): SwapChain {
        return (delegate as Engine).createSwapChain(p0)
    }



    fun destroySwapChain2(p0: SwapChain) {
        (delegate as Engine).destroySwapChain(p0)
    }

    /**
     * An enabled flag clears replaced, and an unregistered session first submits a sync request
     * keyed by the sealed key with current credentials. A disabled flag sets replaced.
     * setupDataSources runs in both cases.
     */
    override fun onSuccess(p0: Any?) {

        run {
            val response = p0 as Flag
            val response2 = delegate as OctopusSession
            if (response.enabled) {
                if (!response2.registered) {
                    val request = response2.configStore.newRequest()
                    val key = SealedStrings.sealedKey11.value() as String
                    val ase = response2.credentials.current()
                    request.params[key] = ase
                    val task = response2.syncClient.submit(request)
                    with(task) {
                        // Both listeners run on the shared executor, not on the calling thread.
                        addSuccessListener(ThreadPools.executor, InitSuccessListener(response2))
                        addFailureListener(ThreadPools.executor, EmptyProfileDelegate(response2))
                    }
                }
                response2.replaced = false
            } else {
                response2.replaced = true
            }
            response2.setupDataSources()
        }

    }
}
