/*
 * A flow step that turns on loading in a HomeActivity and requests the push expense details,
 * handing the response to PaymentCallbackHandler.
 */
package app.deeplink;

import api.services.ServiceManager2;
import app.cardlist.ExpenseSelectionRequest;
import app.telemetry.PaymentCallbackHandler;
import io.codevo.wallet.home.activity.HomeActivity;

public final class PaymentSummaryAction extends BaseAction {

    @Override
    public final void execute(Object input) {
        final HomeActivity activity = (HomeActivity) input;
        activity.loadingState.setValue(Boolean.TRUE);
        // The request is sent as constructed, with no fields set here.
        final ExpenseSelectionRequest expenseSelectionRequest = new ExpenseSelectionRequest();
        ServiceManager2.getInstance().getStatusService().listExpenseDetailFromPush(expenseSelectionRequest).enqueue(new PaymentCallbackHandler(this, activity));
    }
}
