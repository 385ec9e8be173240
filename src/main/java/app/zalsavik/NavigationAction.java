/*
 * Base for UI steps that are run against a given HistoryFragment through perform.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;

public abstract class NavigationAction {

    public abstract void perform(HistoryFragment fragment);
}
