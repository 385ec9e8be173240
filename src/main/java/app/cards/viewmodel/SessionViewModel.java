package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

import app.viewmodel3.BaseViewModel2;

/**
 * These are the holders filled by TokenObserver and TransactionDetailObserver. They are final, so
 * the same instances last as long as the model.
 */
public final class SessionViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.t_2<byte[]> tokenBytes = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<String> tokenType = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<String> tokenExpiry = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<String> token = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<Boolean> loggedIn = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<ExpenseGroupResponse> transactionResult = new androidx.lifecycle.t_2<>();
}
