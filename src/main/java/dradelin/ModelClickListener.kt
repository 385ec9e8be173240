/*
 * Handles clicks that need a model object as well as a target, reading both at click time and
 * casting them to the types each kind expects. For a card selection, the fragment's preselected
 * index is copied when the click happens, so a later change to it only affects the next click.
 */
package dradelin

import android.view.View
import app.syralix.ZalsaVikFragment
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel
import payment.qr.PaymentCardSelectionFragment

/**
 * Kind 0 expects a MasterPassCardHolder target with a MasterPassCardModel. Any other kind expects
 * a ZalsaVikFragment target with a PaymentCardSelectionFragment model.
 */
class ModelClickListener(
    val target: Any,
    val kind: Int,
    val model: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val h = target as PaymentCardAdapter.MasterPassCardHolder
                val m = model as MasterPassCardModel
                h.listener?.confirmDeleteCard(m)
            }

            else -> {
                val f = target as ZalsaVikFragment
                val index = f.preselectedIndex
                val fragment = model as PaymentCardSelectionFragment
                fragment.selectedIndex = index
                fragment.mode = 0
                f.navigateTo(fragment, 1)
            }
        }
    }
}
