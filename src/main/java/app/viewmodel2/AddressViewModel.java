/*
 * SmsViewModel holding an address string, whose loading state is the inherited loading value.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

public final class AddressViewModel extends SmsViewModel {
    public String address;

    @Override
    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loading;
    }
}
