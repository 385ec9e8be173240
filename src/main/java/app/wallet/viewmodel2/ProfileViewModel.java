/*
 * Holds the live data for the profile screen, filled by ProfileCardsCallback and
 * ProfileTransactionsCallback. state must be assigned before those callbacks run. currentPage
 * decides which responses are published and which are only cached.
 */
package app.wallet.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.List;

import app.card.CardDetails;
import app.livedata.ListLiveData;
import app.points.AdvancePointSummary;
import app.points.AvailablePointSummary;
import app.points.WorldpointSummary;
import app.points2.PointTransaction;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;

public final class ProfileViewModel extends BaseViewModel2 {
    public PagingState state;
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public final ListLiveData<PointTransaction> transactions = new ListLiveData<>();
    public final ListLiveData<SelectionItem> details = new ListLiveData<>();
    /**
     * Starts at -1, so responses arriving before a page is chosen are cached only.
     */
    public int currentPage = -1;
    public final MutableLiveData<Boolean> cardsLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> transactionsLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasCredits = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNonDebit = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasPendingItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasBalanceChange = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<WorldpointSummary> profileInfo = new MutableLiveData<>();
    public final MutableLiveData<WorldpointSummary> accountInfo = new MutableLiveData<>();
    public final ListLiveData<AdvancePointSummary> cards = new ListLiveData<>();
    public final ListLiveData<AdvancePointSummary> extraCards = new ListLiveData<>();
    public final ListLiveData<AvailablePointSummary> items = new ListLiveData<>();
    public final MutableLiveData<Boolean> showAll = new MutableLiveData<>();

    /**
     * A list of exactly one card gives false. Otherwise the result is true once any card's type
     * isn't "D". For example, [D, D] gives false and [D, C] gives true.
     */
    public static boolean hasNonDebitCard(List<CardDetails> list) {
        if (list.size() == 1) {
            return false;
        }
        Iterator<CardDetails> it = list.iterator();
        while (it.hasNext()) {
            if (!it.next().getCardType().equals("D")) {
                return true;
            }
        }
        return false;
    }
}
