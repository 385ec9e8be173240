/*
 * Click listener whose action type selects the intent to send.
 * ACTION_TYPE_DEFINE_FIRM_VALIDATION_CLICK sends RequestCitySelection, and every other value,
 * ACTION_TYPE_DEFINE_FIRM_KVKK_APPROVAL included, sends ShowKvkkDocument.
 */
package app.alreza

import android.view.View
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class OptionClickListener(private val fragment: DefineFirmFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            ACTION_TYPE_DEFINE_FIRM_VALIDATION_CLICK -> fragment.viewModel.dispatch(DefineFirmViewModel.Intent.RequestCitySelection)
            else -> fragment.viewModel.dispatch(DefineFirmViewModel.Intent.ShowKvkkDocument)
        }
    }

    companion object {
        const val ACTION_TYPE_DEFINE_FIRM_VALIDATION_CLICK = 0
        const val ACTION_TYPE_DEFINE_FIRM_KVKK_APPROVAL = 1
    }
}
