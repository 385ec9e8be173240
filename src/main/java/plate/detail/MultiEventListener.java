package plate.detail;

import app.cards.statement.PaymentDueFragment;
import app.cards.viewmodel.AddExpenseViewModel;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * Tab listener of the expense forms. Kind 3 (the one the app builds) is PaymentDueFragment's
 * "update group / create group" tabs: the old validation messages go, then tab 0 asks for an
 * existing group and tab 1 for a new group name.
 */
public final class MultiEventListener implements WalletTabLayout.TabSelectionListener {

    public final int kind;
    public final Object target;

    public MultiEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPositionSelected(int position) {
        AddExpenseViewModel viewModel = ((PaymentDueFragment) target).viewModel;
        viewModel.clearErrors();
        viewModel.isGroupNameActive.setValue(position == 1);
        viewModel.isGroupSelectionActive.setValue(position == 0);
    }
}
