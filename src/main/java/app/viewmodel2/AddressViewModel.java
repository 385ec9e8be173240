package app.viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

public final class AddressViewModel extends SmsViewModel {
    public String address;

    @Override
    public final t_2<Boolean> getLoadingState() {
        // Always returns the base loading state, unlike the card-backed view models.
        return this.loading;
    }
}
