/*
 * Retrofit callback for a request limit view model: it clears loading on either outcome, passes a
 * non-null body on as card application info, and on failure posts error details to the message
 * queue.
 */
package app.support

import app.limit4.RequestLimitViewModel
import app.viewmodel3.BaseViewModel2
import io.codevo.wallet.common.network.exception.ErrorException
import app.limit.CardApplicationInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(
    @JvmField var first: Any?
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val base = this.first as RequestLimitViewModel
        base.loading.setValue(false)
        // Retrofit gives a null body for non-2xx responses, so this check also drops unsuccessful
        // responses.
        if (response.body() == null) {
            return
        } else {
            base.handleApplicationInfo(response.body() as CardApplicationInfo)
        }
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        val base: BaseViewModel2 = this.first as RequestLimitViewModel
        base.loading.setValue(false)
        // Only ErrorException carries details; other throwables just stop loading.
        if (throwable is ErrorException) {
            base.messageQueue.items.setValue(throwable.details)
        }
    }

    constructor() : this(null) {

    }
}
