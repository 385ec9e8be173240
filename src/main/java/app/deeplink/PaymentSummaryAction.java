package app.deeplink;

import services.ServiceManager;
import app.cardlist.ExpenseSelectionRequest;
import app.telemetry.PaymentCallbackHandler;
import io.codevo.wallet.home.activity.HomeActivity;

public final class PaymentSummaryAction extends BaseAction {

    @Override
    public final void execute(Object input) {
        final HomeActivity activity = (HomeActivity) input;
        activity.loadingState.setValue(Boolean.TRUE);
        final ExpenseSelectionRequest expenseSelectionRequest = new ExpenseSelectionRequest();
        // An empty selection request is sent. PaymentCallbackHandler receives this action and the
        // activity so it can continue the flow.
        ServiceManager.getInstance().getStatusService().getExpenses(expenseSelectionRequest).enqueue(new PaymentCallbackHandler(this, activity));
    }
}
