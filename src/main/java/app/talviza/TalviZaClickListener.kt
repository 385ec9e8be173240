package app.talviza

import android.view.View
import app.alreza.ChangePaymentMethodFragment
import app.alreza.HubFragment

/**
 * An R8-merged click listener; [kind] picks the action and the type [target] is cast to.
 * Kind 4: the UTTS hub once the firm is defined ("Ödeme Aracı Ekle"): adds the payment method, the
 * screen ZalsaVikActivity opens for UTTS_ADD_PAYMENT_METHOD (not in edit mode).
 * Kind 2 (SettingsFragment's action button) is not known here: its view model exists nowhere.
 */
class TalviZaClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            4 -> (target as HubFragment).pushChild(ChangePaymentMethodFragment().apply { editMode = false })
        }
    }
}
