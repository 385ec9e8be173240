/*
 * Shows one expense summary with a single button. The button's DebitExpenditureClickListener calls
 * loadData on a BaseSessionViewModel, and that model's loaded value goes to a ValueChangeObserver.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.creditcard.ValueChangeObserver;
import app.databinding.ButtonBinding4;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.statement.ExpenseItem;
import app.cards.viewmodel.BaseSessionViewModel;

public class DebitExpenditureFragment extends NavigableFragment {

    /**
     * Must be set before the view is created, because it is bound to the layout as is.
     */
    public ExpenseItem expenseSummary;

    /***
     * View binding object of this fragment
     */
    public ButtonBinding4 binding;

    public BaseSessionViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonBinding4) BindingInflater.inflate(inflater, 2131493159, container, false, this);
        setTitleRes(2131821975);
        binding.setItem(expenseSummary);
        // The view model is built with new rather than through ViewModelProvider. Each view
        // creation therefore starts a fresh one, which is not retained across configuration
        // changes.
        viewModel = new BaseSessionViewModel();
        binding.button.setOnClickListener(new DebitExpenditureClickListener(this));
        viewModel.loaded.observe(getViewLifecycleOwner(), new ValueChangeObserver(this, 3));
        return binding.getRoot();
    }

}
