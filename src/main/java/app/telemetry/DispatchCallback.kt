package app.telemetry

import android.location.Location
import android.util.Log
import android.view.View
import app.binding.amount.AmountBindingAdapter
import app.binding.amount.PaymentUtils
import app.bootstrap.CommonUtils
import app.talbefen.viewmodel.RemoveValneVelConfirmViewModel
import app.callback2.DestinationResolver
import app.campaign.CampaignListFragment
import app.campaign.list.ListType
import app.card.application.EnlightenmentFormViewModel
import app.creditcard.application2.ApplicationFormState
import app.creditcard.application2.CardOpeningResponse
import app.creditcard.application2.MessageResponse
import app.creditcard.application2.TypedResponse
import app.dto.ProcessState
import app.emv3.CardRiskManagementData2
import app.emv3.MppLiteModule2
import app.emv3.RemotePaymentData2
import model4.VersionedModel
import app.masterpass.callback.FingerprintUpdateCallback
import app.masterpass.ui.CardActionsHandler
import app.registration.CompleteRegistrationCallback
import app.service.ServiceResponseListener
import app.session2.SessionState
import app.state.SessionManager
import app.ui.common.DismissCallback
import app.util.WalletCallbackAdapter
import app.util.codec.AbstractStructuredDecoder
import app.util5.CommonUtilities
import io.codevo.wallet.common.activity.SplashScreenActivity
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.common.util.GsonUtil
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.login.utilities.ResultCallback
import io.codevo.wallet.model.home.CampaignTabItem
import io.codevo.wallet.model.home.request.HomeSearchRequest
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared callback: `type` picks the branch in onFailure, onResponse and toString, and every method
 * casts `target` to the type it expects. The target must match the method being called, or the
 * cast throws ClassCastException.
 */
