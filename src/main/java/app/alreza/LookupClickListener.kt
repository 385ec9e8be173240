/*
 * Click listener whose action type selects the intent to send. ACTION_ADDRESS_FIND_SELECT sends
 * CityLookup, and any other value, ACTION_EMAIL_SELECT included, sends RequestEmailSelection.
 */
package app.alreza

import android.view.View
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class LookupClickListener(private val fragment: DefineFirmFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            ACTION_ADDRESS_FIND_SELECT -> fragment.viewModel.dispatch(DefineFirmViewModel.Intent.CityLookup)
            else -> fragment.viewModel.dispatch(DefineFirmViewModel.Intent.RequestEmailSelection)
        }
    }

    companion object {
        const val ACTION_ADDRESS_FIND_SELECT = 0
        const val ACTION_EMAIL_SELECT = 1
    }
}
