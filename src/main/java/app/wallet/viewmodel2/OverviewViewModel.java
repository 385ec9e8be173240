/*
 * Holds the live data for the card overview screen. status starts at NOT_READY until
 * ListLoadCallback moves it to NO_DATA, READY or FAILED.
 */
package app.wallet.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.card.CardDetails;
import app.livedata.ListLiveData;
import app.points2.CardPageInfo;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardProfile;
import model4.LoadState;

public final class OverviewViewModel extends BaseViewModel2 {
    public final MutableLiveData<LoadState> status = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    public final ListLiveData<CardDetails> cards = new ListLiveData<>();
    public final MutableLiveData<CardDetails> selectedCard = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasDebitCards = new MutableLiveData<>();
    /**
     * An index into cards, taken from the response's selected card index.
     */
    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public final MutableLiveData<CardProfile> account = new MutableLiveData<>();
    public final MutableLiveData<CardPageInfo> summary = new MutableLiveData<>();

    public OverviewViewModel() {
        // Setting this in the constructor means observers see NOT_READY, never null, before the
        // first load finishes.
        this.status.setValue(LoadState.NOT_READY);
    }
}
