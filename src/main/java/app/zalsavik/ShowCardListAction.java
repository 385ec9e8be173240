package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import app.syralix.ZalsaVikFragment;

public final class ShowCardListAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        // Pushes a new ZalsaVikFragment on every call, with no duplicate check.
        fragment.pushFragment(new ZalsaVikFragment());
    }
}
