/*
 * Shows a single-button screen for an expense response. The response is bound into the layout, the
 * button starts a transaction request through ExpenditureOperationClickListener, and the view
 * model's loaded result goes to a dialog observer.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cards.viewmodel.JsonBodyViewModel;
import app.creditcard.TypedDialogObserver;
import app.databinding.WalletButtonBinding2;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;

public class CardTransactionsFragment extends NavigableFragment {

    public WalletButtonBinding2 binding;
    public CreateExpenseResponse card;
    public JsonBodyViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        // Identifies this screen to the navigation layer as the expenditure operation screen.
        return CardNavigationRoutes.ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WalletButtonBinding2) BindingInflater.inflate(inflater, R.layout.button, container, false, this);

        setTitleRes(R.string.card_new_card_application_label);
        // Created before the click listener is attached, because the listener reads this field
        // each time it is clicked.
        viewModel = new JsonBodyViewModel();
        binding.setTransaction(card);

        binding.button.setOnClickListener(new ExpenditureOperationClickListener(this));

        viewModel.loaded.observe(getViewLifecycleOwner(), new TypedDialogObserver(this, 1));
        return binding.getRoot();
    }
}
