/*
 * Screen with a permission switch above a list of cards built from a
 * CardTokenizationStatusListResponse passed in the arguments. onCreateView reads that response and
 * an optional permission status from the arguments, builds a CardListViewModel through
 * RensaVoViewModelFactory and binds it together with a SwitchAdapter. With no status the switch is
 * disabled and the footer hidden; otherwise the switch shows the status, CheckedChangeHandler
 * handles its changes, and two observers follow the view model's selectedCardId and visible
 * values.
 */
package rensavo;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import app.ixdalia.UiUtils;
import app.databinding.SwitchListBinding2;
import app.cards2.CardDetailViewModel;
import app.creditcard.CardAccountObserver;
import app.rennefen.RenneFenObserver;
import app.currency.CardStackFragment;
import app.cards3.CardListViewModel;
import switches.SwitchAdapter;
import app.cards.tokenization.CardTokenizationStatusListResponse;
import app.deeplink.CardNavigationRoutes;

public class RensaVoFragment extends CardStackFragment {
    /**
     * Kept so RevertToggleOnCancel and StatusObserver can redraw a single row after a toggle.
     */
    public SwitchAdapter paymentHelper;
    /**
     * CheckedChangeHandler reaches switchView through this binding.
     */
    public SwitchListBinding2 binding;
    /**
     * CheckedChangeHandler sends its requests through this view model.
     */
    public CardListViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.PLATFORM_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBackEnabled(true);
        // Inflated unattached, with this fragment passed as the last argument.
        binding = (SwitchListBinding2) BindingInflater.inflate(layoutInflater, 2131493231, viewGroup, false, this);
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        Bundle arguments = getArguments();
        Gson gson = GsonUtils.GSON;
        String cardTokenizationList = CardTokenizationStatusListResponse.class.getName();
        // The card list is stored in the arguments under the response class's full name and read
        // back through GsonUtils.
        CardTokenizationStatusListResponse cardFromBundle = GsonUtils.getFromBundle(arguments, cardTokenizationList, CardTokenizationStatusListResponse.class);
        // Null when the arguments hold no "PERMISSION_STATUS"; null selects the disabled layout
        // below.
        Boolean currentStatus = GsonUtils.getFromBundle(getArguments(), "PERMISSION_STATUS", Boolean.class);
        RensaVoViewModelFactory cardStatusWidgetViewModel = new RensaVoViewModelFactory(cardFromBundle);
        // ViewModelProvider returns the view model already in this fragment's store if there is
        // one, so the factory runs only the first time.
        viewModel = new ViewModelProvider(getViewModelStore(), cardStatusWidgetViewModel).get(CardListViewModel.class);
        binding.setViewModel(viewModel);
        FragmentActivity activity = getActivity();
        SwitchAdapter switchAdapter = new SwitchAdapter();
        switchAdapter.context = activity;
        switchAdapter.listener = new SwitchAdapter.OnSwitchChangeListener() {
        };
        paymentHelper = switchAdapter;
        binding.setListAdapter(switchAdapter);
        setTitle(getString(2131821175));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        if (currentStatus == null) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.switchView.setEnabled(false);
            return binding.getRoot();
        } else {
            // The status is set silently and before the listener is attached, so showing the
            // initial state sends no request.
            binding.switchView.setCheckedSilent(currentStatus);
            binding.switchView.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
            // Both observers are tied to this fragment's view lifecycle and stop receiving updates
            // when its view is destroyed.
            viewModel.selectedCardId.observe(getViewLifecycleOwner(), new CardAccountObserver(3, this));
            viewModel.visible.observe(getViewLifecycleOwner(), new RenneFenObserver(this, 1));
            return binding.getRoot();
        }
    }
}
