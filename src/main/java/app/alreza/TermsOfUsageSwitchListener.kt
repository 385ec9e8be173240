/*
 * Forwards every checked-state change of the terms-of-usage switch to the firm view model as
 * TermsOfUsageConditionSwitchChanged.
 */
package app.alreza

import android.widget.CompoundButton
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class TermsOfUsageSwitchListener(private val fragment: DefineFirmFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.dispatch(DefineFirmViewModel.Intent.TermsOfUsageConditionSwitchChanged(isChecked))
    }
}
