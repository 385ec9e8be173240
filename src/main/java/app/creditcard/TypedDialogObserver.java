/*
 * Dispatches one LiveData value to one of three screens, chosen by the fixed selector a. The three
 * actions are contract acceptance, a no-result alert for card transactions, and opening
 * expenditure details. The casts of b and of the value depend on a, so a wrong pairing throws
 * ClassCastException when the first value arrives.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import app.cards.statement.CardTransactionsFragment;
import app.cards.statement.DebitExpenditureFragment;
import app.cards.statement.ExpenditureOverviewFragment;
import app.statement.ExpenseItem;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Shared observer: a equal to 0 expects CreditCardContractsFragment, 1 expects
 * CardTransactionsFragment, and any other value expects ExpenditureOverviewFragment.
 */
public final class TypedDialogObserver implements Observer {
    /**
     * Branch selector, fixed for the life of the observer.
     */
    public final int a;
    /**
     * The screen the chosen branch acts on.
     */
    public final NavigableFragment b;

    public TypedDialogObserver(NavigableFragment navigableFragment, int i) {
        this.a = i;
        this.b = navigableFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                Boolean bool = (Boolean) obj;
                CreditCardContractsFragment cardApplicationFragment3 = (CreditCardContractsFragment) this.b;
                // TRUE moves the contracts flow on with selection 3. Anything else, null included,
                // silently unchecks switchOne and sets shouldShowDialog to TRUE.
                if (Boolean.TRUE.equals(bool)) {
                    cardApplicationFragment3.handleSelection(3);
                    return;
                }
                cardApplicationFragment3.binding.switchOne.setCheckedSilent(false);
                cardApplicationFragment3.shouldShowDialog = Boolean.TRUE;
                return;
            case 1:
                // Only TRUE opens the alert. FALSE or null is ignored.
                if (Boolean.TRUE.equals((Boolean) obj)) {
                    CardTransactionsFragment cardTransactionsFragment = (CardTransactionsFragment) this.b;
                    cardTransactionsFragment.navigateTo(AlertDialogFragment.newInstance(R.string.no_result, cardTransactionsFragment.getString(R.string.card_type_debit)), 1);
                    return;
                }
                return;
            default:
                ExpenseItem expenseItem = (ExpenseItem) obj;
                // Each value builds a new DebitExpenditureFragment carrying that item, so every
                // change navigates again.
                DebitExpenditureFragment debitExpenditureFragment = new DebitExpenditureFragment();
                debitExpenditureFragment.expenseSummary = expenseItem;
                ((ExpenditureOverviewFragment) this.b).navigateTo(debitExpenditureFragment, 1);
                return;
        }
    }
}
