/*
 * Forwards a tap on a child view of a small campaign row to the row's root, whose holder reports
 * the adapter position once the click event has been collected.
 */
package app.campaign.list;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ItemClickForwarder implements View.OnClickListener {

    public final CampaignListAdapter.SmallCampaignHolder holder;

    public ItemClickForwarder(CampaignListAdapter.SmallCampaignHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.holder.binding.getRoot().performClick();
    }
}
