package app.viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;
import livedata.AnyTrueLiveData;

public final class WalletSummaryViewModel extends SmsViewModel {
    public AnyTrueLiveData card;

    @Override
    public final t_2<Boolean> getLoadingState() {
        // Uses card once it is set, else the base loading state.
        return this.card == null ? this.loading : this.card;
    }
}
