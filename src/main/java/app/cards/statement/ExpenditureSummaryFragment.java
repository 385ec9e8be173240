/*
 * Shows a saved ExpenseItem, passed in through summary, with one button whose
 * ExpenditureSaveClickListener sends the request through this fragment's JsonBodyViewModel. The
 * view model's loaded LiveData is observed for the view's lifetime.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ButtonItemBinding;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.statement.ExpenseItem;
import inflate.BindingInflater;
import app.cards.viewmodel.JsonBodyViewModel;
import app.creditcard.TypedObserverB;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class ExpenditureSummaryFragment extends NavigableFragment {

    public ButtonItemBinding binding;
    /**
     * Must be set before onCreateView; ExpenditureReminderFragment fills it from its saveResult.
     */
    public ExpenseItem summary;
    public JsonBodyViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonItemBinding) BindingInflater.inflate(inflater, R.layout.view_item4, container, false, this);
        setTitleRes(R.string.transaction_reminder_update_expense);
        // A new view model is made each time the view is created, and the click listener reads
        // this field at click time, so it always uses the current one.
        viewModel = new JsonBodyViewModel();
        binding.setViewModel(summary);
        binding.button.setOnClickListener(new ExpenditureSaveClickListener(this));
        viewModel.loaded.observe(getViewLifecycleOwner(), new TypedObserverB(this, 4));
        return binding.getRoot();
    }
}
