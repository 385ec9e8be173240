/*
 * Starts a merchant link only when the state is NotLinked, and ignores null and every other state.
 * It shows the loading overlay first, then calls linkToMerchant with a LinkCallback of kind 1 and
 * a ResultHandler of kind 0, both bound to the same ReplaceFragment.
 */
package app.masterpass.ui

import app.binding.view.LoadingOverlays
import app.link.LinkCallback
import app.masterpass.LinkCardViewModel
import io.codevo.wallet.pay.masterpass.general.MasterPassManager

class LinkResultHandler(
    val owner: ReplaceFragment
) : kotlin.jvm.functions.Function1<LinkCardViewModel.LinkState?, Unit> {

    override fun invoke(state: LinkCardViewModel.LinkState?) {
        if (state is LinkCardViewModel.LinkState.NotLinked) {
            LoadingOverlays.setOverlayEnabled(owner.binding.loadingOverlay, true)
            MasterPassManager.linkToMerchant(
                LinkCallback(1, owner),
                ResultHandler(owner, 0)
            )
        }
    }
}
