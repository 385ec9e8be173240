/*
 * Stores the payment options returned for an authorization order, then gives the order e-statement
 * contact info before publishing it through the view model's authorization holder. With action "M"
 * that info comes from a second request handled by AuthorizationRetryObserver; otherwise an empty
 * ContactInfo is used.
 */
package installment2;

import app.checkout.model.ContactInfo;
import app.checkout.model.PaymentOptions;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;

public final class AuthorizationObserver extends BaseCallback<PaymentOptions> {
    public final InstallmentViewModel viewModel;
    public final AuthorizationOrderInfo authorization;
    public final String action;
    public AuthorizationObserver(InstallmentViewModel viewModel, AuthorizationOrderInfo authorization, String action) {
        viewModel.super();
        this.viewModel = viewModel;
        this.authorization = authorization;
        this.action = action;
    }

    @Override
    public final void onSuccess(PaymentOptions result) {
        PaymentOptions paymentOptions = result;
        authorization.setAuthorizationInfo(paymentOptions);
        // The constant-first comparison means a null action takes the else branch.
        if ("M".equals(action)) {
            viewModel.enqueue2(viewModel.storage.getClientService().getEStatementEnterInfo(), false, new AuthorizationRetryObserver(this));
        } else {
            authorization.setEstatementOrderInfo(new ContactInfo());
            viewModel.authorization.setValue(authorization);
        }
    }
}
