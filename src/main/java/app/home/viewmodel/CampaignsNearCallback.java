/*
 * Turns the points of interest from a nearby-search reply into full PointOfInterest objects and
 * posts them as CampaignMapViewModel.mapMarkers. When the reply has no list, it posts an empty
 * list.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import location.GeoLocation;
import io.codevo.wallet.model.home.PointOfInterest;
import io.codevo.wallet.model.home.PointOfInterestLite;
import io.codevo.wallet.model.home.response.PoiListResponse;
import java.util.ArrayList;

public final class CampaignsNearCallback extends BaseCallback {
    public final CampaignMapViewModel viewModel;

    public CampaignsNearCallback(CampaignMapViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        PoiListResponse poiListResponse = (PoiListResponse) e;
        if (poiListResponse.getPoiDTOList() != null) {
            ArrayList<PointOfInterest> mapMarkers = new ArrayList<>();
            // Each entry is copied field by field into a new object, keeping the reply's order.
            // The location is rebuilt as a new GeoLocation from its latitude and longitude, so
            // every entry must carry a location.
            for (PointOfInterestLite poiDTO : poiListResponse.getPoiDTOList()) {
                PointOfInterest tempPoi = new PointOfInterest();
                tempPoi.setAddress(poiDTO.getAddress());
                tempPoi.setBrandList(poiDTO.getBrandList());
                tempPoi.setHasCampaigns(poiDTO.isHasCampaigns());
                tempPoi.setImageUrl(poiDTO.getImageUrl());
                tempPoi.setLocation(new GeoLocation(poiDTO.getLocation().getLatitude(), poiDTO.getLocation().getLongitude()));
                tempPoi.setName(poiDTO.getName());
                tempPoi.setPoiId(poiDTO.getPoiId());
                tempPoi.setPoiType(poiDTO.getPoiType());
                tempPoi.setSector(poiDTO.getSector());
                tempPoi.setIndex(poiDTO.getIndex());
                mapMarkers.add(tempPoi);
            }
            // The whole list is posted once after the loop, so observers get a single update.
            viewModel.mapMarkers.setValue(mapMarkers);
        } else
            viewModel.mapMarkers.setValue(new ArrayList<>());
    }

}