class DispatchCallback(
    @JvmField val type: Int, @JvmField val target: Any
) : P.y_2, Callback<Any>, ServiceResponseListener,
    MppLiteModule2, hj.h_2, ValueSupplier, DismissCallback, Ck.p_2 {

    /**
     * Defaults to type 3 with an empty list as target, which getValue returns.
     */
    constructor() : this(3, ArrayList<Any?>())

    override fun getValue(): Any {
        return target
    }

    override fun onDismiss() {
        val fragment = target as CampaignListFragment
        // Reloads only when loading is known to be false (null counts as not ready), the list is
        // not a content list, and refresh is enabled.
        if (fragment.campaignViewModel.isLoading.getValue() != null && !fragment.campaignViewModel.isLoading.getValue()!!
            && fragment.listType != ListType.CONTENT_LIST
            && fragment.campaignViewModel.refreshEnabled.b == true
        ) {
            val searchRequest = HomeSearchRequest()
            val tabItem: CampaignTabItem = SessionManager.getInstance(fragment.context).cardList
                .get(fragment.tabPosition) as CampaignTabItem
            searchRequest.tabIndex = tabItem.index
            // The content list is requested only when no filter is set.
            searchRequest.isWithContentList = (fragment.campaignViewModel.filter.b == null)
            if (CommonUtilities.isNotEmpty(fragment.keyword)) {
                searchRequest.orderType = fragment.keyword
            }
            // Location is attached only when the card list is non-empty and a last location
            // exists. The radius is then reset to 1.0.
            if (PaymentUtils.isNotEmpty(SessionManager.getInstance(fragment.context).cardList)
            ) {
                val location: Location? =
                    SessionManager.getInstance(fragment.context).lastLocation
                if (location != null) {
                    searchRequest.latitude = location.latitude
                    searchRequest.longitude = location.longitude
                    searchRequest.resetRadius(1.0)
                }
            }
            fragment.hostViewModel.updateSearchRequest(searchRequest)
            fragment.campaignViewModel.loadCampaigns(searchRequest, true)
            // The load-more flag is cleared once the reload has been issued.
            fragment.adapter.loadingMore = false
        }
    }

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

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        when (type) {
            2 -> {
                // Loading is cleared on every failure. Only the first error is inspected, and a
                // failure that is not an ErrorException, or has no errors, changes nothing else.
                val viewModel_ = target as EnlightenmentFormViewModel
                viewModel_.isLoading.setValue(false)
                if (throwable is ErrorException && throwable.errors != null && throwable.errors.isNotEmpty()) {
                    val error_ = throwable.errors[0]
                    if (error_.additionalData != null && "OTP_PHONE" == error_.additionalData.get(
                            "errorType"
                        )
                    ) {
                        viewModel_.errorText.setValue(error_.message)
                        viewModel_.isSubmitting.setValue(true)
                    } else if (error_.additionalData != null && "EVALUATION_FOUND" == error_.additionalData.get(
                            "errorType"
                        )
                    ) {
                        viewModel_.isSubmitting.setValue(true)
                        viewModel_.errorText.setValue(error_.message)
                        viewModel_.isSubmitSuccessful.setValue(true)
                    } else {
                        viewModel_.errorText.setValue(error_.message)
                    }
                }
            }

            4 -> (target as RemoveValneVelConfirmViewModel).isSubmitting.setValue(false)
            10 -> {
                val callback: ResultCallback? = (target as NavigableFragment).resultCallback
                callback?.onResult(null)
            }

            else -> {
                // Every type other than 2, 4 and 10 is treated as a splash token update.
                // rnsUpdateSent is cleared on failure and on success alike.
                Log.e("SplashScreen", "Token update failed: ", throwable)
                val target_ = target as SplashScreenActivity
                target_.rnsUpdateSent = false
            }
        }
    }

    override fun onResponse(call: Call<Any>, httpResponse: Response<Any>) {
        when (type) {
            2 -> {
                val it = httpResponse.body()
                val viewModel_ = target as EnlightenmentFormViewModel
                // With no body, only the loading flag changes.
                if (it == null) {
                    viewModel_.isLoading.setValue(false)
                } else {
                    viewModel_.isLoading.setValue(false)
                    // The body is read and parsed once to get its type, then read again and parsed
                    // into the model for that type. Types other than "A", "U" and "D" are ignored.
                    val response = GsonUtil.getGson().fromJson(
                        AmountBindingAdapter.readBody(httpResponse.body() as ResponseBody), TypedResponse::class.java
                    )
                    if ("A" == response.getType()) {
                        viewModel_.enlightenmentDetails
                            .setValue(
                                GsonUtil.getGson().fromJson(
                                    AmountBindingAdapter.readBody(httpResponse.body() as ResponseBody),
                                    ApplicationFormState::class.java
                                )
                            )
                    } else if ("U" == response.getType()) {
                        viewModel_.options
                            .setValue(
                                GsonUtil.getGson().fromJson(
                                    AmountBindingAdapter.readBody(httpResponse.body() as ResponseBody),
                                    CardOpeningResponse::class.java
                                )
                            )
                    } else if ("D" == response.getType()) {
                        val data = GsonUtil.getGson().fromJson(
                            AmountBindingAdapter.readBody(httpResponse.body() as ResponseBody), MessageResponse::class.java
                        )
                        viewModel_.errorText.setValue(data.getMessage())
                        // A "D" response shows its message and sets both the form-loading and
                        // submitting flags.
                        viewModel_.isFormLoading.setValue(true)
                        viewModel_.isSubmitting.setValue(true)
                    }
                }
            }

            4 -> {
                val viewModel_ = target as RemoveValneVelConfirmViewModel
                viewModel_.isSubmitting.setValue(false)
                viewModel_.valneVelResult
                    .setValue(LoginHelper.parseLoginResponse(httpResponse))
            }

            10 -> {
                val destination_ = DestinationResolver.resolve(
                    httpResponse.body() as ProcessState?
                )
                val fragment_ = target as NavigableFragment
                // A resolved destination wins. Otherwise a result callback, if present, gets null,
                // and only when there is none is the body handled as a login response.
                if (destination_ != null) {
                    fragment_.navigateTo(destination_, 1)
                } else {
                    val callback: ResultCallback? = fragment_.resultCallback
                    if (callback != null) {
                        callback.onResult(null)
                    } else {
                        LoginHelper.handleLoginResponse(fragment_, httpResponse.body() as SessionState?)
                    }
                }
            }

            else -> {
                val target_ = target as SplashScreenActivity
                target_.rnsUpdateSent = false
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            0 -> {
                // Type 0 expects a String target, producing for example NAIE{pn='x'}.
                val sb: StringBuilder = StringBuilder("NAIE{pn='")
                sb.append((target as String) + "'}")
                sb.toString()
            }

            else -> {
                super.toString()
            }
        }
    }
}
