/*
 * Turns each ExpenseSummaryInfo that ExpenditureOverviewFragment's transactionInfo emits into a
 * new ExpenditureReminderFragment, passing the value as its transaction along with the overview's
 * current selectedType, and pushes that page through the overview's navigateTo.
 */
package app.cards.statement;

import androidx.lifecycle.Observer;

import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;

    public final class ExpenditureNavigationObserver implements Observer<ExpenseSummaryInfo> {
        public final ExpenditureOverviewFragment fragment;

        public ExpenditureNavigationObserver(ExpenditureOverviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(ExpenseSummaryInfo it) {
            ExpenditureReminderFragment reminderFragment = new ExpenditureReminderFragment();
            reminderFragment.transaction = it;
            reminderFragment.selectedType = fragment.selectedType;
            fragment.navigateTo(reminderFragment, 1);
        }
    }
