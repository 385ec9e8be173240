package app.telemetry

import android.view.View
import app.bootstrap.CommonUtils
import app.emv3.CardRiskManagementData2
import app.emv3.MppLiteModule2
import app.emv3.RemotePaymentData2
import model4.VersionedModel
import app.masterpass.callback.FingerprintUpdateCallback
import app.masterpass.ui.CardActionsHandler
import app.registration.CompleteRegistrationCallback
import app.service.ServiceResponseListener
import app.util.WalletCallbackAdapter
import app.util.codec.AbstractStructuredDecoder
import java.lang.reflect.Type
import java.util.Objects
import java.util.WeakHashMap
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.pelvinex.mpsdk.upgrade.profile.MppLiteModule

/**
 * The members of DispatchCallback that are copied library internals (window-insets listener of the
 * material CollapsingToolbarLayout, kotlin-reflect class finder, Play services task and measurement
 * helpers, the Masterpass SDK response listener and the MCBP profile getters): no app caller uses them.
 * Moved here verbatim; this file stays out of the build.
 */
class DispatchCallbackInternals(
    @JvmField val type: Int, @JvmField val target: Any
) : P.y_2, ServiceResponseListener,
    MppLiteModule2, hj.h_2, Ck.p_2 {

    override fun d(
        view: View, insets: P.X_2
    ): P.X_2 {
        val collapsingToolbarLayout = target as CollapsingToolbarLayout
        val adoptedWindowInsetsCompat: P.X_2?
        val viewMap: WeakHashMap<View, P.U_2>? = P.K.a
        // Insets are only kept when the layout fits system windows
        adoptedWindowInsetsCompat = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
        // Layout is requested only when the stored insets actually change, so repeated dispatches
        // of equal insets cost no layout pass.
        if (!Objects.equals(collapsingToolbarLayout.w, adoptedWindowInsetsCompat)) {
            collapsingToolbarLayout.w = adoptedWindowInsetsCompat
            collapsingToolbarLayout.requestLayout()
        }
        return insets.a.c()
    }

    override fun onJsonResponse(json: String) {
        val listener = target as AddCardListener
        // onSuccess is inside the try, so an exception thrown by the listener is also reported
        // through onFailed as a decode failure.
        try {
            val objectType: Type? = object : TypeToken<MPResponse<Any>>() {
            }.type
            // Empty input makes Gson return null. That fails the non-null assignment and also ends
            // in onFailed.
            val mpResponse: MPResponse<Any> = Gson().fromJson(json, objectType)
            listener.onSuccess(mpResponse)
        } catch (e: Exception) {
            val exception: String? = e.message
            val message = AbstractStructuredDecoder.formatError(
                MPError.ResponseDecodeFailure, exception ?: ""
            )
            Loggable.pushLog(message)
            val err = ServiceError(
                MPError.ResponseDecodeFailure,
                message
            )
            listener.onFailed(err)
        }
    }

    override fun onErrorResponse(response: ExceptionResponse?) {
        // The response may be null, in which case the error carries a null message.
        val err = ServiceError(
            MPError.HttpStatusNotSuccess, response?.message, null, null, response
        )
        val listener = target as AddCardListener
        listener.onFailed(err)
    }

    /**
     * Intentionally does nothing.
     */
    override fun b(packageFqName: Sk.c_2) {}

    override fun a(fqName: Sk.c_2): zk.C_2 {
        return zk.C_2(fqName)
    }

    override fun f(request: Ck.p_2.a_2): zk.r_2? {
        val names = request.a
        // Builds the name for the target class loader. The package part and a dot are prefixed
        // only when classId.d() is false.
        val replace: StringBuilder =
            StringBuilder(vl.k_2.N(names.h().b(), '.', '$'))
        val classId: Sk.c_2 = names.g()
        if (!classId.d()) {
            replace.insert(0, classId.b() + ".")
        }
        val aClass = CommonUtils.loadClassOrNull(
            target as ClassLoader, replace.toString()
        )
        // Returns null when the loader yields no class.
        return aClass?.let { zk.r_2(aClass) }
    }

    override fun getContactlessPaymentData(): VersionedModel {
        return (target as MppLiteModule).contactlessPaymentData.let {
            CardActionsHandler(
                2, it
            )
        }
    }

    override fun getCardRiskManagementData(): CardRiskManagementData2 {
        return (target as MppLiteModule).cardRiskManagementData.let {
            FingerprintUpdateCallback(
                it
            )
        }
    }

    override fun getRemotePaymentData(): RemotePaymentData2? {
        // Only remote payment data may be absent. The other two getters wrap their data
        // unconditionally.
        val payload = (target as MppLiteModule).remotePaymentData ?: return null
        return payload.let {
            CompleteRegistrationCallback(
                6, it
            )
        }
    }

    fun newPairCallback(
        key1: String, key2: String
    ): com.google.android.gms.internal.measurement.D0_2 {
        return com.google.android.gms.internal.measurement.D0_2(
            this, key1, key2
        )
    }

    /**
     * Parameter order here is (defaultValue, key), but the constructor receives (key,
     * defaultValue).
     */
    fun newTimedCallback(
        defaultValue: Long, key: String
    ): com.google.android.gms.internal.measurement.y0_2 {
        return com.google.android.gms.internal.measurement.y0_2(
            this, key, defaultValue
        )
    }

    fun newFlagCallback(
        key: String, defaultValue: Boolean
    ): com.google.android.gms.internal.measurement.C0_2 {
        return com.google.android.gms.internal.measurement.C0_2(
            this, key, defaultValue
        )
    }

    override fun notifyFailed(error: ServiceError) {
        (target as AddCardListener).onFailed(error)
    }

    override fun onSuccess(result: Any?) {
        val forwardResult = target as WalletCallbackAdapter
        // The result must be a MutableList. For example, [task giving "a", null, "b"] is forwarded
        // as ["a", "b"], keeping order.
        val taskList = result as MutableList<Any?>
        val nonNullList: MutableList<Any?> = ArrayList()

        // Unwraps task entries into their results and drops nulls
        for (task in taskList) {
            val taskResult_ = if (task is hj.k_2<*>) task.g() else task
            if (taskResult_ != null) {
                nonNullList.add(taskResult_)
            }
        }
        forwardResult.forwardResult(nonNullList)
    }
}
