/*
 * Second step of the "M" authorization path: attaches the fetched contact info to the parent's
 * order, then publishes that order.
 */
package installment2;

import app.checkout.model.ContactInfo;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class AuthorizationRetryObserver extends BaseCallback<ContactInfo> {
    public final AuthorizationObserver parent;
    public AuthorizationRetryObserver(AuthorizationObserver parent) {
        // Binds this inner BaseCallback to the same view model the parent observer uses.
        parent.viewModel.super();
        this.parent = parent;
    }

    @Override
    public final void onSuccess(ContactInfo result) {
        ContactInfo contactInfo = result;
        parent.authorization.setEstatementOrderInfo(contactInfo);
        parent.viewModel.authorization.setValue(parent.authorization);
    }
}
