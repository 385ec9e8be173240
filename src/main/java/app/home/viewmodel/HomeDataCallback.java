/*
 * Turns a FavoritesResponse into the lists of a FavoritesViewModel. It fills recommended brands
 * capped at six and sectors with their start selection. It also fills the favorite brands, sorted
 * by name. An error only sets errorShown.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.viewmodel3.BaseViewModel2;
import app.campaign.model.CampaignItem;
import io.codevo.wallet.model.home.SectorCodeItem;
import io.codevo.wallet.model.home.response.FavoritesResponse;
import model4.DetailedItem;

public final class HomeDataCallback extends BaseViewModel2.BaseCallback<FavoritesResponse> {
    public final FavoritesViewModel viewModel;

    public HomeDataCallback(FavoritesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable t) {
        viewModel.errorShown.setValue(true);
    }

    /**
     * body must not be null. Each section updates its LiveData only when that part of the response
     * is present, so absent parts keep their earlier values.
     */
    @Override
    public void onSuccess(FavoritesResponse body) {
        // Initialize favorite brand list
        List items = body.getFavoriteBrandList() != null
                ? body.getFavoriteBrandList()
                : new ArrayList<>();

        // Build the recommended list from the top preferenced campaign brands (at most 6)
        if (body.getTopPreferencedCampaignBrands() != null) {
            // Every recommended item starts selected.
            ArrayList<CampaignItem> recommendedList = new ArrayList<>();
            for (final DetailedItem topBrand : body.getTopPreferencedCampaignBrands()) {
                final CampaignItem item = new CampaignItem();
                item.setName(topBrand.getName());
                item.setCode(topBrand.getCode());
                item.setSelected(true);
                // The size check runs before the add, so at most six items are kept. Example: with
                // eight brands, the seventh finds size 6 and ends the loop.
                if (recommendedList.size() >= 6) {
                    break;
                }
                recommendedList.add(item);
            }
            viewModel.recommended.setValue(recommendedList);
        }

        if (body.getSectorList() != null && body.getSectorList().size() != 0) {

            final ArrayList<CampaignItem> sectorCampaignList = new ArrayList<>();

            // Favorite sectors plus the first top preferred sectors decide which sectors start
            // selected.
            final List<SectorCodeItem> selectedSectorList = (body.getFavoriteSectorList() != null)
                    ? body.getFavoriteSectorList()
                    : new ArrayList<>();

            // The first (at most 3) top preferenced sectors count as selected too
            if (body.getTopPreferencedCampaignSectors() != null) {
                if (body.getTopPreferencedCampaignSectors().size() > 0) {

                    // Caps the count at three: five top sectors give 3, two give 2.
                    int indexTopPreferencedCampaignSectorSet = body.getTopPreferencedCampaignSectors().size() <= 3
                            ? body.getTopPreferencedCampaignSectors().size()
                            : 3;

                    selectedSectorList.addAll(
                            body.getTopPreferencedCampaignSectors().subList(0, indexTopPreferencedCampaignSectorSet));
                }
            }

            for (final SectorCodeItem sectorCodeItem : body.getSectorList()) {
                final CampaignItem campaignItem = new CampaignItem();
                campaignItem.setIndex(sectorCodeItem.getIndex());
                campaignItem.setName(sectorCodeItem.getCode().getSectorText());
                campaignItem.setType(sectorCodeItem.getCode().name());
                campaignItem.setDescription(sectorCodeItem.getCode().getSectorText());
                campaignItem.setCode(sectorCodeItem.getCode().getCode());
                campaignItem.setIcon(sectorCodeItem.getCode().getIconDrawableName());
                campaignItem.setBackground(sectorCodeItem.getCode().getBackgroundDrawableName());

                for (final SectorCodeItem selectedSectorCodeItem : selectedSectorList) {
                    // Matching is by code string against every entry, so a sector found twice is
                    // simply marked selected again.
                    if (campaignItem.getCode().equals(selectedSectorCodeItem.getCode().getCode())) {
                        campaignItem.setSelected(true);
                    }
                }
                sectorCampaignList.add(campaignItem);
            }
            // Skipped when sectorList is null or empty, so items then keeps its earlier value.
            viewModel.items.setValue(sectorCampaignList);
        }

        // Set the favorites sorted by name if there are any
        if (items.size() != 0) {
            // Sorts by name with ItemComparator type 0; an empty list leaves favorites unchanged.
            Collections.sort(items, new ItemComparator(0));
            viewModel.favorites.setValue(items);
        }
    }
}
