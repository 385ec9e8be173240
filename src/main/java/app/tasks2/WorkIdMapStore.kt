package app.tasks2

import app.deeplink.BaseAction
import app.deeplink.ReceiptAction
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.home.activity.HomeActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The receipt reply of a deep-link step: store holds the ReceiptAction, lock the HomeActivity. The
 * token map R8 merged into this class is in WorkIdMapStoreInternals.
 */
class WorkIdMapStore(
    val store: Any,
    val lock: Any
) : Callback<Any> {

    override fun onFailure(
        call: Call<Any>,
        e: Throwable
    ) {
        (lock as HomeActivity).loadingState.setValue(false)
    }

    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>
    ) {
        val res = response.body()
        // Here store and lock hold a ReceiptAction and a HomeActivity instead of the map and
        // monitor.
        val action: BaseAction<Any?, Any?> = store as ReceiptAction
        // The body may be null and is stored as-is before advancing.
        action.put(res, "INSTALLMENT_AND_POSTPONEMENT_SELECTED_TRX")
        val activity: BaseActivity = lock as HomeActivity
        action.advance(activity)
        // Loading is cleared after advancing, and on failure as well.
        activity.loadingState.setValue(false)
    }

}
