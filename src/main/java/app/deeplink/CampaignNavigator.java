/*
 * Turns a campaign held in the navigator state into the intent bundle that the next step reads. It
 * reads the campaign, the push GUID and two flags, turns the flags into primitives, and packs them
 * into a Bundle stored under key_intent_bundle. It then advances with the same activity. A missing
 * campaign fails the action instead.
 */
package app.deeplink;

import android.os.Bundle;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.model.home.Campaign;

import app.util5.CommonUtilities;

public final class CampaignNavigator<T extends BaseActivity> extends BaseAction<Object, Object> {

    @Override
    public void execute(Object target) {
        BaseActivity activity = (BaseActivity) target;

        // Update loading state to true
        activity.loadingState.postValue(true);

        // Get parameters from extras
        Campaign campaignModel = get("campaignModel");
        String pushGuid = get("pushGuid");
        String isBusiness = get("isBusiness");
        Boolean isEnrollment = get("isEnrollment");

        // Convert to primitive boolean with default false
        boolean isBusinessBool = false;
        // The business flag arrives as a string. Null or empty keeps false; otherwise parseBoolean
        // accepts only "true", ignoring case, so "yes" also gives false.
        if (CommonUtilities.isNotEmpty(isBusiness)) {
            isBusinessBool = Boolean.parseBoolean(isBusiness);
        }
        boolean isEnrollmentBool = isEnrollment != null ? isEnrollment : false;

        if (campaignModel == null) {
            // Loading is cleared before failing, so the loading state set above is not left true
            // when no navigation follows.
            activity.loadingState.postValue(false);
            fail(new IllegalStateException("campaignModel == null"));
            return;
        }

        // Create bundle for intent
        Bundle campaignBundle = new Bundle();
        campaignBundle.putSerializable("campaign_item", campaignModel);
        campaignBundle.putString("campaign_push_guid_key", pushGuid);
        campaignBundle.putBoolean("campaign_is_business_key", isBusinessBool);
        campaignBundle.putBoolean("campaign_is_enrollment_key", isEnrollmentBool);

        // Store bundle in navigator
        put(campaignBundle, "key_intent_bundle");

        // Update loading state to false and advance navigation
        activity.loadingState.postValue(false);
        advance((T) activity);
    }
}
