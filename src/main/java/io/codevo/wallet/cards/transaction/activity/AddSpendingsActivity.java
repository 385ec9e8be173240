/*
 * Shows a PaymentDueFragment on top of the card operations screen. It passes the fragment the
 * selected Transaction, the statement's ExpenseGroupResponse and the "screenName" string from the
 * intent. A SpendingsBackStackListener is added alongside the parent's own back stack listener.
 */
package io.codevo.wallet.cards.transaction.activity;

import android.os.Bundle;

import app.state.SessionManager;
import app.cards.statement.PaymentDueFragment;
import app.statement.Transaction;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import spendings.SpendingsBackStackListener;

public class AddSpendingsActivity extends CardOperationsActivity {


    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, so the parent's card view model and fragment already
        // exist when the token is cleared.
        SessionManager.getInstance(this).deviceToken = null;

        Transaction selectedTransaction = IntentExtrasUtils.getExtra(getIntent(), Transaction.class.getName(), Transaction.class);
        // The statement is parsed as JSON through GsonUtils, like the parent's card extras. The
        // transaction and screen name come through IntentExtrasUtils.
        ExpenseGroupResponse statementInfo = GsonUtils.getFromBundle(getIntent().getExtras(), ExpenseGroupResponse.class.getName(), ExpenseGroupResponse.class);
        // The "screenName" value is held as cardId and ends up in the fragment's cardId field.
        String cardId = IntentExtrasUtils.getExtra(getIntent(), "screenName", String.class);

        getSupportFragmentManager().addOnBackStackChangedListener(new SpendingsBackStackListener(this));

        PaymentDueFragment fragment = new PaymentDueFragment();
        fragment.cardId = cardId;
        fragment.account = selectedTransaction;
        fragment.statementInfo = statementInfo;

        navigationDelegate.navigateTo(fragment, 4);
    }
}
