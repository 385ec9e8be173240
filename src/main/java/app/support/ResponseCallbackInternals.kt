package app.support

import app.callbacks.ResultListener
import app.collection.SmallMap
import app.emv3.CardRiskManagementData2
import app.limit4.RequestLimitViewModel
import app.module.ClassDescriptor
import app.octopus.OctopusSdk
import app.resolver.ResolveRequest
import tasks.FailureListener
import app.tasks.Task
import app.tasks.TaskHandler
import app.telemetry.AppLogger
import app.telemetry.DeviceCheckupClient
import app.telemetry.EmptyEvent3
import app.telemetry.SyncState
import app.util.codec.AbstractStructuredDecoder
import app.viewmodel3.BaseViewModel2
import com.google.android.gms.internal.measurement.o0_2
import com.google.gson.Gson
import com.mirovia.u0_2
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.sylatix.mpsdk.implementation.c_2
import io.codevo.wallet.common.network.exception.ErrorException
import model4.BaseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Members of ResponseCallback that are copied library internals (kotlin-reflect class resolution, measurement content-provider reads, Play services task handling, EMV check tables, the MasterPass SDK resend-OTP callbacks, the Octopus device-check failure listener) that no caller of the app uses; moved here verbatim. This file stays out of the build.
 */
class ResponseCallbackInternals(@JvmField var first: Any?) : TaskHandler, CardRiskManagementData2, FailureListener, ResultListener {
    fun resolveRequest(request: ResolveRequest): ClassDescriptor {
        // A null slot fails with a named "resolver" error instead of a bare NullPointerException.
        val unbox = if (this.first == null) {
            throw UninitializedPropertyAccessException("resolver")
        } else {
            this.first as c_2?
        }
        return unbox!!.e(request)
    }

    fun queryToMap(): Map<String, String> {
        val unboxedContent = this.first as o0_2
        val cursor =
            unboxedContent.a.query(unboxedContent.b, o0_2.h, null, null, null)
                ?: return emptyMap<String, String>();
        return cursor.use { cursor ->
            val i = cursor.count
            if (i == 0) {
                emptyMap<String, String>()
            } else {
                // Over 256 rows, a HashMap with load factor 1 and capacity equal to the row count
                // is used; smaller results use SmallMap. For duplicate keys the last row wins. use
                // closes the cursor.
                val result: MutableMap<String, String> = if (i > 256) HashMap(i, 1.0f) else SmallMap(i);
                while (cursor.moveToNext()) {
                    result.put(cursor.getString(0), cursor.getString(1));
                }
                result;
            }
        }
    }

    override fun handleResult(task: Task<*>): Boolean {
        val holder = this.first as TaskOwner;
        holder.javaClass;
        // On failure nothing is stored and false is returned. The task exception is not rethrown.
        return if (task.isSuccessful) {
            val digest = task.result as Digest;
            digest.javaClass;
            holder.store.save(digest.result);
            true;
        } else {
            task.exception
            false
        }
    }

    override fun getAdditionalCheckTable(): ByteArray {
        return (this.first as CardRiskManagementData2).getAdditionalCheckTable()
    }

    override fun getCrmCountryCode(): ByteArray {
        return (this.first as CardRiskManagementData2).getCrmCountryCode()
    }

    override fun onHttpError(response: ExceptionResponse?) {
        // response may be null, in which case the error carries a null message.
        val error =
            ServiceError(MPError.HttpStatusNotSuccess, response?.message, null, null, response);
        (this.first as ResendOtpListener).onFailed(error);
    }

    /**
     * Decode failures become ResponseDecodeFailure, are logged and reported through onFailed, so
     * the exception never reaches the caller.
     */
    override fun decodeResponse(response: String) {
        val listener = this.first as ResendOtpListener;
        try {
            val typeToken = u0_2();
            val type = typeToken.getType();
            val result: MPResponse = Gson().fromJson(response, type)
            listener.onSuccess(result)
        } catch (e: Exception) {
            val mpError = MPError.ResponseDecodeFailure;
            val errorMsg = AbstractStructuredDecoder.getErrorMessage(
                mpError,
                e.message ?: ""
            );
            Loggable.pushLog(errorMsg);
            listener.onFailed(ServiceError(mpError, errorMsg));
        }
    }

    /**
     * Sync state and the error are recorded before the event is posted, so event handlers see
     * state 3 and lastError.
     */
    override fun onFailure(exception: Exception) {
        ((this.first as DeviceCheckupClient).deviceIdentity.activeKeys as java.util.HashSet<*>).clear()
        val state = SyncState.INSTANCE
        state.setConnectionState(3)
        state.lastError = exception
        AppLogger.logError("#PHAW10#", exception)
        OctopusSdk.getInstance().getLocalStore().post(EmptyEvent3())
    }


    override fun notifyServiceError(errorDetail: ServiceError) {
        val listener = this.first as ResendOtpListener
        listener.onFailed(errorDetail)
    }
}
