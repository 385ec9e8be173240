/*
 * Acts as a Retrofit callback for a login request and publishes the outcome to a LoginViewModel
 * held in secondary. A failure clears the loading and login id state and derives an error message,
 * plus an optional login type and error type, from an ErrorException. A response is parsed through
 * LoginHelper. A parsed result then stores primary in SealV3Manager.helperInstance and publishes
 * either the result or a temporary-password signal.
 */
package app.util




import app.seal.login.SealLoginState







import io.codevo.wallet.login.utilities.LoginHelper

import io.codevo.wallet.common.network.exception.ErrorException





import app.login2.LoginViewModel


import okhttp3.ResponseBody





import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response




import app.ixdalia.SealV3Manager





// What primary and secondary hold depends on the constructor and on the role the instance is used in.
class CallbackBinder : Callback<Any?> {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    constructor()

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // In both callbacks secondary must already hold a LoginViewModel, so the no-argument
        // constructor needs it assigned before the call completes.
        val viewModel = secondary as LoginViewModel
        viewModel.loading10.setValue(false)
        viewModel.loginIdLive.setValue(null)
        // The error type is reset before any new one is set, so an earlier type never survives a
        // later failure.
        viewModel.errorTypeLive.setValue(null)
        // A failure that is not an ErrorException only clears state and sets no message.
        if (e is ErrorException) {
            if (e.details.isNullOrEmpty().not()) {
                viewModel.errorMessageLive.setValue(e.details[0].text)
            } else {
                // Details take priority, and only a single error is read: with two errors no
                // message, type or error type is set.
                if (e.errors.isNullOrEmpty().not() && e.errors.size == 1) {
                    val error = e.errors[0]
                    val map = error.additionalData
                    val loginErrorType = map?.get("loginErrorType")
                    val loginType = map?.get("loginType")
                    // The login type is published only alongside an error type, so a map holding
                    // just loginType changes nothing.
                    if (loginErrorType != null) {
                        viewModel.loginTypeLive.setValue(loginType)
                        viewModel.errorTypeLive.setValue(loginErrorType)
                    }
                    viewModel.errorMessageLive.setValue(error.message)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val viewModel = secondary as LoginViewModel
        // When the body parses to null, loading is cleared and the method returns here.
        viewModel.loginIdLive.setValue(null)
        val staffItem = LoginHelper.parseLoginResponse(response as Response<ResponseBody>)

        if (staffItem == null) {
            viewModel.loading10.setValue(false)
            return
        }

        viewModel.loading10.setValue(false)

        // The helper is replaced only after a successful parse, and a null primary clears it.
        SealV3Manager.helperInstance = primary as SealLoginState?

        if ("TEMPORARYPASSWORD" == staffItem.loginResponseType) {
            // A temporary password does not publish the login result.
            viewModel.sealErrorLive.setValue("TEMPORARY_PASSWORD")
        } else {
            viewModel.loginResultLive.setValue(staffItem)
        }
    }
}
