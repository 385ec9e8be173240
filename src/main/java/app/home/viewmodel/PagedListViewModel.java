/*
 * Loads search keys page by page through a POST to the searchQuery target. It tracks the next
 * page, whether more pages exist and a LoadState that moves from NOT_READY to LOADING, then READY
 * or FAILED. loadPage either starts over or appends. Its response handler extends or replaces
 * pageItems and advances pageNumber.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.List;

import api2.CampaignService;
import app.campaign.FilterType;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.SelectableSearchKey;
import io.codevo.wallet.model.home.request.SearchRequest;
import io.codevo.wallet.model.home.response.SearchKeysResponse;
import model4.LoadState;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PagedListViewModel extends BaseViewModel2 {
    /**
     * Passed as the target of postToUrl on every page request.
     */
    public String searchQuery;
    public final androidx.lifecycle.MutableLiveData<List<SelectableSearchKey>> pageItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<LoadState> loadState = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Reset to 0 by a non-append load or an empty page; advanced by one after each non-empty page.
     */
    public int pageNumber = 0;
    public int pageSize = 25;
    public FilterType sortType = FilterType.BRAND;
    public final androidx.lifecycle.MutableLiveData<Boolean> loading5 = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Starts true. It is taken from the response's next-page flag, then cleared when a page comes
     * back short.
     */
    public boolean hasMore = true;

    public PagedListViewModel() {
        loadState.setValue(LoadState.NOT_READY);
        loading5.setValue(false);
    }

    /**
     * currentList is sent as the typed value of the search.
     */
    public void loadPage(final String currentList, boolean append) {
        final SearchRequest searchRequest = new SearchRequest();
        if (!append) {
            this.pageNumber = 0;
        }
        searchRequest.setPageId(pageNumber);
        searchRequest.setPageSize(pageSize);
        searchRequest.setTypedVal(currentList);
        // Sends the enum ordinal, so reordering the FilterType constants changes the number the
        // server receives.
        searchRequest.setSearchType(sortType.ordinal());
        loadState.setValue(LoadState.LOADING);
        // Execute the dynamic search URL POST request
        final Call<SearchKeysResponse> searchCall = dispatcher.primaryService.postToUrl(searchQuery, searchRequest);
        // Results are published with setValue, which LiveData allows only on the main thread.
        searchCall.enqueue(new Callback<SearchKeysResponse>() {
            @Override
            public void onFailure(Call<SearchKeysResponse> call, Throwable t) {
                loading5.setValue(false);
                loadState.setValue(LoadState.FAILED);
            }

            @Override
            public void onResponse(Call<SearchKeysResponse> call, Response<SearchKeysResponse> response) {
                loading5.setValue(false);
                // A response without a body or search keys only clears loading5, leaving loadState
                // at LOADING.
                if (response.body() != null && response.body().getSearchKeys() != null) {
                    hasMore = response.body().getHasNextPage();
                    List<SelectableSearchKey> items = pageItems.getValue();
                    // On append the held list is extended and republished; otherwise a new list
                    // replaces it.
                    if (items == null || !append) {
                        items = new ArrayList<>();
                    }
                    if (response.body().getSearchKeys() != null) {
                        items.addAll(response.body().getSearchKeys());
                        // Example: with pageSize 25, a page of 25 keeps the server's hasMore, and
                        // a page of 10 sets it false.
                        if (response.body().getSearchKeys().size() < pageSize) {
                            hasMore = false;
                        }
                    }
                    // An empty page sets pageNumber back to 0. Otherwise page 0 becomes 1 for the
                    // next append.
                    if (response.body().getSearchKeys().size() == 0) {
                        pageNumber = 0;
                    } else {
                        // Increment page number for the next page request
                        pageNumber++;
                    }
                    pageItems.setValue(items);
                    loadState.setValue(LoadState.READY);

                }
            }
        });
    }
}
