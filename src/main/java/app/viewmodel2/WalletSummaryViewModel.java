package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;
import livedata.AnyTrueLiveData;

public final class WalletSummaryViewModel extends SmsViewModel {
    public AnyTrueLiveData card;

    @Override
    public final MutableLiveData<Boolean> getLoadingState() {
        // Uses card once it is set, else the base loading state.
        return this.card == null ? this.loading : this.card;
    }
}
