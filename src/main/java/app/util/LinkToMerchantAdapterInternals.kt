package app.util

import android.os.RemoteException
import asynctasks.SuccessListener
import cardprofile.CheckTables
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.Gson
import com.sylatix.mpsdk.implementation.x_2
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import fetch.Fetcher
import mapdelegates.ProjectionBridge
import mapmodel.VisibleArea
import mpcallback.ServiceResponseCallback
import mperrors.ErrorFormatter
import providers.InstanceProvider
import sdkmodel.ResultData
import sdkmodel.ResultHandler
import store.StoreHandle
import sync.SyncGuard
import tasks.PendingTask
import tasks.TaskDoneListener
import visa.VisaCheckTables

/**
 * Members of LinkToMerchantAdapter that are copied library internals (the MasterPass SDK link-to-merchant callbacks, Visa check tables, Play services task and fetch listeners, map projection, store clean-up) that no caller of the app uses; moved here verbatim. This file stays out of the build.
 */
class LinkToMerchantAdapterInternals(@JvmField val target: Any?) : SyncGuard.CriticalSection, CheckTables, SuccessListener, TaskDoneListener, InstanceProvider, ServiceResponseCallback {

    override fun onServiceError(e: ServiceError) {
        (target as LinkToMerchantListener).onFailed(e)
    }

    override fun getAdditionalCheckTable(): ByteArray {
        return (target as VisaCheckTables).getAdditionalCheckTable()
    }

    override fun getCrmCountryCode(): ByteArray {
        return (target as VisaCheckTables).getCrmCountryCode()
    }

    /**
     * With a null response, the error carries a null message.
     */
    override fun onHttpError(exceptionResponse: ExceptionResponse?) {
        (target as LinkToMerchantListener).onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                message = exceptionResponse?.message,
                exceptionResponse = exceptionResponse
            )
        )
    }

    override fun onResponseBody(str: String) {
        val listener = target as LinkToMerchantListener
        // The try also covers listener.onSuccess. An exception thrown there is reported through
        // onFailed as a decode failure after onSuccess was already called.
        try {
            val typeToken = com.mirovia.j_2().getType()
            listener.onSuccess(
                Gson().fromJson(str, typeToken)
            )
        } catch (e: Exception) {

            // A missing exception message becomes an empty string. The same text is logged before
            // the listener is told.
            val log = ErrorFormatter.format(
                MPError.ResponseDecodeFailure,
                e.message ?: ""
            )
            Loggable.pushLog(log)
            listener.onFailed(
                ServiceError(
                    MPError.ResponseDecodeFailure,
                    log
                )
            )
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is passed to the handler as is.
        val data = result as ResultData?
        (((target as x_2).b) as ResultHandler).handle(data)
    }

    override fun provide(): Any? {
        return target
    }

    /**
     * Always delivers null, whatever the task's outcome.
     */
    override fun onTaskDone(task: PendingTask) {
        (target as Fetcher.Request).listener.deliver(null)
    }

    fun getVisibleRegion2(): VisibleArea {
        try {
            return (target as ProjectionBridge).getVisibleRegion()
        } catch (e: RemoteException) {
            // Turns the checked RemoteException into an unchecked one for callers.
            throw RuntimeRemoteException(e)
        }
    }

    override fun execute(): Any? = (target as StoreHandle).cleanUp()
}
