/*
 * Keeps per-page data keyed by page number for the view models and their callbacks. It stores
 * loaded summaries, campaign discount pages, status codes, retry counts and page sizes, plus lists
 * of pages whose requests are still running. Callbacks add to the caches and remove pages from the
 * pending lists as responses arrive.
 */
package app.wallet.viewmodel2;

import java.util.ArrayList;
import java.util.HashMap;

import app.points2.CampaignDiscountInfo;
import app.points2.PointSummary;

public final class PagingState {
    public final HashMap<Integer, PointSummary> cardPages = new HashMap<>();
    public final HashMap<Integer, CampaignDiscountInfo> transactionPages = new HashMap<>();
    public final HashMap<Integer, Integer> pageStatus = new HashMap<>();
    public final HashMap<Integer, Integer> pageRetries = new HashMap<>();
    public final HashMap<Integer, Integer> pageSizes = new HashMap<>();
    public final ArrayList<Integer> pendingCardPages = new ArrayList<>();
    public final ArrayList<Integer> pendingTransactionPages = new ArrayList<>();

    /**
     * Returns null for a page that hasn't been cached.
     */
    public PointSummary getCardPage(int page) {
        return this.cardPages.get(Integer.valueOf(page));
    }

    public void setPageRetries(int page, int retries) {
        this.pageRetries.put(Integer.valueOf(page), Integer.valueOf(retries));
    }

    public void setPageStatus(int page, int status) {
        this.pageStatus.put(Integer.valueOf(page), Integer.valueOf(status));
    }

    /**
     * Taking an Integer makes ArrayList.remove(Object) remove the value, not the element at that
     * index. With [3, 7] and page 3, the 3 is removed, whereas remove(int 3) would throw. Only the
     * first match is removed.
     */
    public void removePendingCard(Integer page) {
        this.pendingCardPages.remove(page);
    }
}
