/*
 * Loads pages of campaign discount data. loadPage marks the page pending, builds a request with
 * the page and size, and enqueues it with a callback. On success the callback caches the result
 * and page size in PagingState, and publishes the values only if the page is currentPage. state
 * must be assigned before loadPage is called.
 */
package app.wallet.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import requests.CardPointsRequest;
import app.livedata.ListLiveData;
import app.points.PointTransactionDiscount;
import app.points2.CampaignDiscountInfo;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;

public final class TransactionsViewModel extends BaseViewModel2 {
    public PagingState state;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final ListLiveData<PointTransactionDiscount> items = new ListLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public final ListLiveData<SelectionItem> details = new ListLiveData<>();
    public int currentPage = -1;
    public final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();

    /**
     * page and pageSize are final so the anonymous callback can capture them.
     */
    public void loadPage(final int page, final int pageSize) {
        this.state.pendingTransactionPages.add(Integer.valueOf(page));
        // isLoading is FALSE while the request runs, and becomes TRUE only when a response for the
        // current page arrives.
        this.isLoading.setValue(Boolean.FALSE);
        CardPointsRequest cardPointsRequest = new CardPointsRequest();
        cardPointsRequest.setPageSize(pageSize);
        cardPointsRequest.setPage(page);
        enqueue2(storage.getPointsApi().getCampaignDiscounts(cardPointsRequest), false, new BaseViewModel2.BaseCallback<CampaignDiscountInfo>() {
            @Override // app.viewmodel3.BaseViewModel2.BaseCallback
            public void onSuccess(CampaignDiscountInfo info) {
                // Integer.valueOf makes remove(Object) drop the page value, not the element at
                // that index.
                TransactionsViewModel.this.state.pendingTransactionPages.remove(Integer.valueOf(page));
                TransactionsViewModel.this.state.transactionPages.put(page, info);
                // The size is cached with the page so it can be matched to the data it was loaded
                // with.
                TransactionsViewModel.this.state.pageSizes.put(page, pageSize);
                if (page == TransactionsViewModel.this.currentPage) {
                    TransactionsViewModel.this.balance.setValue(info.getTotalCampaignDiscountAmount());
                    TransactionsViewModel.this.details.setValue(info.getPeriodList());
                    TransactionsViewModel.this.items.setValue(info.getDiscountModelList());
                    // selectedPage receives the page size, not the page number. For example,
                    // loadPage(2, 20) with currentPage 2 sets selectedPage to 20.
                    TransactionsViewModel.this.selectedPage.setValue(Integer.valueOf(pageSize));
                    TransactionsViewModel.this.isLoading.setValue(Boolean.TRUE);
                }
            }

            @Override // app.viewmodel3.BaseViewModel2.BaseCallback
            public void onError(Throwable error) {
                // A failure only clears the pending mark. Nothing is cached or published, and
                // isLoading stays FALSE.
                TransactionsViewModel.this.state.pendingTransactionPages.remove(Integer.valueOf(page));
            }
        });
    }
}
