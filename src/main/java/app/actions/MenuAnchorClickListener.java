/*
 * Logs a tap on the card's menu button, then shows the overflow popup that bind built for this
 * holder, so bind must run first.
 */
package app.actions;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class MenuAnchorClickListener implements View.OnClickListener {

    public final CampaignViewHolder holder;

    public MenuAnchorClickListener(CampaignViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.holder.overflowMenu.show();
    }
}
