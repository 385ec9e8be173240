package app.garlezo

import android.app.Activity
import android.content.Context
import android.location.Location
import app.companytype.InvoiceDetailViewModel
import app.alreza.InvoiceDetailFragment
import app.math.modular.ModulusPoly
import app.telemetry.CaseSuite
import app.telemetry.ClientSettings
import app.telemetry.FilteredResults
import app.telemetry.ServiceContainer
import app.util.WalletCallbackAdapter
import app.util5.CommonUtilities
import app.tasks.SuccessCallback
import tasks.ActionListener
import io.codevo.wallet.common.util.DialogUtils2

class ResultCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : SuccessCallback, ActionListener, DialogUtils2.ConfirmListener {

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

    override fun onConfirm() {
        val fragment = owner as InvoiceDetailFragment
        val effect = payload as InvoiceDetailViewModel.InvoiceDetailEffect
        val context = fragment.requireContext()
        // Throws ClassCastException unless the effect is PresentPdfDoc.
        val doc = effect as InvoiceDetailViewModel.InvoiceDetailEffect.PresentPdfDoc
        CommonUtilities.sharePdf(
            context,
            doc.fileName,
            doc.rawContent.toByteArray(charset = Charsets.UTF_8),
        )
        // The button callback runs after the share has been started.
        doc.onFirstButtonClick.invoke()
    }
}
