package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;
import livedata.AnyTrueLiveData;

import java.util.ArrayList;

public final class WalletSummaryViewModel extends SmsViewModel {
    public AnyTrueLiveData card;

    @Override
    public final MutableLiveData<Boolean> getLoadingState() {
        // Uses card once it is set, else the base loading state.
        return this.card == null ? this.loading : this.card;
    }

    /**
     * Sets card to a value that is true while other's request or this model's own request runs,
     * so a screen that waits on both shows one loading state.
     */
    public final void combineLoadingStates(BaseViewModel2 other) {
        ArrayList<LiveData<Boolean>> list = new ArrayList<>();
        list.add(other.getLoadingState());
        list.add(this.loading);
        this.card = new AnyTrueLiveData(list);
    }
}
