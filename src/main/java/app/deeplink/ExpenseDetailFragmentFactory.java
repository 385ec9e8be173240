/*
 * Builds the expenditure overview screen in navigation mode for the first entry of the expense
 * detail list stored under EXPENSE_DETAIL_INFO.
 */
package app.deeplink;

import app.cards.statement.ExpenditureOverviewFragment;
import app.cards.statement.ExpenseScreen;
import app.statement.NotificationDetail;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.cards.transaction.response.ExpenseDetailResponse;

public final class ExpenseDetailFragmentFactory extends FragmentNavigator {

    @Override
    public final NavigableFragment createFragment() {
        final ExpenseDetailResponse model = (ExpenseDetailResponse) get("EXPENSE_DETAIL_INFO");
        final NotificationDetail item = model.getExpenseDetail().get(0);
        final ExpenseScreen.ExpenseMode mode = ExpenseScreen.ExpenseMode.NAVIGATION;
        final ExpenditureOverviewFragment expenditureOverviewFragment = new ExpenditureOverviewFragment();
        // The data is set on public fields rather than passed through setArguments.
        expenditureOverviewFragment.model = item;
        expenditureOverviewFragment.selectedType = mode;
        return expenditureOverviewFragment;
    }
}
