/*
 * Handles rejection of the campaign agreement dialog that CampaignUtils.joinCampaign shows. It
 * removes the rejected campaign from the view model's campaign collection. It then logs a
 * CampaignAgreement event with action Cancel, the counterpart of the Accept event sent on confirm.
 */
package app.campaign.util;

import android.content.Context;

import app.home.viewmodel.CampaignViewModel;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.Campaign;

import java.lang.ref.WeakReference;

/**
 * Cancel listener for the campaign agreement dialog.
 */
public final class CancelCampaignListener implements DialogUtils.CancelListener {

    public final CampaignViewModel repository;
    public final Campaign campaign;
    public final WeakReference contextRef;

    public CancelCampaignListener(CampaignViewModel repository, Campaign campaign, WeakReference contextRef) {

        this.repository = repository;
        this.campaign = campaign;
        this.contextRef = contextRef;
    }

    @Override
    public final void onCancel() {

        // Removal does not need the context, so it happens even after the screen's context has
        // been cleared; only the analytics event depends on it.
        repository.campaigns.removeItem(campaign);

        Context context = (Context) contextRef.get();
        if (context != null) {
            AnalyticsTracker tracker = TagManagerTracker.getInstance(context);
            AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("CampaignAgreement");
            builder.action = "Cancel";
            AnalyticsEvent event = builder.build();
            tracker.sendEvent(event);
        }
    }
}
