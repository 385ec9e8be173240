/*
 * Shows a four-button screen bound to a NotificationDetail model and drives it from a
 * TransactionDetailViewModel built from selectedType. Each button gets a click handler that holds
 * this fragment. Four of the view model's LiveData are observed with the view's lifecycle, and a
 * transactionInfo value leads to the reminder page through ExpenditureNavigationObserver.
 */
package app.cards.statement;

import app.currency.CardStackFragment;
import app.databinding.FourButtonBinding;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.statement.NotificationDetail;
import inflate.BindingInflater;
import app.cards.viewmodel.TransactionDetailViewModel;
import app.creditcard.ClickHandler;
import app.creditcard.ResultTypeObserver;
import app.creditcard.TypedDialogObserver;
import app.creditcard.TypedQrObserver;
import app.campaign.ClickRouter;
import app.dashboard.ui.ActionClickListener;
import plate.detail.IndexedClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.codevo.wallet.R;

public class ExpenditureOverviewFragment extends CardStackFragment {

    public TransactionDetailViewModel viewModel;

    public FourButtonBinding binding;

    public NotificationDetail model;

    /**
     * Read when the view is created and again by ExpenditureNavigationObserver when it opens the
     * reminder page, so the reminder page gets whatever value this field holds at that moment.
     */
    public ExpenseScreen.ExpenseMode selectedType = ExpenseScreen.ExpenseMode.MENU;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FourButtonBinding) BindingInflater.inflate(inflater, R.layout.layout_four_button_parent_verifying, container, false, this);
        setTitleRes(R.string.transaction_follow_up_trackables);
        shouldDismissOnEmpty = true;
        binding.setModel(model);
        viewModel = new TransactionDetailViewModel(selectedType);
        binding.buttonThird.setOnClickListener(new ActionClickListener(3, this));
        binding.buttonFourth.setOnClickListener(new ClickRouter(this, 2));
        binding.buttonFirst.setOnClickListener(new IndexedClickListener(5, this));
        binding.buttonSecond.setOnClickListener(new ClickHandler(5, this));
        // These observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are added again, with the new view model, on the next onCreateView.
        viewModel.receipt.observe(getViewLifecycleOwner(), new TypedDialogObserver(this, 2));
        viewModel.savedTransaction.observe(getViewLifecycleOwner(), new TypedQrObserver(2, this));
        viewModel.transactionInfo.observe(getViewLifecycleOwner(), new ExpenditureNavigationObserver(this));
        viewModel.loaded.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 5));
        return binding.getRoot();
    }
}
