/*
 * Retrofit callback that hands a successful, non-null response body to a card request action,
 * advances that action on the home activity, and then clears the activity's loading flag.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.util.Log
import app.deeplink.BaseAction
import app.deeplink.CardRequestAction
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.home.activity.HomeActivity
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallbackHolder(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Callback<Any?> {
    /**
     * On failure only the loading flag is reset, and the throwable is not reported.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (this.first as HomeActivity).loadingState.setValue(false)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val activity: BaseActivity = this.first as HomeActivity
        // A successful response with an empty body skips the action but still falls through to
        // clear loading.
        if (successful && response.body() != null) {
            val body = response.body()
            val action: BaseAction<Any?, Any?> = this.second as CardRequestAction
            action.put(body, "CREDIT_CARD_LIMIT_CHANGE_DETAIL_INFO")
            action.put("S", "CREDIT_CARD_LIMIT_CHANGE_CARD_TYPE")
            action.advance(activity)
        }
        activity.loadingState.setValue(false)
    }

    /**
     * Stores the activity as first and the action as second, with kind fixed at 6.
     */
    constructor(action: CardRequestAction?, activity: HomeActivity?) : this(activity, 6, action)

}
