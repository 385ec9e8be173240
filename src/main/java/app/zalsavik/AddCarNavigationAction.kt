/*
 * Navigation action that pushes a plate detail screen carrying the given car arguments.
 */
package app.zalsavik

import app.dashboard.ui.HistoryFragment
import app.dashboard.ui.StringListParcel
import plate.detail.PlateDetailFragment

class AddCarNavigationAction(carArgument: StringListParcel) : NavigationAction() {
    val carArgument = carArgument
    override fun perform(fragment: HistoryFragment) {
        fragment.pushFragment(PlateDetailFragment().apply {
            navArguments = carArgument })
    }
}
