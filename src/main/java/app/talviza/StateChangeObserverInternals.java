package app.talviza;

import androidx.lifecycle.Observer;

import app.rennefen.RenneFenError;
import app.rennefen.RenneFenFragment;
import info.InfoFragment;
import app.info.SettingsFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.ViewUtils;

/**
 * Types 1 and 4 of the observer that R8 merged into StateChangeObserver: a RenneFenFragment status
 * and an InfoFragment settings opener. No screen in the tree builds these types and their screens
 * are in no file (moved verbatim; stays out of the build).
 */
public final class StateChangeObserverInternals implements Observer {
    public final int type;
    public final NavigableFragment owner;

    public StateChangeObserverInternals(final NavigableFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object obj) {
        NavigableFragment owner = this.owner;
        switch (this.type) {
            case 1: {
                String str = (String) obj;
                // Type 1: owner is a RenneFenFragment.
                RenneFenFragment renneFenFragment = (RenneFenFragment) owner;
                // Checked first, so any value containing the stored FAN_GAME_PREFIX is treated as
                // a game code, even one that matches a status string below.
                if (str.contains(PreferenceStore.preferences.getString("FAN_GAME_PREFIX", null))) {
                    renneFenFragment.handleRenneFenCode(str);
                } else if (str.equals("YOU_ARE_NOT_EVENT_LOCATION")) {
                    // Not-at-location and time-up share one layout: only the icon and status stay
                    // visible. They differ in status text, and time-up also shows the terms.
                    ViewUtils.setVisibility(0, renneFenFragment.iconView, renneFenFragment.statusView);
                    ViewUtils.setVisibility(8, renneFenFragment.titleView, renneFenFragment.messageView, renneFenFragment.backgroundView, renneFenFragment.detailView, renneFenFragment.actionButton);
                    renneFenFragment.iconView.setImageResource(2131166207);
                    renneFenFragment.statusView.setText(2131822022);
                    renneFenFragment.statusView.setTextColor(renneFenFragment.getResources().getColor(2131034411));
                    renneFenFragment.contentLayout.setBackgroundColor(renneFenFragment.getResources().getColor(2131034416));
                } else if (str.equals("TIME_IS_UP")) {
                    renneFenFragment.showTerms();
                    ViewUtils.setVisibility(0, renneFenFragment.iconView, renneFenFragment.statusView);
                    ViewUtils.setVisibility(8, renneFenFragment.titleView, renneFenFragment.messageView, renneFenFragment.backgroundView, renneFenFragment.detailView, renneFenFragment.actionButton);
                    renneFenFragment.iconView.setImageResource(2131166207);
                    renneFenFragment.statusView.setText(2131822019);
                    renneFenFragment.statusView.setTextColor(renneFenFragment.getResources().getColor(2131034411));
                    renneFenFragment.contentLayout.setBackgroundColor(renneFenFragment.getResources().getColor(2131034416));
                } else if (str.equals("GENERIC_LOCATION_ERROR")) {
                    renneFenFragment.showErrorDialog(RenneFenError.GENERIC_LOCATION_ERROR);
                } else {
                    // Any unrecognised value shows the generic service error.
                    renneFenFragment.showErrorDialog(RenneFenError.GENERIC_SERVICE_ERROR);
                }
                return;
            }
            case 4: {
                Boolean show = (Boolean) obj;
                InfoFragment infoFragment = (InfoFragment) owner;
                // Type 4: null and false do nothing. Only TRUE opens settings with the current
                // details.
                if (Boolean.TRUE.equals(show)) {
                    SettingsFragment settingsFragment = new SettingsFragment();
                    settingsFragment.details = infoFragment.viewModel.details;
                    infoFragment.navigateTo(settingsFragment, 1);
                }
                return;
            }
        }
    }
}
