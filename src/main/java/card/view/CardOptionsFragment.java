/*
 * Shows two card options that share one click handler, which first records the click and clears
 * the session deviceToken. The primary label asks for confirmation and then enqueues a
 * cancel-confirm request on the fragment's WalletSummaryViewModel. The secondary label sets
 * deviceToken to "wallet" and loads cards, and the cardsResult observer opens CardListFragment
 * only while that token is present. A TRUE on viewModel.ready opens CardActivationFragment for the
 * selected item. The SessionManager deviceToken is the state that the click handler and the
 * cardsResult observer share.
 */
package card.view;

import io.codevo.wallet.R;

import api.services.ServiceManager2;

import app.api.DebitCardLimitApi;

import app.cards.ui2.CardListFragment;

import app.currency.CardStackFragment;

import app.databinding.TwoLabelBinding;

import app.ixdalia.UiUtils;

import app.state.SessionManager;

import app.viewmodel2.WalletSummaryObserver;

import app.viewmodel2.WalletSummaryViewModel;

import card4.DebitCardInfo;

import ui2.CardActivationFragment;

import viewmodel3.CardsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

public class CardOptionsFragment extends CardStackFragment {
    public TwoLabelBinding binding;
    public WalletSummaryViewModel viewModel;
    public CardsViewModel navigator2;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TwoLabelBinding) BindingInflater.inflate(inflater, R.layout.layout_card_options, container, false, this);

        // The factory ignores the requested class, so this fragment's store keys a single
        // WalletSummaryViewModel by class. CardsViewModel instead comes through UiUtils with the
        // activity.
        final ViewModelProvider.Factory factory = new CardOptionsViewModelFactory();
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(WalletSummaryViewModel.class);
        navigator2 = (CardsViewModel) UiUtils.obtainViewModel(this.getActivity(), CardsViewModel.class);

        setTitle(getString(R.string.secim));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // The token is cleared on every click, so a cards result that arrives after the
                // cancel path does not navigate. Only the secondary branch sets it again.
                SessionManager.getInstance(getContext()).deviceToken = null;
                switch (view.getId()) {
                    case R.id.primaryLabel:
                        DialogUtils.showConfirmDialog(requireContext(), getString(R.string.app_wallet), getString(R.string.kart_iptal_onay),
                                getString(R.string.evet), getString(R.string.iptal),
                                new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        WalletSummaryViewModel model = viewModel;
                                        ServiceManager2 services = model.storage;
                                        // The API proxy is created from retrofit once and cached
                                        // on the ServiceManager2, so later confirms reuse it.
                                        if (services.debitCardLimitApiField == null) {
                                            services.debitCardLimitApiField = services.retrofit.create(DebitCardLimitApi.class);
                                        }
                                        model.enqueue2(services.debitCardLimitApiField.cancelConfirmTransaction(), false, new WalletSummaryObserver(model));
                                    }
                                }, null);
                        break;

                    case R.id.secondaryLabel:
                        // This must stay before load(), because any cards result that is delivered
                        // is checked against this token.
                        SessionManager.getInstance(getContext()).deviceToken = "wallet";
                        navigator2.load();
                        break;
                }
            }
        };
        binding.secondaryLabel.setOnClickListener(listener);
        binding.primaryLabel.setOnClickListener(listener);

        viewModel.combineLoadingStates(navigator2);
        binding.setCardModel(viewModel);

        navigator2.cardsResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object result) {
                // Only navigate when the flow was started from the wallet button.
                if (SessionManager.getInstance(getContext()).deviceToken != null
                        && SessionManager.getInstance(getContext()).deviceToken.equalsIgnoreCase("wallet")) {
                    navigateTo(new CardListFragment(), 1);
                }
            }
        });

        viewModel.ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // A TRUE value already held when the view is created was handled by an earlier view.
            private boolean skipReplay = Boolean.TRUE.equals(viewModel.ready.getValue());

            // When skipReplay was set, the first callback is dropped whatever its value, because
            // LiveData replays its current value on observe. After that, skipReplay stays false.
            @Override
            public void onChanged(Boolean isCardCancellable) {
                if (skipReplay) {
                    skipReplay = false;
                    return;
                }
                if (Boolean.TRUE.equals(isCardCancellable)) {
                    CardActivationFragment fragment = new CardActivationFragment();

                    // selectedItem must be a DebitCardInfo. GsonUtils serializes it into the new
                    // fragment's arguments.
                    DebitCardInfo card = (DebitCardInfo) viewModel.selectedItem;
                    fragment.setArguments(GsonUtils.toBundle(card));

                    navigateTo(fragment, 1);
                }
            }
        });

        return binding.getRoot();
    }
}
