package app.dalrelix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import app.cards2.CardDetailViewModel;
import app.checkout.model.PaymentOptions;
import app.creditcard.ScreenEventObserver;
import app.currency.CardStackFragment;
import app.databinding.ButtonTextBinding3;
import app.deeplink.CardNavigationRoutes;
import app.dispatch.ClickRouter;
import app.email.SearchableListFragment;
import app.wallet.payment.OrderFormState;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;
import model4.ValueSelectionItem;

/**
 * Digital slip setting of a credit card (fragment_cards_digitalslip_settings): the text row opens the list of
 * slip order types of the card's PaymentOptions (ClickRouter kind 2), the button asks to confirm a changed
 * choice (DispatchClickListener kind 0) and CallbackHandler kind 1 sends it; the new status arrives in
 * viewModel.orderResult (ScreenEventObserver kind 2).
 */
public class CardSlipSettingFragment extends CardStackFragment {

    /** Chosen and saved slip order type, kept for the activity so that the list reopens on the saved choice. */
    public static final class SlipSettingState extends ViewModel {
        public final MutableLiveData<Integer> selectedCardIndex = new MutableLiveData<>();
        public final MutableLiveData<Integer> initialCardIndex = new MutableLiveData<>();
        public final MutableLiveData<String> slipStatusDescription = new MutableLiveData<>();
    }

    /** Set by AuthorizationSettingsFragment before the screen is pushed. */
    public AuthorizationOrderInfo authorizationHolder;
    public OrderFormState viewModel;
    public SlipSettingState sharedViewModel;
    public ButtonTextBinding3 binding;
    /** The list of order types, made on the first tap of the text row (ClickRouter kind 2). */
    public SearchableListFragment<ValueSelectionItem> cardList;
    public String cardType;

    @Override public final CardNavigationRoutes.ScreenId getAppConfig() { return CardNavigationRoutes.ScreenId.CARD_SLIP_SETTING; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(OrderFormState.class);
        if (viewModel.cardDetails == null) {
            viewModel.cardDetails = new MutableLiveData<>();
            viewModel.errorMessage = new MutableLiveData<>();
            viewModel.orderResult = new MutableLiveData<>();
        }
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SlipSettingState.class);
        CardDetailViewModel cardViewModel = ViewModelProviders.of(requireActivity()).get(CardDetailViewModel.class);
        if (cardViewModel.sourceCard != null) {
            cardType = cardViewModel.sourceCard.getCardType();
        }
        PaymentOptions options = authorizationHolder == null ? null : authorizationHolder.getAuthorizationInfo();
        if (options != null && sharedViewModel.initialCardIndex.getValue() == null) {
            sharedViewModel.initialCardIndex.setValue(options.getSelectedOrderTypeIdx());
            sharedViewModel.selectedCardIndex.setValue(options.getSelectedOrderTypeIdx());
            sharedViewModel.slipStatusDescription.setValue(options.getDigitalSlipStatusDesc());
        }
        showSelected(sharedViewModel.selectedCardIndex.getValue());

        binding = BindingInflater.inflate(inflater, R.layout.fragment_cards_digitalslip_settings, container, false, this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel);
        binding.textView.setOnClickListener(new ClickRouter(2, this));
        binding.button.setOnClickListener(new DispatchClickListener(0, this));
        viewModel.orderResult.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 2));
        return binding.getRoot();
    }

    /** Shows the order type whose index is given as the chosen one (its label in the text row). */
    public final void showSelected(Integer index) {
        PaymentOptions options = authorizationHolder == null ? null : authorizationHolder.getAuthorizationInfo();
        List<ValueSelectionItem> types = options == null ? null : options.getOrderTypeList();
        if (index == null || types == null) {
            return;
        }
        for (ValueSelectionItem item : types) {
            if (item.getIndex() == index) {
                viewModel.cardDetails.setValue(item);
                viewModel.errorMessage.setValue(item.getLabel());
            }
        }
    }

    /** After a saved change: the saved choice is shown and the new slip status is told. */
    public final void updateViews() {
        showSelected(sharedViewModel.selectedCardIndex.getValue());
        String status = sharedViewModel.slipStatusDescription.getValue();
        if (status != null) {
            DialogUtils.showAlertDialog(getContext(), status, null);
        }
    }
}
