/*
 * Holds the home screen's campaign filter and search state and turns it into requests. Category
 * lists, filter lists and two type toggles are filled by CategoryLoadCallback and by the UI.
 * fillSearchRequest and fillBasketRequest read their selections into a request and publish the
 * filter counts and hasActiveFilters. refreshSnapshots clones the live state into backup fields
 * and saveSnapshots puts it back from them. Two paged searches run side by side: searchRestaurants
 * fills campaignResults and searchCampaigns fills restaurantResults, and the two loaded flags let
 * each callback judge whether the whole search came back empty.
 */
package app.home.viewmodel;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.exception.CloneFailedException;

import androidx.lifecycle.MutableLiveData;
import api2.CampaignService;
import app.binding.amount.PaymentUtils;
import app.campaign.util.CampaignUtils;
import app.livedata.ListLiveData;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignType;
import io.codevo.wallet.model.home.SelectableSearchKey;
import io.codevo.wallet.model.home.request.CampaignFilterRequest;
import io.codevo.wallet.model.home.request.HomeSearchRequest;
import io.codevo.wallet.model.home.request.SearchRequest;
import io.codevo.wallet.model.home.response.CampaignListResponse;
import io.codevo.wallet.model.home.response.SearchKeysResponse;
import app.campaign.model.CampaignItem;
import model.ToggleItem;
import model4.BaseRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeViewModel extends CampaignObservingViewModel {
    /**
     * Backups of the live values below. refreshSnapshots writes them and saveSnapshots copies them
     * back into the LiveData; the lists hold cloned items, so changes to live items do not reach
     * them.
     */
    public ArrayList firstCategoryBackup = new ArrayList();
    public ArrayList secondCategoryBackup = new ArrayList();
    public ArrayList thirdCategoryBackup = new ArrayList();
    public ToggleItem firstSelectionBackup = new ToggleItem();
    public ToggleItem secondSelectionBackup = new ToggleItem();
    public ArrayList firstFilterBackup = new ArrayList();
    public ArrayList secondFilterBackup = new ArrayList();
    /**
     * Category lists shown as selectable items. Their selected flags feed selectedFirstIds,
     * selectedSecondIds and selectedThirdIds.
     */
    public final MutableLiveData<List<CampaignItem>> firstCategoryItems = new MutableLiveData<>();
    public final MutableLiveData<List<CampaignItem>> secondCategoryItems = new MutableLiveData<>();
    public final MutableLiveData<List<CampaignItem>> thirdCategoryItems = new MutableLiveData<>();
    /**
     * Picked filter items whose codes become the brand list (first) and the AVM list (second) in
     * requests.
     */
    public final ListLiveData<CampaignItem> firstFilterItems;
    public final ListLiveData<CampaignItem> secondFilterItems;
    /**
     * Campaign-type toggles; a checked toggle adds its type to the category list built by
     * collectTypes.
     */
    public final MutableLiveData<ToggleItem> firstSelection;
    public final MutableLiveData<ToggleItem> secondSelection;
    public final MutableLiveData<Boolean> filtersApplied;
    public final MutableLiveData<Boolean> hasActiveFilters;
    public final MutableLiveData<CampaignTab> restaurantType;
    public final MutableLiveData<Boolean> loadingMore;
    /**
     * Filter counts written by the fill methods: firstCount leaves out the second toggle, while
     * secondCount includes it.
     */
    public final MutableLiveData<Integer> firstCount;
    public final MutableLiveData<Integer> secondCount;
    /**
     * campaignPage is sent by searchRestaurants and advanced by RestaurantSearchCallback;
     * restaurantPage is sent by searchCampaigns and advanced in its callback. Each goes back to 0
     * on a fresh search or on an empty page.
     */
    public int restaurantPage = 0;
    public int campaignPage = 0;
    /**
     * restaurantPageSize is the page size for searchRestaurants. campaignPageSize is the page size
     * for searchCampaigns and also the count below which hasMoreRestaurants is cleared.
     */
    public final int restaurantPageSize = 3;
    public final int campaignPageSize = 5;
    public int campaignOffset;
    public final MutableLiveData<List<SelectableSearchKey>> restaurantResults;
    public final MutableLiveData<List<Campaign>> campaignResults;
    public final MutableLiveData<List<String>> searchTerms;
    public final MutableLiveData<Boolean> hasMoreRestaurants;
    public final MutableLiveData<Boolean> restaurantFooter;
    public final MutableLiveData<String> searchText;
    public final MutableLiveData<CampaignItem> selectedCategory;
    /**
     * Each flag is set once its search path's first page has arrived. A callback marks the results
     * empty only when the other path has loaded too and both came back with nothing.
     */
    public boolean restaurantLoaded;
    public boolean campaignLoaded;
    public final MutableLiveData<Boolean> resultsEmpty;
    public final MutableLiveData<Boolean> campaignEmpty;
    public final MutableLiveData<Integer> pageSizeCounter;
    /** Set when the filter screen (CampaignFilterFragment) opens. */
    public final MutableLiveData<Boolean> filterScreenShown = new MutableLiveData<>();
    /** A pending filter-list reload; cleared by the filter screen before it loads the list. */
    public final MutableLiveData<Boolean> reloadRequested = new MutableLiveData<>();

    public HomeViewModel() {
        this.campaignOffset = 0;
        this.restaurantResults = new MutableLiveData<>();
        this.campaignResults = new MutableLiveData<>();
        this.searchTerms = new MutableLiveData<>();
        this.hasMoreRestaurants = new MutableLiveData<>();
        this.restaurantFooter = new MutableLiveData<>();
        this.searchText = new MutableLiveData<>();
        this.selectedCategory = new MutableLiveData<>();
        this.restaurantLoaded = false;
        this.campaignLoaded = false;
        this.resultsEmpty = new MutableLiveData<>();
        this.campaignEmpty = new MutableLiveData<>();
        this.pageSizeCounter = new MutableLiveData<>();
        this.firstFilterItems = new ListLiveData<>();
        this.secondFilterItems = new ListLiveData<>();
        this.firstSelection = new MutableLiveData<>();
        this.secondSelection = new MutableLiveData<>();
        this.filtersApplied = new MutableLiveData<>();
        this.hasActiveFilters = new MutableLiveData<>();
        this.restaurantType = new MutableLiveData<>();
        this.loadingMore = new MutableLiveData<>();
        this.firstCount = new MutableLiveData<>();
        this.secondCount = new MutableLiveData<>();
        // Both flags start as a non-null FALSE. The fill methods need this, since they flip
        // hasActiveFilters only from a non-null value.
        this.hasActiveFilters.setValue(Boolean.FALSE);
        this.loadingMore.setValue(Boolean.FALSE);
        this.firstFilterItems.setValue(new ArrayList());
        this.secondFilterItems.setValue(new ArrayList());
        // Seeds secondSelection with an unchecked restaurant toggle at index 1, so
        // CategoryLoadCallback leaves it alone.
        ToggleItem initialBackup = new ToggleItem();
        initialBackup.getText().set(CampaignType.RESTAURANT.getText());
        initialBackup.setIndex(1);
        initialBackup.setType(CampaignType.RESTAURANT.getType());
        initialBackup.getChecked().set(Boolean.FALSE);
        this.secondSelection.setValue(initialBackup);
        this.pageSizeCounter.setValue(0);
    }

    /**
     * Copies a list of CampaignItem by calling each item's public clone method through reflection,
     * so the result holds different item objects from the source. A null source gives an empty
     * list. A missing, inaccessible or throwing clone method is rethrown as CloneFailedException,
     * and in the throwing case the cause is unwrapped.
     */
    public static ArrayList copyItems(List source) {
        ArrayList result = new ArrayList();
        if (source != null) {
            Iterator it = source.iterator();
            while (it.hasNext()) {
                CampaignItem item = (CampaignItem) it.next();
                // Items that are not Cloneable are added as null
                Object copy = null;
                if (item instanceof Cloneable) {
                    Object original = item;
                    if (original.getClass().isArray()) {
                        Class componentType = CampaignItem.class.getComponentType();
                        if (componentType.isPrimitive()) {
                            int length = Array.getLength(original);
                            Object arrayCopy = Array.newInstance(componentType, length);
                            while (true) {
                                int index = length - 1;
                                if (length <= 0) {
                                    break;
                                }
                                Array.set(arrayCopy, index, Array.get(original, index));
                                length = index;
                            }
                            copy = arrayCopy;
                        } else {
                            copy = ((Object[]) original).clone();
                        }
                    } else {
                        try {
                            // Passing null as the argument array calls the no-argument clone.
                            copy = CampaignItem.class.getMethod("clone", null).invoke(item, null);
                        } catch (NoSuchMethodException e) {
                            throw new CloneFailedException("Cloneable type " + CampaignItem.class.getName()
                                    + " has no clone method", e);
                        } catch (IllegalAccessException e) {
                            throw new CloneFailedException("Cannot clone Cloneable type ".concat(CampaignItem.class.getName()),
                                    e);
                        } catch (InvocationTargetException e) {
                            throw new CloneFailedException("Exception cloning Cloneable type "
                                    .concat(CampaignItem.class.getName()), e.getCause());
                        }
                    }
                }
                result.add((CampaignItem) copy);
            }
        }
        return result;
    }

    /**
     * Builds the home search request from the current selections and records how many filters are
     * in use. A category chosen through applySelectedCategory replaces all other filters and gives
     * a count of 1 for both counters. Otherwise, two cards, one sector, one brand and a checked
     * first toggle give 4 before the types. The request gets only the first toggle's type, so
     * firstCount is 5, while secondCount also counts a checked second toggle and becomes 6.
     */
    public final void fillSearchRequest(HomeSearchRequest request) {
        int totalCount = applySelectedCategory(request);
        if (totalCount == 0) {
            request.setCardCodes(selectedFirstIds());
            totalCount += PaymentUtils.sizeOrZero(request.getCardCodes());
            request.setSectorCodeList(selectedSecondIds());
            totalCount += PaymentUtils.sizeOrZero(request.getSectorCodeList());
            request.setRewardTypeList(selectedThirdIds());
            totalCount += PaymentUtils.sizeOrZero(request.getRewardTypeList());
            request.setAvmList(collectTagIds());
            totalCount += PaymentUtils.sizeOrZero(request.getAvmList());
            request.setBrandList(collectFilterIds());
            // totalCount2 keeps the count from before any campaign types, so both counters are
            // built from it.
            int totalCount2 = totalCount + PaymentUtils.sizeOrZero(request.getBrandList());
            request.setCategoryList(collectTypes(false));
            totalCount = totalCount2 + PaymentUtils.sizeOrZero(request.getCategoryList());
            // This list only feeds secondCount; it is not put into the request.
            ArrayList categoryList = collectTypes(true);
            int totalCount3 = totalCount2 + PaymentUtils.sizeOrZero(categoryList);
            this.firstCount.setValue(totalCount);
            this.secondCount.setValue(totalCount3);
        } else {
            this.firstCount.setValue(totalCount);
            this.secondCount.setValue(totalCount);
        }
        // hasActiveFilters changes only when its value is non-null and differs, so observers are
        // not notified again with the same value.
        MutableLiveData<Boolean> appliedLiveData = this.hasActiveFilters;
        if (totalCount > 0) {
            if (appliedLiveData.getValue() != null && !appliedLiveData.getValue().booleanValue()) {
                appliedLiveData.setValue(Boolean.TRUE);
            }
            // The flag depends only on the card codes, through PaymentUtils.isNotEmpty, and not on
            // the other filters counted above.
            request.setFilterFlag(PaymentUtils.isNotEmpty(request.getCardCodes()));
        } else {
            if (appliedLiveData.getValue() != null && appliedLiveData.getValue().booleanValue()) {
                appliedLiveData.setValue(Boolean.FALSE);
            }
            request.setFilterFlag(false);
        }
    }

    /**
     * Same flow as fillSearchRequest, but for the basket filter request, with club codes in place
     * of card codes. Here both toggles go into the category list and only secondCount is updated,
     * so firstCount keeps its previous value.
     */
    public final void fillBasketRequest(CampaignFilterRequest request) {
        int totalFilters = applySelectedCategory(request);
        if (totalFilters == 0) {
            request.setClubCodeList(selectedFirstIds());
            totalFilters += PaymentUtils.sizeOrZero(request.getClubCodeList());
            request.setSectorCodeList(selectedSecondIds());
            totalFilters += PaymentUtils.sizeOrZero(request.getSectorCodeList());
            request.setCampaignRewardTypeList(selectedThirdIds());
            totalFilters += PaymentUtils.sizeOrZero(request.getCampaignRewardTypeList());
            request.setCampaignCategoryList(collectTypes(true));
            totalFilters += PaymentUtils.sizeOrZero(request.getCampaignCategoryList());
            request.setBrandList(collectFilterIds());
            totalFilters += PaymentUtils.sizeOrZero(request.getBrandList());
            request.setAvmList(collectTagIds());
            totalFilters += PaymentUtils.sizeOrZero(request.getAvmList());
        }
        this.secondCount.setValue(totalFilters);
        MutableLiveData<Boolean> appliedLiveData = this.hasActiveFilters;
        if (totalFilters > 0) {
            if (appliedLiveData.getValue() != null && !appliedLiveData.getValue().booleanValue()) {
                appliedLiveData.setValue(Boolean.TRUE);
            }
            request.setFilterFlag(PaymentUtils.isNotEmpty(request.getClubCodeList()));
        } else {
            if (appliedLiveData.getValue() != null && appliedLiveData.getValue().booleanValue()) {
                appliedLiveData.setValue(Boolean.FALSE);
            }
            request.setFilterFlag(false);
        }
    }

    /**
     * Clears every selection, then takes a fresh backup of the cleared state, so a later
     * saveSnapshots restores the cleared lists rather than older picks. loadingMore goes to TRUE
     * and filtersApplied to FALSE.
     */
    public final void applyFilters() {
        this.loadingMore.setValue(Boolean.TRUE);
        clearSelections();
        refreshSnapshots();
        this.filtersApplied.setValue(Boolean.FALSE);
    }

    /**
     * Unselects items in place and unchecks the toggles through their observable checked fields,
     * so the category and toggle LiveData values are not reassigned. The two filter lists, by
     * contrast, are replaced with new empty lists.
     */
    public final void clearSelections() {
        Iterator it;
        Iterator it2;
        Iterator it3;
        if (this.firstCategoryItems.getValue() != null) {
            it3 = ((List) this.firstCategoryItems.getValue()).iterator();
            while (it3.hasNext()) {
                CampaignItem item = (CampaignItem) it3.next();
                item.setSelected(false);
            }
        }
        if (this.secondCategoryItems.getValue() != null) {
            it2 = ((List) this.secondCategoryItems.getValue()).iterator();
            while (it2.hasNext()) {
                CampaignItem item2 = (CampaignItem) it2.next();
                item2.setSelected(false);
            }
        }
        if (this.thirdCategoryItems.getValue() != null) {
            it = ((List) this.thirdCategoryItems.getValue()).iterator();
            while (it.hasNext()) {
                CampaignItem item3 = (CampaignItem) it.next();
                item3.setSelected(false);
            }
        }
        ArrayList filterResult = new ArrayList();
        this.secondFilterItems.setValue(filterResult);
        ArrayList clearList = new ArrayList();
        this.firstFilterItems.setValue(clearList);
        if (this.secondSelection.getValue() != null) {
            this.secondSelection.getValue().getChecked().set(Boolean.FALSE);
        }
        if (this.firstSelection.getValue() != null) {
            this.firstSelection.getValue().getChecked().set(Boolean.FALSE);
        }
    }

    /**
     * Copies the backups back into the LiveData, the reverse of refreshSnapshots. The lists are
     * cloned again, so the backups stay untouched for the next restore.
     */
    public final void saveSnapshots() {
        ArrayList reducedCampaigns = copyItems(this.firstCategoryBackup);
        this.firstCategoryItems.setValue(reducedCampaigns);
        ArrayList filteredList = copyItems(this.secondCategoryBackup);
        this.secondCategoryItems.setValue(filteredList);
        ArrayList copy = copyItems(this.thirdCategoryBackup);
        this.thirdCategoryItems.setValue(copy);
        ToggleItem toggleItem = this.firstSelectionBackup;
        ToggleItem toggleItem2 = new ToggleItem(toggleItem);
        this.firstSelection.setValue(toggleItem2);
        ToggleItem toggleItem3 = this.secondSelectionBackup;
        ToggleItem toggleItem4 = new ToggleItem(toggleItem3);
        this.secondSelection.setValue(toggleItem4);
        ArrayList arrayList = this.firstFilterBackup;
        ArrayList copy2 = copyItems(arrayList);
        this.firstFilterItems.setValue(copy2);
        ArrayList arrayList2 = this.secondFilterBackup;
        ArrayList copy3 = copyItems(arrayList2);
        this.secondFilterItems.setValue(copy3);
    }



    /**
     * Swaps the changed campaign into the current result list through
     * CampaignUtils.replaceCampaign, then sets the same list back so LiveData notifies its
     * observers again.
     */
    @Override
    public final void onCampaignChanged(Campaign campaign) {
        MutableLiveData<List<Campaign>> liveData = this.campaignResults;
        if (liveData != null) {
            List<Campaign> current = (List) liveData.getValue();
            CampaignUtils.replaceCampaign(current, campaign);
            liveData.setValue(current);
        }
    }

    /**
     * Takes a backup of every live list and toggle. The lists are cloned with copyItems; a toggle
     * is wrapped in a new ToggleItem only when present, so a null toggle keeps its older backup.
     */
    public final void refreshSnapshots() {
        this.firstCategoryBackup = copyItems((List)this.firstCategoryItems.getValue());
        this.secondCategoryBackup = copyItems((List)this.secondCategoryItems.getValue());
        this.thirdCategoryBackup = copyItems((List)this.thirdCategoryItems.getValue());

        if (this.firstSelection.getValue() != null) {
            ToggleItem toggleItem = this.firstSelection.getValue();
            this.firstSelectionBackup = new ToggleItem(toggleItem);
        }

        if (this.secondSelection.getValue() != null) {
            ToggleItem toggleItem2 = this.secondSelection.getValue();
            this.secondSelectionBackup = new ToggleItem(toggleItem2);
        }

        this.firstFilterBackup = copyItems((List)this.firstFilterItems.getValue());
        this.secondFilterBackup = copyItems((List)this.secondFilterItems.getValue());
    }
    /**
     * Loads one page of campaigns matching the text into campaignResults through
     * RestaurantSearchCallback. A fresh search (loadMore false) restarts at page 0 and clears
     * restaurantLoaded. A load-more call sends the current campaignPage, which the callback
     * advances after each non-empty page.
     */
    public final void searchRestaurants(String searchTerm, boolean loadMore) {
        if (!loadMore) {
            this.campaignPage = 0;
            this.restaurantLoaded = false;
        }
        HomeSearchRequest request = new HomeSearchRequest();
        request.setPageId(this.campaignPage);
        request.setPageSize(this.restaurantPageSize);
        request.setSearchText(searchTerm);
        Call<CampaignListResponse> call = this.dispatcher.primaryService.searchCampaignList(request);
        enqueue2(call, false, new RestaurantSearchCallback(this, loadMore));
    }

    /**
     * Loads one page of search keys for the text into restaurantResults, with the response handled
     * inline. A fresh search restarts restaurantPage at 0 and clears campaignLoaded. For example,
     * a first page of five keys sets restaurantPage to 1, so the next load-more call asks for page
     * 1.
     */
    public final void searchCampaigns(String searchTerm, boolean loadMore) {
        if (!loadMore) {
            this.restaurantPage = 0;
            this.campaignLoaded = false;
        }

        SearchRequest request = new SearchRequest();
        request.setPageId(this.restaurantPage);
        request.setPageSize(this.campaignPageSize);
        request.setTypedVal(searchTerm);
        CampaignService service = this.dispatcher.primaryService;
        Call<SearchKeysResponse> call = service.postToUrl("#SECURETYPE#/campaign/search/list", request);

        call.enqueue(new Callback<SearchKeysResponse>() {
            @Override
            public final void onFailure(Call<SearchKeysResponse> call2, Throwable t) {
                HomeViewModel viewModel = HomeViewModel.this;
                viewModel.resultsEmpty.setValue(Boolean.TRUE);
                viewModel.campaignEmpty.setValue(Boolean.FALSE);
            }

            @Override
            public final void onResponse(Call<SearchKeysResponse> call2, Response<SearchKeysResponse> response) {
                HomeViewModel viewModel = HomeViewModel.this;
                // A missing body or key list leaves all state unchanged, including the loaded
                // flag.
                if (response.body() == null || response.body().getSearchKeys() == null) return;

                List<SelectableSearchKey> existing = (List)viewModel.restaurantResults.getValue();
                // A fresh search starts a new list, while load-more appends to the stored list
                // object.
                List<SelectableSearchKey> merged = (existing == null || !loadMore) ? new ArrayList<>() : existing;
                if (response.body().getSearchKeys() != null) {
                    merged.addAll(response.body().getSearchKeys());
                    // Fewer than five keys clears hasMoreRestaurants, though the server's
                    // hasNextPage written below replaces that value.
                    if (response.body().getSearchKeys().size() < HomeViewModel.this.campaignPageSize) {
                        HomeViewModel.this.hasMoreRestaurants.setValue(Boolean.FALSE);
                    }
                }
                // An empty page resets the page counter. It marks the whole search empty only on a
                // fresh search, after the other path has loaded and left campaignResults empty.
                if (response.body().getSearchKeys() != null && response.body().getSearchKeys().size() == 0) {
                    viewModel.restaurantPage = 0;
                    if (!loadMore && viewModel.restaurantLoaded && viewModel.campaignResults.getValue().size() == 0) {
                        viewModel.resultsEmpty.setValue(Boolean.TRUE);
                    }
                } else {
                    viewModel.restaurantPage++;
                    viewModel.resultsEmpty.setValue(Boolean.FALSE);
                }
                viewModel.restaurantResults.setValue(merged);
                viewModel.hasMoreRestaurants.setValue(response.body().getHasNextPage());
                // Only a first page marks this path loaded; if the other path is already done,
                // campaignEmpty is set to FALSE.
                if (!loadMore) {
                    viewModel.campaignLoaded = true;
                    if (viewModel.restaurantLoaded) {
                        viewModel.campaignEmpty.setValue(Boolean.FALSE);
                    }
                }
            }
        });
    }
    /**
     * Puts the code of selectedCategory into the one request list that matches its filter type and
     * returns 1. It returns 0 when nothing is selected or the request is neither a
     * HomeSearchRequest nor a CampaignFilterRequest. The fill methods treat a result of 1 as the
     * signal to skip every other filter.
     */
    public final int applySelectedCategory(BaseRequest request) {
        MutableLiveData<CampaignItem> selectedLiveData = this.selectedCategory;
        int appliedFilters = 0;
        if (selectedLiveData.getValue() != null) {
            CampaignItem selectedItem = selectedLiveData.getValue();
            ArrayList<String> selectedList = new ArrayList<>();
            selectedList.add(selectedItem.getCode());
            // Category ordinals: 0 brand, 1 sector, 2 AVM, 3 card/club, 4 reward type
            if (request instanceof HomeSearchRequest) {
                switch (selectedItem.getFilterType().ordinal()) {
                    case 0:
                        HomeSearchRequest homeSearchRequest = (HomeSearchRequest) request;
                        homeSearchRequest.setBrandList(selectedList);
                        break;
                    case 3:
                        HomeSearchRequest homeSearchRequest2 = (HomeSearchRequest) request;
                        homeSearchRequest2.setCardCodes(selectedList);
                        break;
                    case 4:
                        HomeSearchRequest homeSearchRequest3 = (HomeSearchRequest) request;
                        homeSearchRequest3.setRewardTypeList(selectedList);
                        break;
                    case 1:
                        HomeSearchRequest homeSearchRequest4 = (HomeSearchRequest) request;
                        homeSearchRequest4.setSectorCodeList(selectedList);
                        break;
                    case 2:
                        HomeSearchRequest homeSearchRequest5 = (HomeSearchRequest) request;
                        homeSearchRequest5.setAvmList(selectedList);
                        break;
                }
                // Counted as one filter even when the ordinal matches no case and no list is set.
                appliedFilters = 1;
            } else if (request instanceof CampaignFilterRequest) {
                switch (selectedItem.getFilterType().ordinal()) {
                    case 0:
                        CampaignFilterRequest campaignFilterRequest = (CampaignFilterRequest) request;
                        campaignFilterRequest.setBrandList(selectedList);
                        break;
                    case 3:
                        CampaignFilterRequest campaignFilterRequest2 = (CampaignFilterRequest) request;
                        campaignFilterRequest2.setClubCodeList(selectedList);
                        break;
                    case 4:
                        CampaignFilterRequest campaignFilterRequest4 = (CampaignFilterRequest) request;
                        campaignFilterRequest4.setCampaignRewardTypeList(selectedList);
                        break;
                    case 1:
                        CampaignFilterRequest campaignFilterRequest5 = (CampaignFilterRequest) request;
                        campaignFilterRequest5.setSectorCodeList(selectedList);
                        break;
                    case 2:
                        CampaignFilterRequest campaignFilterRequest6 = (CampaignFilterRequest) request;
                        campaignFilterRequest6.setAvmList(selectedList);
                        break;
                }
                appliedFilters = 1;
            }
        }
        return appliedFilters;
    }
    /**
     * Codes of the second filter list, sent as the AVM list. It returns null instead of an empty
     * list, so the request field stays null when nothing is picked.
     */
    public final ArrayList collectTagIds() {
        ArrayList<String> result = new ArrayList<>();

        if (this.secondFilterItems.getValue() != null) {
            for (CampaignItem item : this.secondFilterItems.getValue()) {
                result.add(item.getCode());
            }
        }

        return result.size() == 0 ? null : result;
    }
    /**
     * Codes of the first filter list, sent as the brand list; null when the list is empty.
     */
    public final ArrayList collectFilterIds() {
        ArrayList<String> list = new ArrayList<>();
        if (this.firstFilterItems.getValue() != null) {
            for(CampaignItem item : this.firstFilterItems.getValue()) {
                list.add(item.getCode());
            }
        }
        return list.size() == 0 ? null : list;
    }

    /**
     * Types of the checked toggles, with the second toggle included only when includeSecond is
     * true. A toggle whose checked value is null counts as unchecked, and the method returns null
     * rather than an empty list.
     */
    public final ArrayList collectTypes(boolean includeSecond) {
        ArrayList<String> list = new ArrayList<>();
        if (this.firstSelection.getValue() != null) {
            if (this.firstSelection.getValue().getChecked().get() != null && this.firstSelection.getValue().getChecked().get().booleanValue()) {
                String type = this.firstSelection.getValue().getType();
                list.add(type);
            }
        }
        if (includeSecond && this.secondSelection.getValue() != null) {
            if (this.secondSelection.getValue().getChecked().get() != null && this.secondSelection.getValue().getChecked().get().booleanValue()) {
                String secondType = this.secondSelection.getValue().getType();
                list.add(secondType);
            }
        }
        return list.size() == 0 ? null : list;
    }

    /**
     * Values, not codes, of the selected card/club items, chosen by each item's selected flag;
     * null when none are selected.
     */
    public final ArrayList selectedFirstIds() {
        ArrayList<String> selected = new ArrayList();
        if (this.firstCategoryItems.getValue() != null) {
            for(CampaignItem item : this.firstCategoryItems.getValue()) {
                if (item.isSelected()) {
                    selected.add(item.getValue());
                }
            }
        }
        return selected.size() == 0 ? null : selected;
    }
    /**
     * Values of the selected reward-type items, including the personal-offers item when it is
     * selected; null when none are selected.
     */
    public final ArrayList selectedThirdIds() {
        ArrayList<String> selected = new ArrayList();
        if (this.thirdCategoryItems.getValue() != null) {
            for(CampaignItem item : this.thirdCategoryItems.getValue()) {
                if (item.isSelected()) {
                    selected.add(item.getValue());
                }
            }
        }
        return selected.size() == 0  ? null : selected;
    }
    /**
     * Values of the selected sector items, which are the sector codes set by CategoryLoadCallback;
     * null when none are selected.
     */
    public final ArrayList selectedSecondIds() {
        ArrayList<String> selected = new ArrayList();
        if (this.secondCategoryItems.getValue() != null) {
            for(CampaignItem item : this.secondCategoryItems.getValue()) {
                if (item.isSelected()) {
                    selected.add(item.getValue());
                }
            }
        }
        return selected.size() == 0 ? null : selected;
    }
}
