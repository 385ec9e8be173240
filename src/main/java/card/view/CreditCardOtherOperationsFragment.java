/*
 * Screen offering to close a credit card or to open the card list. Its own TransferViewModel is
 * built from a CreditLimit in the arguments, while the card list model is looked up through the
 * activity. A primaryText click sends a cancellation confirmation tagged with the card's currency
 * index and logs an event. A secondaryText click sets a session marker to "wallet" and reloads the
 * cards, and a cards result opens the card list only while that marker is set. A TRUE on the ready
 * flag opens the close screen at most once per close request.
 */
package card.view;

import app.card.CreditLimit;

import app.support.StaticHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.ArrayList;

import app.databinding.SimpleTextBinding;

import viewmodel3.CardsViewModel;
import app.cards2.CardDetailViewModel;
import app.viewmodel2.TransferViewModel;
import app.viewmodel2.TransferObserver;
import app.currency.CardStackFragment;
import app.state.SessionManager;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;
import app.cards.ui2.CardListFragment;
import ui2.CreditCardCloseFragment;
import livedata.AnyTrueLiveData;
import card4.CreditCardLimits;
import cardselect.CardLists;
import inflate.BindingInflater;
import app.viewmodel3.BaseViewModel2;
import payment.currency.CurrencyState;
import app.ixdalia.UiUtils;

@ScreenName("Kredi Kart Diğer İşlemler")
public class CreditCardOtherOperationsFragment extends CardStackFragment {
    public SimpleTextBinding binding;

    public CardsViewModel sharedViewModel;
    public TransferViewModel viewModel;
    /**
     * Set when the close screen is opened and cleared when a new close request is sent, so one
     * TRUE on ready navigates once even if it is delivered again while this fragment instance
     * lives.
     */
    private boolean closeScreenOpened;

    @Override
    public final void onBecameVisible(boolean isVisibleToUser) {
        super.onBecameVisible(isVisibleToUser);

        // The marker is cleared on every call, whatever isVisibleToUser is. A cards result that
        // arrives afterwards does not navigate until secondaryText is clicked again.
        SessionManager.getInstance(getContext()).deviceToken = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SimpleTextBinding) BindingInflater.inflate(inflater, R.layout.simple_text, container, false, this);

        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                // ViewModelProvider calls this only when the fragment's store holds no
                // TransferViewModel yet, so the CreditLimit, stored under its class name, is read
                // once per fragment.
                CreditLimit limit = GsonUtils.getFromBundle(getArguments(), CreditLimit.class.getName(), CreditLimit.class);
                TransferViewModel model = new TransferViewModel();
                model.payment = limit;
                return model;
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(TransferViewModel.class);
        // Both card models are obtained through the activity rather than through this fragment's
        // store.
        sharedViewModel = (CardsViewModel) UiUtils.obtainViewModel(getActivity(), CardsViewModel.class);
        CardDetailViewModel sharedViewModel2 = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Every click first clears the marker, so only the secondaryText branch below
                // leaves it set.
                SessionManager.getInstance(getContext()).deviceToken = null;
                switch (v.getId()) {
                    case R.id.primaryText: {
                        // The request carries the card's currency as a code: TL 0, USD 1, EUR 2
                        CurrencyState request = new CurrencyState();
                        // Resetting before the request is sent lets the next TRUE on ready open
                        // the close screen again.
                        closeScreenOpened = false;
                        String currency = viewModel.payment.getCurrency();
                        if ("TL".equals(currency)) {
                            request.setCurrencyIndex(0);
                        } else if ("USD".equals(currency)) {
                            request.setCurrencyIndex(1);
                        } else if ("EUR".equals(currency)) {
                            request.setCurrencyIndex(2);
                        } else {
                            // Unknown or null currency falls back to 0, the same as TL. For
                            // example "USD" gives 1 and "GBP" gives 0.
                            request.setCurrencyIndex(0);
                        }
                        viewModel.enqueue2(viewModel.storage.getCustomerService().confirmCancellation(request), false, new TransferObserver(viewModel));

                        sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 11));
                        break;
                    }
                    case R.id.secondaryText: {
                        // Marks that the card list was requested from here, so its result opens the card list screen
                        SessionManager.getInstance(getContext()).deviceToken = "wallet";
                        sharedViewModel.load();
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        binding.secondaryText.setOnClickListener(listener);
        binding.primaryText.setOnClickListener(listener);

        BaseViewModel2[] owners = {sharedViewModel};
        ArrayList<LiveData<Boolean>> list = new ArrayList<>();
        // The list joins the shared model's loading state with this model's loading flag. It is
        // assigned to card before setModel hands the model to the binding.
        list.add(owners[0].getLoadingState());
        list.add(viewModel.loading);
        viewModel.card = new AnyTrueLiveData(list);
        binding.setModel(viewModel);

        // Only an explicit TRUE shows the close action; false or null hides it.
        if (Boolean.TRUE.equals(viewModel.payment.getIsCloseable()))
            binding.primaryText.setVisibility(View.VISIBLE);
        else
            binding.primaryText.setVisibility(View.GONE);

        sharedViewModel.cardsResult.observe(getViewLifecycleOwner(), new Observer<CardLists>() {
            @Override
            public final void onChanged(CardLists cardLists) {
                // The null check comes first because equalsIgnoreCase on a null marker would
                // throw. Case is ignored, so "WALLET" matches as well.
                if (SessionManager.getInstance(getContext()).deviceToken != null && SessionManager.getInstance(getContext()).deviceToken.equalsIgnoreCase("wallet")) {
                    navigateTo(new CardListFragment(), 1);
                }
            }
        });

        viewModel.ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean aBoolean) {
                // Only a TRUE result not yet acted on moves on. False or null leaves the screen as it is.
                if (Boolean.TRUE.equals(aBoolean) && !closeScreenOpened) {
                    closeScreenOpened = true;
                    // The cast requires selectedItem to be a CreditCardLimits once ready is TRUE;
                    // any other type throws ClassCastException.
                    CreditCardLimits model = (CreditCardLimits) viewModel.selectedItem;
                    CreditCardCloseFragment newFragment = new CreditCardCloseFragment();
                    newFragment.setArguments(GsonUtils.toBundle(model));

                    navigateTo(newFragment, 1);
                }
            }
        });

        setTitle(getString(R.string.alim));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
