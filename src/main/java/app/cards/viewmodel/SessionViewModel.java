/*
 * Observable state for a session. TokenObserver fills the four token fields and loggedIn from one
 * file result, and TransactionDetailObserver fills transactionResult.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

import app.viewmodel3.BaseViewModel2;

public final class SessionViewModel extends BaseViewModel2 {
    /**
     * Base64-decoded form of the string in token; both are set from the same result.
     */
    public final androidx.lifecycle.MutableLiveData<byte[]> tokenBytes = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> tokenType = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> tokenExpiry = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> token = new androidx.lifecycle.MutableLiveData<>();
    /**
     * TokenObserver sets this to TRUE after it has set the token fields.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> loggedIn = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ExpenseGroupResponse> transactionResult = new androidx.lifecycle.MutableLiveData<>();
}
