/*
 * Runs when the inside-fence banner itself is tapped. It hides the close button, shows the
 * expanded fence-name text, and animates the fragment's fence view up and down. It then turns the
 * triggering geofence into a campaign filter. An AVM fence becomes the single selected item of the
 * second filter list. A HORECA fence's brand becomes the single selected item of the first list,
 * and that case also switches to the restaurant tab. In every case paging resets to page 1 and the
 * fragment's fenceShown flag is cleared.
 */
package io.codevo.wallet.common.view.insidefence;

import geofence.GeofenceData;
import geofence.VenueType;

import app.campaign.AnimatorLoopListener;
import app.campaign.GeofenceFragment;
import app.campaign.HideProgressOnAnimEnd;
import app.campaign.InsideFenceCallback;

import android.animation.ObjectAnimator;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.CampaignTab;

import java.util.ArrayList;

import app.campaign.model.CampaignItem;

import app.state.SessionManager;

/**
 * Expand when clicked.
 */
public final class FenceExpandListener implements View.OnClickListener {
    public final InsideFenceView fenceView;

    public FenceExpandListener(InsideFenceView fenceView) {
        this.fenceView = fenceView;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        this.fenceView.closeButton.setVisibility(View.GONE);
        this.fenceView.fenceNameView.setText((CharSequence) (this.fenceView.getResources().getString(2131820722,this.fenceView.fenceName)));
        // The view's listener must be an InsideFenceCallback; its fragment and geofence drive
        // everything below.
        InsideFenceCallback callback = ((InsideFenceCallback) this.fenceView.listener);
        GeofenceFragment geofenceFragment = callback.fragment;

        // The measured height is the slide distance: up moves translationY from height to 0, and
        // down moves it from 0 back to height.
        int height = geofenceFragment.binding.fenceView.getMeasuredHeight();
        InsideFenceView insideView = geofenceFragment.binding.fenceView;
        ObjectAnimator up = ObjectAnimator.ofFloat(insideView, "translationY", height, 0);
        ObjectAnimator down = ObjectAnimator.ofFloat(geofenceFragment.binding.fenceView, "translationY", 0, height);

        // Set animation duration to 1 second
        up.setDuration(1000);
        down.setDuration(1000);
        // down waits 1000 ms before starting; the two animators are linked through the listeners
        // attached to up and down.
        down.setStartDelay(1000);
        up.addListener(new AnimatorLoopListener(down));
        down.addListener(new HideProgressOnAnimEnd(callback));
        up.start();

        CampaignItem beacon = new CampaignItem();
        ArrayList<CampaignItem> beaconList = new ArrayList<>();
        // Selections are cleared before the single-item list is published, so only this fence ends
        // up selected; other fence types leave both lists cleared.
        geofenceFragment.viewModel.clearSelections();
        GeofenceData callbackTrigger = callback.geofence;
        if (callbackTrigger.getFenceType() == VenueType.AVM) {
            // AVM fence: publish it as the selected AVM item
            beacon.setId(callbackTrigger.getFenceId());
            beacon.setName(callbackTrigger.getFenceName());
            beacon.setSelected(true);
            beaconList.add(beacon);
            geofenceFragment.viewModel.secondFilterItems.setValue(beaconList);

        }
        else if(callbackTrigger.getFenceType() == VenueType.HORECA) {
            // HORECA fence: publish its brand as the selected item
            beacon.setId(callbackTrigger.getBrandCode());
            beacon.setName(callbackTrigger.getBrandName());
            beacon.setSelected(true);
            beaconList.add(beacon);
            geofenceFragment.viewModel.firstFilterItems.setValue(beaconList);

        }

        // These flags are set for every fence type, including ones that matched neither branch.
        geofenceFragment.viewModel.refreshSnapshots();
        geofenceFragment.viewModel.filtersApplied.setValue(true);
        geofenceFragment.viewModel.selectedCategory.setValue(null);
        geofenceFragment.viewModel.campaignEmpty.setValue(false);
        geofenceFragment.viewModel.campaignPage = 1;
        geofenceFragment.fenceShown = false;

        if(callbackTrigger.getFenceType() == VenueType.HORECA) {
            // open the restaurant tab
            for (CampaignTabItem data : SessionManager.getInstance(geofenceFragment.getContext()).cardList) {
                if (data.getTabType() == CampaignTab.RESTAURANT) {
                    geofenceFragment.selectedTabType = SessionManager.getInstance(geofenceFragment.getContext()).cardList.get(data.getIndex()).getTabType();
                    geofenceFragment.binding.titleText.setText(geofenceFragment.tabTitles.get(data.getIndex()));
                    GeofenceFragment.selectTab(geofenceFragment, geofenceFragment.tabPages.get(data.getIndex()));
                    break;
                }
            }

        }
    }
}
