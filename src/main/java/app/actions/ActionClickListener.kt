/*
 * Routes one click to one of three actions picked by actionKind, casting locator and actionParams
 * to the types each branch expects. Kind 0 opens a campaign's redirection URL as a deep link, kind
 * 1 notifies an optional cancel listener and then dismisses a dialog, and any other kind dials a
 * contact's phone number.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.campaign.util.CampaignUtils
import app.companytype.ContactOpetViewModel
import app.alreza.ContactOpetFragment
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.common.util.DialogUtils

class ActionClickListener(@JvmField val locator: Any?, @JvmField val actionKind: Int, @JvmField val actionParams: Any?) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (actionKind) {
            0 -> {
                val holder = locator as CampaignViewHolder
                val activity = actionParams as Context
                val action = holder.campaign.getRedirectionUrl()
                CampaignUtils.handleDeepLink(activity, action)
            }
            1 -> {
                val dialog = locator as WalletConstants.WalletConstantsValues
                val listener = actionParams as DialogUtils.CancelListener?
                listener?.onCancel()
                dialog.dismiss()
            }
            else -> {
                val fragment = locator as ContactOpetFragment
                val state = actionParams as ContactOpetViewModel.ContactOpetState
                // Any exception while building or starting the dial intent, for example when no
                // app handles ACTION_DIAL, is caught by runCatching and dropped.
                Result.runCatching {
                    val myIntent = Intent(Intent.ACTION_DIAL)

                    // A null phoneRawValue yields the bare "tel:" URI.
                    myIntent.data = Uri.parse("tel:" + state.phoneRawValue.orEmpty())

                    fragment.startActivity(myIntent)
                }
            }
        }
    }
}
