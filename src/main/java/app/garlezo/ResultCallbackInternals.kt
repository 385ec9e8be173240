package app.garlezo

import android.app.Activity
import android.content.Context
import android.location.Location
import app.math.modular.ModulusPoly
import app.telemetry.CaseSuite
import app.telemetry.ClientSettings
import app.telemetry.FilteredResults
import app.telemetry.ServiceContainer
import app.util.WalletCallbackAdapter
import app.tasks.SuccessCallback
import tasks.ActionListener

/**
 * Members of [ResultCallback] that none of the app's callers use (no caller creates these kinds: the RenneFen
 * location success, an SDK FilteredResults forward, a ServiceContainer permission-refusal dispatch); kept verbatim,
 * stays out of the build.
 */
class ResultCallbackInternals(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : SuccessCallback, ActionListener {

    override fun onSuccess(data: Any?) {
        when (kind) {
            // For kind 0, payload must be a Context and data a Location.
            0 -> (owner as RenneFenViewModel).createGamer(
                payload as Context,
                data as Location,
            )

            else -> {
                // Any other kind expects a List, which is wrapped in FilteredResults before
                // forwarding.
                val list = data as List<*>
                (payload as CaseSuite).id
                (owner as WalletCallbackAdapter).forwardResult(
                    FilteredResults(list),
                )
            }
        }
    }

    override fun onResult(granted: Boolean) {
        // Only a refusal triggers dispatch. The ModulusPoly carries the ClientSettings owner and
        // the Activity.
        if (!granted) {
            val dispatcher = (owner as ServiceContainer).scheduler
            val request = payload as ModulusPoly
            dispatcher.dispatch(
                (request.owner as ClientSettings).config,
                request.payload as Activity,
            )
        }
    }
}
