/*
 * Retrofit callback that passes the outcome of a login request to the RegistrationViewModel held
 * in target. Both paths first clear the busy flag and the fields. A response is then parsed into
 * resultLive, and a failure becomes error and hint text.
 */
package app.masterpass.callback

import app.login2.RegistrationViewModel
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.login.utilities.LoginHelper
import retrofit2.Call
import retrofit2.Callback
import okhttp3.ResponseBody
import retrofit2.Response

class BundleResponseHandler constructor(@JvmField val target: Any?) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
        val registrationViewModel = target as RegistrationViewModel
        registrationViewModel.isBusy.setValue(false)
        registrationViewModel.clearFields()
        registrationViewModel.hintText.setValue(null)

        // Only an ErrorException produces a message; any other throwable leaves the view model
        // reset with no error text.
        if (e is ErrorException) {
            val ee = e as ErrorException
            val list = ee.details
            // The first detail's text wins, and errors are read only when details are null or
            // empty.
            if (list != null && !list.isEmpty()) {
                registrationViewModel.errorText.setValue(ee.details!![0].text)
            } else {
                val list2 = ee.errors
                // Errors are used only when there is exactly one; zero or several set no error
                // text.
                if (list2 != null && list2.size == 1) {
                    val errorItem = ee.errors!![0]
                    val map = errorItem.additionalData
                    val loginErrorType = if (map != null) map["loginErrorType"] else null
                    val loginType = if (map != null) map["loginType"] else null
                    // Option and hint change only when loginErrorType is present; loginType is set
                    // as found, possibly null.
                    if (loginErrorType != null) {
                        registrationViewModel.selectedOption.setValue(loginType)
                        registrationViewModel.hintText.setValue(loginErrorType)
                    }
                    registrationViewModel.errorText.setValue(errorItem.message)
                }
            }
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val viewModel = target as RegistrationViewModel
        viewModel.isBusy.setValue(false)
        viewModel.clearFields()
        viewModel.resultLive.setValue(LoginHelper.parseLoginResponse(response))
    }
}
