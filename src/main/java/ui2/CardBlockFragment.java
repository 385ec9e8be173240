/*
 * Screen for temporarily locking a supplementary card. onCreateView reads the card from the
 * arguments, gets a RateSummary built by CardBlockViewModelFactory, and binds it to the
 * single_button layout. It also sets the title and the help button. The button starts loadData,
 * and onActivityCreated watches loaded to show a cancelable completion dialog through openHome.
 */
package ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.amounts.RateSummary;
import card4.SupplementaryCardInfo;
import app.currency.CardStackFragment;
import app.databinding.SingleButtonBinding4;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public class CardBlockFragment extends CardStackFragment {

    public SingleButtonBinding4 binding;

    public RateSummary viewModel;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, which is where viewModel is assigned, so observing here
        // depends on that order. Only a true value opens the dialog; null or false is ignored.
        viewModel.loaded.observe(getViewLifecycleOwner(), isClose -> {
            if (Boolean.TRUE.equals(isClose)) {
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        R.string.temporary_lock,
                        getString(R.string.card_block_completed),
                        getString(R.string.scheduled_payment_undo));
                dialog.cancelable = true;
                openHome(dialog);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SingleButtonBinding4) BindingInflater.inflate(inflater, R.layout.single_button, container, false, this);
        // Reads the card stored under the key "card4.SupplementaryCardInfo", the class's full
        // name.
        final SupplementaryCardInfo cardInfo = GsonUtils
                .getFromBundle(getArguments(), SupplementaryCardInfo.class.getName(), SupplementaryCardInfo.class);
        final CardBlockViewModelFactory factory = new CardBlockViewModelFactory(cardInfo);
        // The model is scoped to this fragment's own ViewModelStore. The factory and its card are
        // used only when no RateSummary is stored yet, and later views reuse that first model.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(RateSummary.class);
        binding.setModel(viewModel);
        setTitle(getString(R.string.temporary_lock));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        binding.button.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            viewModel.loadData();
        });

        return binding.getRoot();
    }
}
