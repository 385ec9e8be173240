/*
 * Success callback that forwards the AddressChangeInfo result to a CardAddressViewModel's
 * navigationEvent, where its observers receive it.
 */
package card3;

import app.card.address.AddressChangeInfo;
import app.viewmodel3.BaseViewModel2;

public final class ValidationObserver extends BaseViewModel2.BaseCallback {
    public final CardAddressViewModel viewModel;

    public ValidationObserver(CardAddressViewModel cardAddressViewModel) {
        cardAddressViewModel.super();
        this.viewModel = cardAddressViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public final void onSuccess(Object result) {
        // The result must be an AddressChangeInfo, or the cast throws ClassCastException.
        AddressChangeInfo addressChangeInfo = (AddressChangeInfo) result;
        this.viewModel.navigationEvent.setValue(addressChangeInfo);
    }
}
