/*
 * Shows a credit card's statement through a CurrencyExchangeViewModel built from a StatementModel
 * in the fragment arguments, next to a CardDetailViewModel obtained with the activity. Currency
 * codes posted on the shared messageLive switch the selected currency. A currency list is
 * published when the source card has a foreign statement instruction. For cards whose type is not
 * "V", the action button packs the current values into a CreditLimit and pushes
 * CreditCardOtherOperationsFragment.
 */
package card.view;

import io.codevo.wallet.R;

import app.card.CreditLimit;

import app.cards2.CardDetailViewModel;

import app.currency.CardStackFragment;

import app.databinding.ButtonTextBinding2;

import app.ixdalia.UiUtils;

import app.viewmodel2.CurrencyExchangeViewModel;

import app.wallet.navigation.ScreenName;

import creditcard.StatementModel;

import inflate.BindingInflater;

import io.codevo.wallet.common.util.GsonUtils;

import app.deeplink.CardNavigationRoutes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Arrays;

@ScreenName("Asıl Kart Detayı")
public class CreditCardDetailFragment extends CardStackFragment {
    public CurrencyExchangeViewModel viewModel;
    public CardDetailViewModel sharedViewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_DETAIL;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This observer is registered in onActivityCreated, which runs after onCreateView, so both
        // view models are already assigned here.
        sharedViewModel.messageLive.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String currency) {
                // TL, USD and EUR map to indexes 1, 2 and 3. Any other string, including null,
                // leaves the selection unchanged.
                if ("TL".equals(currency)) {
                    viewModel.selectCurrency(1);
                } else if ("USD".equals(currency)) {
                    viewModel.selectCurrency(2);
                } else if ("EUR".equals(currency)) {
                    viewModel.selectCurrency(3);
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ButtonTextBinding2 binding = (ButtonTextBinding2) BindingInflater.inflate(inflater, R.layout.layout_current_account,
                container, false, this);

        // The factory is called only when the fragment's store holds no CurrencyExchangeViewModel
        // yet, so the statement is read from the arguments under the StatementModel class name
        // once per store, not on every view creation.
        final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class cls) {
                StatementModel statement = GsonUtils.getFromBundle(getArguments(), StatementModel.class.getName(), StatementModel.class);
                return new CurrencyExchangeViewModel(statement);
            }
        };
        viewModel = ViewModelProviders.of(this, factory).get(CurrencyExchangeViewModel.class);

        sharedViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(this.getActivity(), CardDetailViewModel.class);

        // Boolean.TRUE.equals treats a null flag as false, so no list is published in that case.
        if (Boolean.TRUE.equals(sharedViewModel.sourceCard.getIsForeignStmtInstructed())) {
            publishCardList(Arrays.asList("TL", "USD", "EUR"));
        }
        // "V".equals tolerates a null card type, and a null type shows the button.
        if ("V".equals(sharedViewModel.sourceCard.getCardType())) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);

                    // The values are read at click time, so the bundle reflects the view model at
                    // that moment. A LiveData that was never set contributes null.
                    CreditLimit model = new CreditLimit();
                    model.setCurrency(viewModel.title.getValue());
                    model.setCreditAvailable(viewModel.amountTl.getValue());
                    model.setCreditLimit(viewModel.amountUsd.getValue());
                    model.setIsCloseable(viewModel.enabled.getValue());

                    CreditCardOtherOperationsFragment fragment = new CreditCardOtherOperationsFragment();
                    fragment.setArguments(GsonUtils.toBundle(model));
                    pushChild(fragment);
                }
            });
        }
        binding.setOption(viewModel);

        setTitle(getString(R.string.ana_kart_detay));

        return binding.getRoot();
    }
}
