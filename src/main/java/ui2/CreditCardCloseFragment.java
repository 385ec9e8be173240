/*
 * Confirmation screen for closing a credit card. onCreateView reads the card limits from the
 * arguments, gets an AmountSummary from CreditCardCloseViewModelFactory, and binds it to the
 * button_row layout. It then picks the label text from two limit flags and sets the title and the
 * help button. The button starts loadData. onActivityCreated then watches loaded and, when it
 * turns true, shows a cancelable completion dialog through openHome.
 */
package ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.amounts.AmountSummary;
import card4.CreditCardLimits;
import app.currency.CardStackFragment;
import app.databinding.ButtonRowBinding2;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName(value = "Kredi Kartı Kapama / Onay")
public class CreditCardCloseFragment extends CardStackFragment {

    public ButtonRowBinding2 binding;

    public AmountSummary viewModel;

    /**
     * Identifies this screen to the navigation routes by a fixed ScreenId constant.
     */
    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDIT_CARD_CANCELLATON;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so viewModel is already set here. A null or
        // false value on loaded does nothing.
        viewModel.loaded.observe(getViewLifecycleOwner(), isClose -> {
            if (Boolean.TRUE.equals(isClose)) {
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        R.string.credit_card_cancellation,
                        getString(R.string.credit_card_cancellation_completed),
                        getString(R.string.credit_card_cancellation_completed_content));
                dialog.cancelable = true;
                openHome(dialog);
            }
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        binding = (ButtonRowBinding2) BindingInflater.inflate(inflater, R.layout.button_row, container, false, this);

        // The limits are keyed by the class's full name, "card4.CreditCardLimits". They must be
        // present, because they feed the factory and are read again for the label below.
        final CreditCardLimits creditCardLimits = GsonUtils
                .getFromBundle(getArguments(), CreditCardLimits.class.getName(), CreditCardLimits.class);
        final CreditCardCloseViewModelFactory factory = new CreditCardCloseViewModelFactory(creditCardLimits);

        // The factory runs only when this fragment's store holds no AmountSummary. A recreated
        // view therefore keeps the first model, while the label below reads the current arguments.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(AmountSummary.class);
        binding.setItem(viewModel);

        // add label text if show low and grow info
        if (Boolean.TRUE.equals(creditCardLimits.getShowLowAndGrowInfo())) {
            binding.labelText.setText(getString(R.string.credit_card_close_low_limit_info));
        } else if (Boolean.TRUE.equals(creditCardLimits.getIsZeroLimitCard())) {
            binding.labelText.setText(getString(R.string.credit_card_close_low_limit_info_without_grow));
        }

        setTitle(getString(R.string.credit_card_cancellation));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        binding.buttonBtn.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            viewModel.loadData();
        });

        return binding.getRoot();
    }
}
