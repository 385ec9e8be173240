package app.wallet.viewmodel2;

import androidx.lifecycle.t_2;

import app.card.CardDetails;
import app.livedata.ListLiveData;
import app.points2.CardPageInfo;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardProfile;
import model4.LoadState;

public final class OverviewViewModel extends BaseViewModel2 {
    public final t_2<LoadState> status = new t_2<>();
    public final t_2<Boolean> showEmpty = new t_2<>();
    public final ListLiveData<CardDetails> cards = new ListLiveData<>();
    public final t_2<CardDetails> selectedCard = new t_2<>();
    public final t_2<Boolean> hasDebitCards = new t_2<>();
    public final t_2<Integer> position = new t_2<>();
    public final t_2<CardProfile> account = new t_2<>();
    public final t_2<CardPageInfo> summary = new t_2<>();

    public OverviewViewModel() {
        // Starts as NOT_READY until ListLoadCallback sets READY, NO_DATA or FAILED.
        this.status.l(LoadState.NOT_READY);
    }
}
