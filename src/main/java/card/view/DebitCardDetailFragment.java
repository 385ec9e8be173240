/*
 * Shows a debit card's account summary from a WalletSummary built from an AccountSummaryModel in
 * the fragment arguments. Once the view exists, each debt summary adds two right-aligned amount
 * views, one for total debt and one for ATM debt. Current entries go to the ek containers and all
 * others to the diger containers. The action button pushes a CardOptionsFragment.
 */
package card.view;

import io.codevo.wallet.R;

import app.binding.amount.AmountBindingAdapter;

import app.card.DebtSummary;

import androidx.core.content.res.ResourcesCompat;

import app.currency.CardStackFragment;

import app.databinding.ActionItemBinding;

import app.viewmodel2.WalletSummary;

import app.wallet.navigation.ScreenName;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import creditcard.AccountSummaryModel;

import inflate.BindingInflater;

import io.codevo.wallet.common.util.GsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.deeplink.CardNavigationRoutes;

/**
 * getAppConfig reports DEBITCARD_DETAIL as this screen's id.
 */
@ScreenName("Debit Kart Detayı")
public class DebitCardDetailFragment extends CardStackFragment {
    public WalletSummary viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.DEBITCARD_DETAIL;
    }

    /**
     * Builds a detached TextView with the info style, font3 and right gravity, then lets
     * AmountBindingAdapter set its text from the amount and currency. The caller adds the view to
     * a container.
     */
    public final TextView createAmountView(BigDecimal value, String currency) {
        TextView view = new TextView(getContext());
        view.setTextAppearance(getContext(), R.style.info);
        view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font3));
        view.setGravity(Gravity.RIGHT);

        AmountBindingAdapter.setAmount(view, value, currency, null);

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel is assigned in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated, so it is set here. An empty list adds no views.
        ArrayList<DebtSummary> debtSummaries = viewModel.items;

        // getView() returns the root inflated in onCreateView, and all four containers must exist
        // in layout_options_debit_card.
        LinearLayout ekKartTutariContainer = (LinearLayout) AppConnectInternal.findViewById(getView(), R.id.ekKartTutariContainer);
        LinearLayout ekKartTutariAtmContainer = (LinearLayout) AppConnectInternal.findViewById(getView(), R.id.ekKartTutariAtmContainer);
        LinearLayout digerKartTutariContainer = (LinearLayout) AppConnectInternal.findViewById(getView(), R.id.digerKartTutariContainer);
        LinearLayout digerKartTutariAtmContainer = (LinearLayout) AppConnectInternal.findViewById(getView(), R.id.digerKartTutariAtmContainer);

        for (DebtSummary debtSummary : debtSummaries) {
            // Each summary fills one container pair, in list order. Two summaries, one current and
            // one not, put one view in each of the four containers.
            if (debtSummary.getIsCurrent()) {
                ekKartTutariContainer.addView(createAmountView(debtSummary.getTotalDebt(), debtSummary.getCurrency()));
                ekKartTutariAtmContainer.addView(createAmountView(debtSummary.getTotalDebtAtm(), debtSummary.getCurrency()));
            } else {
                digerKartTutariContainer.addView(createAmountView(debtSummary.getTotalDebt(), debtSummary.getCurrency()));
                digerKartTutariAtmContainer.addView(createAmountView(debtSummary.getTotalDebtAtm(), debtSummary.getCurrency()));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionItemBinding binding = (ActionItemBinding) BindingInflater.inflate(inflater, R.layout.layout_options_debit_card, container, false, this);

        // This runs only when the fragment's store lacks a WalletSummary, so the arguments are
        // parsed once per store.
        final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class cls) {
                WalletSummary viewModel = new WalletSummary(GsonUtils.getFromBundle(getArguments(), AccountSummaryModel.class.getName(), AccountSummaryModel.class));
                return viewModel;
            }
        };
        viewModel = ViewModelProviders.of(this, factory).get(WalletSummary.class);

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // A new CardOptionsFragment is pushed on every click.
                CardOptionsFragment fragment = new CardOptionsFragment();
                pushChild(fragment);
            }
        });
        binding.setItem(viewModel);

        setTitle(getString(R.string.debit_card_detail));

        return binding.getRoot();
    }
}
