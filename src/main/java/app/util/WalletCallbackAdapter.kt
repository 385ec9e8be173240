/*
 * Adapts callbacks onto whatever object holder refers to. As a Retrofit callback, holder is
 * treated as a NotificationSettingsViewModel. A response is parsed into its request, then marked
 * loaded with loading cleared, while a failure only clears loading. forwardResult and forwardError
 * instead treat holder as a TaskCompletionSource.
 */
package app.util



import app.settings.NotificationSettingsViewModel
import com.google.android.gms.tasks.TaskCompletionSource
import io.codevo.wallet.login.utilities.LoginHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response























open class WalletCallbackAdapter : Callback<ResponseBody> {
    @JvmField
    val kind: Int
    @JvmField
    var holder: Any? = null

    constructor(someInfo: Int, group: Any?) {
        kind = someInfo
        holder = group
    }

    /**
     * Here flag is ignored and holder stays null, so it must be assigned before any holder-casting
     * method runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    fun forwardError(value: Exception) {
        @Suppress("UNCHECKED_CAST")
        (holder as TaskCompletionSource<Any?>).setException(value)
    }

    fun forwardResult(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (holder as TaskCompletionSource<Any?>).setResult(value)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        (holder as NotificationSettingsViewModel).loading.setValue(false)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The parsed value is stored even when it is null, and loading is cleared last.
        val parsed = LoginHelper.parseLoginResponse(response)
        (holder as NotificationSettingsViewModel).request = parsed
        (holder as NotificationSettingsViewModel).markLoaded()
        (holder as NotificationSettingsViewModel).loading.setValue(false)
    }

}
