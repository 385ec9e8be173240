/*
 * Routes tab-setup and boolean-result callbacks to the owner, which must be of the type each
 * callback casts it to.
 */
package app.quabenex

import app.syralix.TabbedFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.view.switchview.WalletSwitchView

class UiEventRouter(val owner: Any) :
    DialogUtils.BooleanResultListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // An unchecked cast that throws ClassCastException if owner is not a TabbedFragment.
        val fragment = owner as TabbedFragment
        // The label is the second element of the pair at this position.
        tab.setText(fragment.tabs[position].second)
    }

    override fun onToggled(checked: Boolean) {
        (owner as WalletSwitchView).setCheckedSilent(checked)
    }

}
