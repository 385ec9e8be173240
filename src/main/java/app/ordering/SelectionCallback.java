/*
 * Publishes a PaymentGroupModel response to statusLive of the bound SelectionState. Only success
 * is overridden, so errors keep the inherited handling.
 */
package app.ordering;

import app.payment.model.PaymentGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class SelectionCallback extends BaseViewModel2.BaseCallback {
    public final SelectionState selectionState;

    public SelectionCallback(SelectionState selectionState) {
        selectionState.super();
        this.selectionState = selectionState;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentGroupModel paymentGroupModel = (PaymentGroupModel) obj;
        selectionState.statusLive.setValue(paymentGroupModel);
    }
}
