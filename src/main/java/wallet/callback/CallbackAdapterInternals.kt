package wallet.callback

import analytics.EventLogger
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import app.card.DebitAccount
import app.emv3.EmvCallback
import app.payment.picker.AccountItem
import app.payment.picker.AccountSource
import app.registration2.SimpleStatusViewModel
import app.util.codec.AbstractStructuredDecoder
import binder.ParcelSupport
import card.data.ApplicationConfig
import card.data.DigitizedCardConfig
import card.data.PaymentDataSet
import client.AdviceReason
import com.google.gson.Gson
import com.sylatix.mpsdk.card.profile.SdkCoreDigitizedCardProfileImpl
import com.mirovia.ResponseTypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.pelvinex.mpsdk.upgrade.profile.AlternateContactlessPaymentData
import contactless.CardClickCallback
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView
import io.codevo.wallet.ralnozo.models.response.RalnoZoIsValidResponse
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
import path.expr.PathParser
import profile.adapter.BusinessLogicAdapter
import remote.ResponseListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.SecureElementHandle
import service.ServiceApi
import service.ServiceClient
import tasks.CardListener
import tasks.ModuleListener
import tasks.ProfileListener
import tasks.ResultSource
import transaction.Flag
import transaction.info.TransactionInformation

/**
 * Members of CallbackAdapter that are copied library internals R8 merged into it (MCBP card-profile
 * and transaction-information views, secure-element binder call, analytics event, MasterPass
 * recurring-order callbacks, JSON-path parser, latch kinds) and the RalnoZo availability Callback that
 * nothing constructs; moved here verbatim. This file stays out of the build.
 */
class CallbackAdapterInternals(val kind: Int, var delegate: Any?): AdapterListener, Callback<Any>, EmvCallback, ResponseListener, DigitizedCardConfig, ProfileListener, ModuleListener, CardListener, CardClickCallback {

    /**
     * Kind 9 keeps the parsed expression, built with non-greedy parsing, as delegate.
     */
    constructor(expression: String) : this(9, PathParser().apply {
        greedy = false;
    }.parse(expression))

    /**
     * Kind 12 waits on one event: release, onSuccess and onFailure(Exception) all count down the
     * same latch, so the first of them releases waiters and later calls leave the count at zero.
     */
    constructor() : this(12, CountDownLatch(1))

    override fun reportServiceError(error: ServiceError?) {
        (delegate as RecurringOrderDeleteListener).onFailed(error)
    }

    override fun release() {
        (delegate as CountDownLatch).countDown()
    }

    @Throws(RemoteException::class)
    override fun accept(remoteClient: Any?, result: Any?) {
        val serviceClient = remoteClient as ServiceClient
        val resultSource = result as ResultSource
        val api = ServiceApi.api
        val proxy = serviceClient.obtainService() as SecureElementHandle
        val parcel = Parcel.obtain()
        // The interface token must come first so the receiving side can check the descriptor
        // before reading arguments.
        parcel.writeInterfaceToken(proxy.descriptor)
        val parcelFlag = ParcelSupport.flag
        val reason = delegate as AdviceReason?
        if (reason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reason.writeToParcel(parcel, 0)
        }
        try {
            // One-way transaction, no reply parcel
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle()
        }
        // Reached only if transact returns; a RemoteException propagates and the result is never
        // completed.
        resultSource.complete(null)
    }

    override fun handleEvent(bundle: Bundle?) {
        (delegate as EventLogger).logEvent("clx", "_ae", bundle)
    }

    override fun getAid(): ByteArray {
        return (delegate as AlternateContactlessPaymentData).aid.bytes
    }

    override fun getBusinessLogicModule(): ApplicationConfig {
        val businessLogicModule = (delegate as SdkCoreDigitizedCardProfileImpl).businessLogicModule
        return BusinessLogicAdapter.Logic(businessLogicModule)
    }

    override fun getCiacDecline(): ByteArray {
        return (delegate as AlternateContactlessPaymentData).ciacDecline.bytes
    }

    override fun getCvrMaskAnd(): ByteArray {
        return (delegate as AlternateContactlessPaymentData).cvrMaskAnd.bytes
    }

    override fun getDigitizedCardId(): String {
        return (delegate as SdkCoreDigitizedCardProfileImpl).digitizedCardId
    }

    override fun getGpoResponse(): ByteArray {
        return (delegate as AlternateContactlessPaymentData).gpoResponse.bytes
    }

    override fun getMaximumPinTry(): Int {
        return (delegate as SdkCoreDigitizedCardProfileImpl).maximumPinTry
    }

    override fun getMppLiteModule(): PaymentDataSet {
        return (delegate as SdkCoreDigitizedCardProfileImpl).mppLiteModule.run{
            BusinessLogicAdapter.MppLite().apply {
                 module = this@run
            }
        }
    }

    override fun getPaymentFci(): ByteArray {
        return (delegate as AlternateContactlessPaymentData).paymentFci.bytes
    }

    override fun reportHttpError(response: ExceptionResponse?) {
        (delegate as RecurringOrderDeleteListener).onFailed(ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response))
    }

    override fun decodeResponse(json: String?) {
        val listener = delegate as RecurringOrderDeleteListener
        try {
            val type: Type = ResponseTypeToken().type
            val fromJson = Gson().fromJson<MPResponse<Any>>(json, type)
            listener.onSuccess(fromJson)
        } catch (e: Exception) {
            // A null exception message becomes an empty string. The failure is logged and also
            // reported to the listener, so decode errors never escape this method.
            val message = AbstractStructuredDecoder.getErrorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(message)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, message))
        }
    }

    /**
     * A transport failure sets the flag to false, the same as an unavailable result.
     */
    override fun onFailure(call: Call<Any>?, t: Throwable?) {
        (delegate as SimpleStatusViewModel).firstFlag.update(false)
    }

    override fun onFailure(exception: Exception?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
        val viewModel = delegate as SimpleStatusViewModel;
        // A null response or a null body counts as unavailable.
        if (response != null && response.body() != null && (response.body() as RalnoZoIsValidResponse).isAvailable()) {
            viewModel.firstFlag.update(true)
        } else {
            viewModel.firstFlag.update(false)
        }
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun toString(): String {
        // Only kind 8 prints the transaction fields. Flags print as booleans that are true only
        // for Flag.YES.
        return when (kind) {
            8 -> {
                val info =  delegate as TransactionInformation
                """TransactionInformation {
- transactionRange=${info.transactionRange.name}
- richTransactionType=${info.transactionType.name}
- expectedUserActionOnPoi=${info.userActionOnPoi.name}
- purpose=${info.purpose.name}
- conditionsOfUse=${info.conditionsOfUse.name}
- hasTerminalRequestedCdCvm=${info.terminalRequestedCdCvm == Flag.YES}
- isAlternateAidUsed=${info.alternateAidUsed == Flag.YES}
"""
            }
            else -> {
                super.toString()
            }
        }
    }
}
