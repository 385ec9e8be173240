package app.wallet.viewmodel2;

import androidx.lifecycle.t_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.card.CardDetails;
import app.livedata.ListLiveData;
import app.points.WorldpointSummary;
import app.points2.PointTransaction;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;

public final class CardsViewModel extends BaseViewModel2 {
    public PagingState state;
    public final t_2<Boolean> isReady = new t_2<>();
    public final ListLiveData<WorldpointSummary> allCards = new ListLiveData<>();
    public final ListLiveData<WorldpointSummary> visibleCards = new ListLiveData<>();
    public final t_2<Boolean> needsVerification = new t_2<>();
    public final t_2<Boolean> canExpand = new t_2<>();
    public final ListLiveData<PointTransaction> transactions = new ListLiveData<>();
    public final ListLiveData<SelectionItem> items = new ListLiveData<>();
    public final ListLiveData<String> errorMessage = new ListLiveData<>();
    public final t_2<Boolean> isLoading = new t_2<>();
    /**
     * Stays -1 until a page is chosen. Callbacks compare their page against this value before
     * updating LiveData.
     */
    public int currentPage = -1;
    public final t_2<Integer> selectedTab = new t_2<>();
    public final t_2<Boolean> refreshing = new t_2<>();

    /**
     * Returns false for a single-card list even if that card isn't "D", and false for an empty
     * list. Otherwise returns true if any card's type is not "D". A null card type throws.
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

    /**
     * Example: 5 cards gives canExpand true and shows the first 2. 2 cards shows both with
     * canExpand false. A null list gives visibleCards null.
     */
    public void refreshVisibleCards() {
        this.canExpand.l(Boolean.valueOf(this.allCards.d() != null && this.allCards.d().size() > 2));
        if (Boolean.TRUE.equals(this.canExpand.d())) {
            this.visibleCards.l(Arrays.asList(this.allCards.d().get(0), this.allCards.d().get(1)));
        } else {
            this.visibleCards.l(this.allCards.d());
        }
    }
}
