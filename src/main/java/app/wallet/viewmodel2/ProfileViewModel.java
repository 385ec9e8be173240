package app.wallet.viewmodel2;

import androidx.lifecycle.t_2;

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
    public final t_2<Boolean> loaded = new t_2<>();
    public final ListLiveData<PointTransaction> transactions = new ListLiveData<>();
    public final ListLiveData<SelectionItem> details = new ListLiveData<>();
    /**
     * Stays -1 until a page is chosen. Callbacks update LiveData only when their page matches.
     */
    public int currentPage = -1;
    public final t_2<Boolean> cardsLoading = new t_2<>();
    public final t_2<Boolean> transactionsLoading = new t_2<>();
    public final t_2<Boolean> hasCredits = new t_2<>();
    public final t_2<Boolean> hasNonDebit = new t_2<>();
    public final t_2<Boolean> hasPendingItems = new t_2<>();
    public final t_2<Boolean> hasBalanceChange = new t_2<>();
    public final t_2<Integer> selectedTab = new t_2<>();
    public final t_2<WorldpointSummary> profileInfo = new t_2<>();
    public final t_2<WorldpointSummary> accountInfo = new t_2<>();
    public final ListLiveData<AdvancePointSummary> cards = new ListLiveData<>();
    public final ListLiveData<AdvancePointSummary> extraCards = new ListLiveData<>();
    public final ListLiveData<AvailablePointSummary> items = new ListLiveData<>();
    public final t_2<Boolean> showAll = new t_2<>();

    /**
     * Same rule as CardsViewModel. Example: ["D","D"] gives false, ["D","C"] gives true, ["C"]
     * gives false because of the single-card check.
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
