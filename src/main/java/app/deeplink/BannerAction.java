/*
 * A flow step whose behaviour depends on the type given at construction. Type 0 turns on loading
 * and fetches the card list, and the callback it picks depends on whether the banner parameters
 * carry a club code; that callback finishes the step. Any other type reads a journey reference
 * from shared state, copies its two fields back into state and advances at once.
 */
package app.deeplink;

import api.services.ServiceManager2;
import app.state.SessionManager;
import card.application.MaskedCardRef;
import callbacks.ActionCallback;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.model.home.BannerParameters;

public final class BannerAction extends BaseAction {

    public final int type;

    public BannerAction(int i){
        this.type = i;
    }

    @Override
    public final void execute(Object input) {

        switch (this.type) {
            case 0:
            {
                final BaseActivity activity = (BaseActivity) input;

                activity.loadingState.setValue(Boolean.TRUE);
                SessionManager.getInstance(activity).deviceToken = "banner";
                Long campaignCode = (Long) get("key_campaign_code");

                final BannerParameters bannerParameters = (BannerParameters) get("key_banner_parameter_model");

                // A missing parameter model, a null club code or an empty one all take the generic
                // card-list path. Loading is not turned off in either type 0 branch.
                if (bannerParameters == null || bannerParameters.getClubCode() == null || bannerParameters.getClubCode().isEmpty()) {
                    ServiceManager2.getInstance().getTokenService().getCardList().enqueue(new ActionCallback(this, 2, activity));
                    return;
                }

                final String clubCode = bannerParameters.getClubCode();

                ServiceManager2.getInstance().getTokenService().getCardList().
                        enqueue(new CardClubCallback(this, activity, clubCode));
                break;
            }
            default:
            {
                final HomeActivity activity = (HomeActivity) input;
                activity.loadingState.setValue(Boolean.TRUE);

                MaskedCardRef maskedCardRef = (MaskedCardRef) get("journeyPushDTO");
                // Without a journey reference nothing is stored and the flow does not advance, but
                // loading is still turned off below.
                if (maskedCardRef != null) {
                    put(maskedCardRef.getMaskedCardNo(), "JOURNEY_MASKED_CARD_NO");
                    put(maskedCardRef.getApplicationNo(), "JOURNEY_APPLICATION_NO");
                    // The next step is started before loading is turned off on the following line.
                    advance(activity);
                }

                activity.loadingState.setValue(Boolean.FALSE);
                break;
            }

        }
    }
}
