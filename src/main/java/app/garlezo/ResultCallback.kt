package app.garlezo

import app.companytype.InvoiceDetailViewModel
import app.alreza.InvoiceDetailFragment
import app.util5.CommonUtilities
import io.codevo.wallet.common.util.DialogUtils

/**
 * The invoice PDF share confirmation of InvoiceDetailFragment; the result listeners of the R8 merge (the RenneFen
 * location success, an SDK result list, a permission refusal) are in ResultCallbackInternals.
 */
class ResultCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : DialogUtils.ConfirmListener {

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
