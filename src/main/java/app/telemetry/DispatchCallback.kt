/*
 * Routes the results of several unrelated screens through one object, where the integer type picks
 * how the untyped target is cast and updated. In onResponse and onFailure, type 2 drives an
 * EnlightenmentFormViewModel, 4 a RemoveValneVelConfirmViewModel and 10 a NavigableFragment; any
 * other type is treated as a SplashScreenActivity. The target is cast on every use, so the type
 * and target given at construction must match or a ClassCastException follows. onDismiss always
 * treats the target as a CampaignListFragment, and toString formats only type 0 specially.
 */
package app.telemetry

import android.location.Location
import android.util.Log
import app.binding.amount.AmountBindingAdapter
import app.binding.amount.PaymentUtils
import app.talbefen.viewmodel.RemoveValneVelConfirmViewModel
import factory.InfoFragmentFactory
import app.campaign.CampaignListFragment
import app.campaign.list.ListType
import app.card.application.EnlightenmentFormViewModel
import app.creditcard.application2.ApplicationFormState
import app.creditcard.application2.CardOpeningResponse
import app.creditcard.application2.MessageResponse
import app.creditcard.application2.TypedResponse
import app.dto.ProcessState
import app.session2.SessionState
import app.state.SessionManager
import app.ui.common.DismissCallback
import app.util5.CommonUtilities
import io.codevo.wallet.common.activity.SplashScreenActivity
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.common.util.GsonUtil
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.login.utilities.ResultCallback
import io.codevo.wallet.model.home.CampaignTabItem
import io.codevo.wallet.model.home.request.HomeSearchRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DispatchCallback(
    @JvmField val type: Int, @JvmField val target: Any
) : Callback<Any>, ValueSupplier, DismissCallback {

    /**
     * Defaults to type 3 with an empty list as target, which getValue then hands back.
     */
    constructor() : this(3, ArrayList<Any?>())

    /**
     * Returns the target as given, without a copy or cast.
     */
    override fun getValue(): Any {
        return target
    }

    override fun onDismiss() {
        val fragment = target as CampaignListFragment
        // A reload starts only when loading is known to be false (a null value counts as busy),
        // the list is not a content list and refresh is enabled.
        if (fragment.campaignViewModel.isLoading.getValue() != null && !fragment.campaignViewModel.isLoading.getValue()!!
            && fragment.listType != ListType.CONTENT_LIST
            && fragment.campaignViewModel.refreshEnabled.get() == true
        ) {
            val searchRequest = HomeSearchRequest()
            // The tab item is looked up by the fragment's tabPosition in the session card list, so
            // a position outside that list throws.
            val tabItem: CampaignTabItem = SessionManager.getInstance(fragment.context).cardList
                .get(fragment.tabPosition) as CampaignTabItem
            searchRequest.tabIndex = tabItem.index
            // The content list is requested only when no filter is set.
            searchRequest.isWithContentList = (fragment.campaignViewModel.filter.get() == null)
            if (CommonUtilities.isNotEmpty(fragment.keyword)) {
                searchRequest.setOrderType(fragment.keyword)
            }
            // Coordinates are added only when the session card list is non-empty and a last
            // location exists, and then the radius is reset to 1.0.
            if (PaymentUtils.isNotEmpty(SessionManager.getInstance(fragment.context).cardList)
            ) {
                val location: Location? =
                    SessionManager.getInstance(fragment.context).lastLocation
                if (location != null) {
                    searchRequest.setLatitude(location.latitude)
                    searchRequest.setLongitude(location.longitude)
                    searchRequest.resetRadius(1.0)
                }
            }
            // The host view model fills the rest of the request before it is sent, and the
            // adapter's loading flag is cleared only after the load is issued.
            fragment.hostViewModel.fillSearchRequest(searchRequest)
            fragment.campaignViewModel.loadCampaigns(searchRequest, true)
            fragment.adapter.loading = false
        }
    }

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        when (type) {
            2 -> {
                val viewModel_ = target as EnlightenmentFormViewModel
                viewModel_.loading.setValue(false)
                // Loading is cleared for every failure, but a message is shown only for an
                // ErrorException with at least one error, and only the first error is read.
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
                // Reports a null result to the fragment's login callback when one is set; with no
                // callback, a failure is ignored.
                val callback: ResultCallback? = (target as NavigableFragment).loginUtils
                callback?.onResult(null)
            }

            else -> {
                // The activity's rnsUpdateSent flag is cleared after a failed or a successful call
                // alike.
                Log.e("SplashScreen", "Token update failed: ", throwable)
                val target_ = target as SplashScreenActivity
                target_.rnsUpdateSent = false
            }
        }
    }

    override fun onResponse(call: Call<Any>, httpResponse: Response<Any>) {
        when (type) {
            2 -> {
                // An empty body only clears loading; otherwise the body is parsed once as
                // TypedResponse to read its type and then read again into the class for that type.
                val it = httpResponse.body()
                val viewModel_ = target as EnlightenmentFormViewModel
                if (it == null) {
                    viewModel_.loading.setValue(false)
                } else {
                    viewModel_.loading.setValue(false)
                    val response = GsonUtil.getGson().fromJson(
                        AmountBindingAdapter.readBody(httpResponse.body() as ResponseBody), TypedResponse::class.java
                    )
                    // "A" fills enlightenmentDetails, "U" fills options, and "D" shows the message
                    // and sets form loading and submitting; any other type changes nothing more.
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
                        viewModel_.isFormLoading.setValue(true)
                        viewModel_.isSubmitting.setValue(true)
                    }
                }
            }

            4 -> {
                val viewModel_ = target as RemoveValneVelConfirmViewModel
                viewModel_.isSubmitting.setValue(false)
                // Submitting is cleared before the parsed login response is published, so
                // observers see both updates in that order.
                viewModel_.valneVelResult
                    .setValue(LoginHelper.parseLoginResponse(httpResponse as Response<ResponseBody>))
            }

            10 -> {
                // The factory builds a destination from the ProcessState body; when it returns
                // one, the fragment navigates there with argument 1.
                val destination_ = InfoFragmentFactory.create(
                    httpResponse.body() as ProcessState?
                )
                val fragment_ = target as NavigableFragment
                if (destination_ != null) {
                    fragment_.navigateTo(destination_, 1)
                } else {
                    val callback: ResultCallback? = fragment_.loginUtils
                    // With no destination, a login callback gets a null result; only without a
                    // callback is the body handled as a SessionState.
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
        // Type 0 wraps the target, which must be a String, in a fixed prefix and suffix; every
        // other type uses the default object text.
        return when (type) {
            0 -> {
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
