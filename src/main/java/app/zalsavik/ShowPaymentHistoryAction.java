/*
 * Pushes a newly created AddOrUpdateCarPlateFragment through the given HistoryFragment's
 * pushFragment, building a new instance on every call.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import plate.detail.AddOrUpdateCarPlateFragment;

public final class ShowPaymentHistoryAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        AddOrUpdateCarPlateFragment historyFragment = new AddOrUpdateCarPlateFragment();
        fragment.pushFragment(historyFragment);
    }
}
