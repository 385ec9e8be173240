/*
 * Handles taps on a campaign card's join button. It logs the tap and ignores it while the holder
 * is busy. For join type 0 it passes the campaign to the holder's select listener; any other type
 * is forwarded as a whole-card click.
 */
package app.actions;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CampaignActionClickListener implements View.OnClickListener {

    public final CampaignViewHolder holder;

    public CampaignActionClickListener(CampaignViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (holder.busy) {
            return;
        }
        if (holder.campaign.getJoinButtonType() != null
                && holder.campaign.getJoinButtonType() == 0) {
            if (holder.listener != null) {
                holder.listener.onCampaignSelected(holder.campaign);
            }
        } else {
            // performClick runs the card root's listener, which the binding constructor sets to
            // the holder itself.
            holder.itemView.performClick();
        }
    }
}
