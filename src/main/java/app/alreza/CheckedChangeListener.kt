package app.alreza

import android.widget.CompoundButton
import app.companytype.PlateInfoViewModel
import io.codevo.wallet.common.fragment.NavigableFragment

/**
 * Type 0 requires a PlateInfoFragment; the wrong fragment throws ClassCastException. Type 1
 * (MasterpassCardsFragment, another version's Masterpass screen) stands in CheckedChangeListenerInternals.
 */
class CheckedChangeListener(private val fragment: NavigableFragment, private val type: Int) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val target = fragment as PlateInfoFragment
                target.viewModel.dispatch(PlateInfoViewModel.PlateInfoIntent.ChangeActiveState(isChecked))
            }
        }
    }
}
