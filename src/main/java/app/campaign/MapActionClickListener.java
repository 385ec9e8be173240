/*
 * On a debounced click, opens the owner's cluster dialog through the static
 * CampaignMapFragment.showClusterDialog.
 */
package app.campaign;

import android.view.View;

import app.ui.common.DebouncedClickListener;

public final class MapActionClickListener extends DebouncedClickListener {

    public final CampaignMapFragment owner;

    public MapActionClickListener(CampaignMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        CampaignMapFragment.showClusterDialog(owner);
    }
}
