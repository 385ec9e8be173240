/*
 * Handles a refresh callback by calling e(true, true, true) on the app bar, reached through the
 * holder's owner fragment binding.
 */
package app.campaign;

import app.ui.common.RefreshCallback;

public final class SessionRefreshListener implements RefreshCallback {
    public final CampaignScreenHolder holder;

    public SessionRefreshListener(CampaignScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onRefresh() {
        holder.owner.fragment.binding.appBar.e(true, true, true);
    }
}
