package app.math.modular

import app.deeplink.CardFetchAction
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.home.activity.HomeActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Response callback of the home screen (kinds 5 and 6: CardFetchAction); the other kinds of the R8 merge
// (polynomial over the modulus field, Room live-data tracking, reference map) are in ModulusPolyInternals.
class ModulusPoly : Callback<Any> {
    /**
     * Fixed at construction. It decides which casts of source and payload are valid in each
     * method.
     */
    @JvmField
    val kind: Int

    @JvmField
    var source: Any? = null

    @JvmField
    var payload: Any? = null

    /**
     * General form: kind alone selects the roles of payload and source, and nothing is checked
     * here.
     */
    constructor(payload: Any?, kind: Int, source: Any?) {
        this.kind = kind
        this.payload = payload
        this.source = source
    }

    /**
     * Any failure clears the loading state, whatever the kind.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            5 -> (source as HomeActivity).loadingState.setValue(false)
            else -> (source as HomeActivity).loadingState.setValue(false)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            5 -> {
                val successful = response.isSuccessful
                val activity: BaseActivity = source as HomeActivity
                // The action runs only for a successful response with a body. Loading is cleared
                // either way.
                if (successful && response.body() != null) {
                    val body = response.body()
                    val action = payload as CardFetchAction
                    // The body is put in the flow state under this key before the next step runs.
                    action.put(body, "ESTATEMENT_STATUS")
                    action.advance(activity)
                }
                activity.loadingState.setValue(false)
            }
            else -> {
                val successful = response.isSuccessful
                val activity: BaseActivity = source as HomeActivity
                if (successful && response.body() != null) {
                    (payload as CardFetchAction).advance(activity)
                }
                activity.loadingState.setValue(false)
            }
        }
    }
}
