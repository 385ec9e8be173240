package cardlimits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.card.limits.CardTransactionLimits;
import app.currency.CardStackFragment;
import app.databinding.SummaryLabelsBinding;
import app.deeplink.CardNavigationRoutes;
import app.limits.DailyLimitInfo;
import app.summary.SummaryAmounts;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Daily limits of a debit card (fragment_cards_debitcardlimitinfo), opened by the card menu with
 * the CardTransactionLimits reply in its arguments. The layout has one limit/total row pair per
 * operation and currency, in the currencies its binding fixes: ATM withdrawal in TL, EUR and USD,
 * shopping with the card and without it in TL and USD. A row with no amount stays hidden.
 */
@ScreenName("Banka Kartı Limit Bilgileri")
public class CardTransactionLimitsFragment extends CardStackFragment {

    public SummaryLabelsBinding binding;
    public SummaryAmounts viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.DEBITCARD_LIMIT_INFO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SummaryLabelsBinding) BindingInflater.inflate(inflater, R.layout.fragment_cards_debitcardlimitinfo, container, false, this);
        viewModel = new ViewModelProvider(this).get(SummaryAmounts.class);

        CardTransactionLimits limits = GsonUtils.getFromBundle(getArguments(), CardTransactionLimits.class.getName(), CardTransactionLimits.class);
        if (limits != null) {
            BigDecimal[] atmTl = amounts(limits.getAtmWithdrawalList(), "TL");
            BigDecimal[] atmEur = amounts(limits.getAtmWithdrawalList(), "EUR");
            BigDecimal[] atmUsd = amounts(limits.getAtmWithdrawalList(), "USD");
            BigDecimal[] cardTl = amounts(limits.getShoppingWithCardList(), "TL");
            BigDecimal[] cardUsd = amounts(limits.getShoppingWithCardList(), "USD");
            BigDecimal[] noCardTl = amounts(limits.getShoppingWithoutCardList(), "TL");
            BigDecimal[] noCardUsd = amounts(limits.getShoppingWithoutCardList(), "USD");
            viewModel.pendingAmount = atmTl[0];
            viewModel.netAmount = atmTl[1];
            viewModel.refundAmount = atmEur[0];
            viewModel.grossAmount = atmEur[1];
            viewModel.minimumAmount = atmUsd[0];
            viewModel.taxAmount = atmUsd[1];
            viewModel.reserveAmount = cardTl[0];
            viewModel.principalAmount = cardTl[1];
            viewModel.discountAmount = cardUsd[0];
            viewModel.balanceAmount = cardUsd[1];
            viewModel.feeAmount = noCardTl[0];
            viewModel.chargebackAmount = noCardTl[1];
            viewModel.settledAmount = noCardUsd[0];
            viewModel.maximumAmount = noCardUsd[1];
        }
        binding.setItem(viewModel);

        setTitle(getString(R.string.debit_card_limit_info_title));
        return binding.getRoot();
    }

    /**
     * The daily limit and the day's total of the entry in the given currency (EUR and USD by name,
     * any other currency counts as TL); nulls when the list has none.
     */
    static BigDecimal[] amounts(List<DailyLimitInfo> list, String currency) {
        if (list != null) {
            for (DailyLimitInfo info : list) {
                String processCurrency = info.getProcessCurrency();
                String key = "EUR".equals(processCurrency) || "USD".equals(processCurrency) ? processCurrency : "TL";
                if (key.equals(currency)) {
                    return new BigDecimal[]{info.getDailyLimit(), info.getDailyTotal()};
                }
            }
        }
        return new BigDecimal[2];
    }
}
