package app.telemetry;

import app.deeplink.PaymentSummaryAction;
import io.codevo.wallet.common.network.exception.ResponseException;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.model.cards.transaction.response.ExpenseDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The expense reply of PaymentSummaryAction (the expense-operation deep link): the reply is stored
 * as "EXPENSE_DETAIL_INFO" for the next step (ExpenseDetailFragmentFactory) and the flow goes on;
 * a failed or empty reply ends the flow. Loading is cleared on every path, as CardClubCallback does.
 */
public final class PaymentCallbackHandler implements Callback<ExpenseDetailResponse> {

    public final PaymentSummaryAction action;
    public final HomeActivity activity;

    public PaymentCallbackHandler(PaymentSummaryAction action, HomeActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ExpenseDetailResponse> call, Throwable t) {
        this.activity.loadingState.setValue(Boolean.FALSE);
        this.action.fail(t);
    }

    @Override
    public void onResponse(Call<ExpenseDetailResponse> call, Response<ExpenseDetailResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            this.activity.loadingState.setValue(Boolean.FALSE);
            this.action.fail(new ResponseException(response));
            return;
        }
        this.action.put(response.body(), "EXPENSE_DETAIL_INFO");
        this.activity.loadingState.setValue(Boolean.FALSE);
        this.action.advance(this.activity);
    }
}
