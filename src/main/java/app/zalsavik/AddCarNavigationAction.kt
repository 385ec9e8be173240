package app.zalsavik

import app.dashboard.ui.HistoryFragment
import app.dashboard.ui.StringListParcel
import plate.detail.AddOrUpdateCarPlateFragment

class AddCarNavigationAction(carArgument: StringListParcel) : NavigationAction() {
    val carArgument = carArgument
    /**
     * Pushes a new AddOrUpdateCarPlateFragment that carries the car argument as its plate arguments.
     */
    override fun perform(fragment: HistoryFragment) {
        fragment.pushFragment(AddOrUpdateCarPlateFragment().apply {
            plateArgs = carArgument })
    }
}
