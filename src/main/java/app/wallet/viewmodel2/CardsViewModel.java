/*
 * Holds the live data for the cards screen, which CardsPageCallback, CardsRefreshCallback and
 * SummaryCallback fill. state caches pages and must be assigned before any callback runs.
 * currentPage decides whether a response is shown or only cached. refreshVisibleCards derives the
 * collapsed card list from allCards.
 */
package app.wallet.viewmodel2;

import androidx.lifecycle.MutableLiveData;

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
    public final MutableLiveData<Boolean> isReady = new MutableLiveData<>();
    public final ListLiveData<WorldpointSummary> allCards = new ListLiveData<>();
    public final ListLiveData<WorldpointSummary> visibleCards = new ListLiveData<>();
    public final MutableLiveData<Boolean> needsVerification = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canExpand = new MutableLiveData<>();
    public final ListLiveData<PointTransaction> transactions = new ListLiveData<>();
    public final ListLiveData<SelectionItem> items = new ListLiveData<>();
    /**
     * SummaryCallback fills this with the merchant list from its response.
     */
    public final ListLiveData<String> errorMessage = new ListLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Starts at -1, so responses arriving before a page is chosen are cached but not published.
     */
    public int currentPage = -1;
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    /**
     * A list of exactly one card gives false whatever its type. Otherwise the result is true as
     * soon as any card's type isn't "D". For example, [D, C] gives true, [C] gives false, and an
     * empty list gives false.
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
     * canExpand is true only when allCards holds more than two entries. In that case only the
     * first two are shown. For example, 5 cards show 2 with canExpand true, while 2 cards show
     * both with canExpand false. A null allCards leaves visibleCards null.
     */
    public void refreshVisibleCards() {
        this.canExpand.setValue(Boolean.valueOf(this.allCards.getValue() != null && this.allCards.getValue().size() > 2));
        if (Boolean.TRUE.equals(this.canExpand.getValue())) {
            this.visibleCards.setValue(Arrays.asList(this.allCards.getValue().get(0), this.allCards.getValue().get(1)));
        } else {
            this.visibleCards.setValue(this.allCards.getValue());
        }
    }
}
