/*
 * Callback that, on success, casts the response to SupplementaryCardInfo and passes it to the
 * owning AddressViewModel's selectItem; owner.super() binds the inner base callback to that model.
 */
package app.viewmodel2;

import app.viewmodel3.BaseViewModel2;
import card4.SupplementaryCardInfo;

public final class AddressObserver extends BaseViewModel2.BaseCallback {
    public final AddressViewModel owner;

    public AddressObserver(AddressViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        SupplementaryCardInfo item = (SupplementaryCardInfo) o;
        this.owner.selectItem(item);
    }
}
