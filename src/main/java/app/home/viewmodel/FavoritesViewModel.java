/*
 * Keeps the favorites screen state: favorite brands, recommended brands and selectable sectors.
 * ProfileCallback and HomeDataCallback fill these fields. The user edits them through removeAt and
 * the isSelected flags on the items. submitSelection then sends everything in one
 * insertFavoriteBrandSector request, and SaveFavoritesCallback reports success through
 * saveSuccess.
 */
package app.home.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api2.CampaignService;
import app.livedata.ListLiveData;
import app.viewmodel3.BaseViewModel2;
import app.campaign.model.CampaignItem;
import io.codevo.wallet.model.home.request.BrandSectorCodeRequest;
import model4.DetailedItem;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class FavoritesViewModel extends BaseViewModel2 {
    public final ListLiveData<DetailedItem> favorites = new ListLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Map<String, DetailedItem>> favoritesMap = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<CampaignItem>> items = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> selectAllItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> errorShown = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Starts false. It is passed into the OnboardingRequest that ProfileCallback builds.
     */
    public boolean saved = false;
    public final androidx.lifecycle.MutableLiveData<Boolean> saveSuccess = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<CampaignItem>> recommended = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Removes the favorite at position. loadingState is then set to true if it was null or false
     * and left alone if already true, so it reads true after any removal.
     */
    public void removeAt(int position) {
        favorites.removeAt(position);
        final androidx.lifecycle.MutableLiveData<Boolean> loadingData = loadingState;
        if (loadingData.getValue() == null || !loadingData.getValue().booleanValue()) {
            loadingData.setValue(true);
        }
    }

    /**
     * recommended.getValue() must return a list here. favorites.getValue() may return null, which counts as no
     * favorites.
     */
    public boolean hasAnySelected() {
        // True if there is a favorite or a selected recommended item
        boolean recommendedSelected = false;
        // The loop does not stop at the first selected item, so it always walks the whole list.
        for (CampaignItem campaignItem : recommended.getValue()) {
            if (campaignItem.isSelected()) {
                recommendedSelected = true;
            }
        }
        // Example: no recommended item selected and two favorites gives true; no favorites and
        // nothing selected gives false.
        boolean favoritesSelected = favorites.getValue() != null && ((List) favorites.getValue()).size() != 0;

        return favoritesSelected || recommendedSelected;
    }

    /**
     * items.getValue() must return a list. The loop returns at the first selected sector.
     */
    public boolean hasSelectedItem() {
        for (CampaignItem sectorItem : items.getValue()) {
            if (sectorItem.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * favorites and items must hold lists here; recommended may be null, in which case only
     * favorites add brand codes.
     */
    public void submitSelection() {
        final BrandSectorCodeRequest request = new BrandSectorCodeRequest();

        // Add only the code values from favorites
        final ArrayList<String> brandCodeList = new ArrayList<>();
        // Every favorite is sent, whatever its selection state; only recommended items and sectors
        // are filtered by isSelected.
        for (DetailedItem brand : favorites.getValue()) {
            brandCodeList.add(brand.getCode());
        }
        // Also include the selected recommended brands
        if (recommended.getValue() != null) {
            for (CampaignItem item : recommended.getValue()) {
                if (item.isSelected()) {
                    brandCodeList.add(item.getCode());
                }
            }
        }
        request.setBrandCodeList(brandCodeList);

        final ArrayList<String> sectorCodeList = new ArrayList<>();
        // Example: of four sectors with the second and fourth selected, only those two codes are
        // sent.
        for (CampaignItem itemS : items.getValue()) {
            if (itemS.isSelected()) {
                sectorCodeList.add(itemS.getCode());
            }
        }
        request.setSectorCodeList(sectorCodeList);

        // Send insertFavoriteBrandSector to CampaignService
        final Call<ResponseBody> saveCall = dispatcher.primaryService.insertFavoriteBrandSector(request);
        enqueue2(saveCall, false, new SaveFavoritesCallback(this));
    }
}
