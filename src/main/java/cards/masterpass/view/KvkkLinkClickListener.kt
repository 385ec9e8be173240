/*
 * When the clickable KVKK text is tapped, opens a text dialog with the privacy contract title, the
 * fragment's kvkkHtmlDocument as body and only a close button.
 */
package cards.masterpass.view

import io.codevo.wallet.R
import android.view.View
import app.ui.common.DebouncedClickListener
import io.codevo.wallet.common.util.DialogUtils

/**
 * Clicks go through DebouncedClickListener, so only onDebouncedClick is overridden.
 */
class KvkkLinkClickListener(private val slide: CardFormFragment) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View) {
        DialogUtils.showDialog(
            slide.requireContext(),
            slide.getString(R.string.overlay_mp_add_card_contract_privacy),
            DialogUtils.DialogMessageType.TEXT,
            slide.kvkkHtmlDocument,
            slide.getString(R.string.dialog_common_close),
            null as String?,
            NoOpDialogCallback(),
            null as DialogUtils.CancelListener?,
            true,
            false
        )
    }

    /**
     * Confirming the dialog does nothing.
     */
    class NoOpDialogCallback : DialogUtils.ConfirmListener {
        override fun onConfirm() {
        }
    }
}
