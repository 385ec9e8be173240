/*
 * Forwards a tap on the card's campaigns button to the card's listener as CardAction.CAMPAIGNS,
 * along with the card's current item, after reporting the click to AppConnectInternal.
 */
package app.home.ui;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.PointOfInterestLite;

public final class CampaignsClickListener implements View.OnClickListener {
    public final HomeCardView card;

    public CampaignsClickListener(HomeCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        HomeCardView card = this.card;
        HomeCardListener listener = card.listener;
        // Listener and item are read when the tap happens, so a later setListener or setData call
        // takes effect; with no listener the tap is only reported.
        if (listener != null) {
            PointOfInterestLite item = card.item;
            CardAction action = CardAction.CAMPAIGNS;
            listener.onCardAction(item, action);
        }
    }
}
