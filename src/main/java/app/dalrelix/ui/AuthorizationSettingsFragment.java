/*
 * Shows a card's shopping authorization switches and instruction rows. onCreateView, which runs
 * first, inflates the binding, records switch touches and wires row clicks that either push child
 * screens or send requests through the checkout view model. onActivityCreated then takes
 * activity-scoped view models, binds them and observes LiveData. The two switch values log an
 * event and go to handleAuthorizationToggle, while debtInfo and installmentInfo open detail
 * screens when they are non-null. A touched switch is either flipped back with an alert, or
 * confirmed through a dialog whose confirm sends a change request and whose cancel restores the
 * switch.
 */
package app.dalrelix.ui;

import app.creditcard.NavigationClickListener;
import app.currency.CardStackFragment;
import app.wallet.navigation.ScreenName;
import app.wallet.payment.DetailsCallback;
import app.wallet.payment.CheckoutToggleCallback;
import app.wallet.payment.CheckoutViewModel;
import app.wallet.payment.LimitsCallback;
import app.wallet.payment.OrderViewModel;
import app.cards2.CardDetailViewModel;
import app.state.SessionManager;
import app.databinding.SwitchListBinding;
import app.model.request.CardAuthorizationRequest;
import app.model.request.CardSelectionRequest;
import app.model.request.CreditCardIndexRequest;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;
import io.codevo.wallet.model.cards.authorizationandorder.ContactlessResponseInfo;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;

@ScreenName("Yetkilendirme ve Talimat Ayarları")
public class AuthorizationSettingsFragment extends CardStackFragment {
    public SwitchListBinding binding;
    public OrderViewModel orderViewModel;
    public CheckoutViewModel authViewModel;
    /**
     * Only Boolean.TRUE lets handleAuthorizationToggle flip the switch directly; null and FALSE
     * lead to the confirmation dialog.
     */
    public Boolean canToggle;
    /**
     * Set by a touch on either switch and cleared by handleAuthorizationToggle, so each touch lets
     * at most one value change be handled.
     */
    public boolean userTouched = false;

    @Override public final CardNavigationRoutes.ScreenId getAppConfig() { return CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION; }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the activity store, so it is the same instance that any fragment of this
        // activity gets.
        CardDetailViewModel cardViewModel = ViewModelProviders.of(getActivity()).get(CardDetailViewModel.class);
        AuthorizationOrderInfo orderInfo = GsonUtils.getFromBundle(getArguments(), AuthorizationOrderInfo.class.getName(), AuthorizationOrderInfo.class);
        boolean slipEnabled = SessionManager.getInstance(getContext()).isWhitelisted("DGTL_SLIP");
        // The factory runs only when the activity store holds no CheckoutViewModel yet; otherwise
        // the existing one is returned, and this card and order info are not applied.
        authViewModel = ViewModelProviders.of(getActivity(), new AuthorizationViewModelFactory(cardViewModel, orderInfo, slipEnabled)).get(CheckoutViewModel.class);
        // Cleared before the observers below attach, because LiveData hands its current value to a
        // new observer and a leftover result would navigate away at once.
        authViewModel.debtInfo.setValue(null); authViewModel.installmentInfo.setValue(null);
        orderViewModel = ViewModelProviders.of(getActivity(), new OrderViewModelFactory(orderInfo, cardViewModel)).get(OrderViewModel.class);
        binding.setFirstModel(authViewModel); binding.setSecondModel(orderViewModel);

        authViewModel.ecommerceEnabled.observe(getViewLifecycleOwner(), value -> {
            // Only Boolean.TRUE is logged as On; null and FALSE log Off. The observer also fires
            // once on attach, where handleAuthorizationToggle returns because nothing was touched.
            String label = value == Boolean.TRUE ? "On" : "Off";
            trackEvent("EcommerceAuthorization", "Yetkilendirme ve Talimat Ayarları", label);
            handleAuthorizationToggle(CheckoutViewModel.CheckoutType.ECOMMERCE, authViewModel.ecommerceEnabled);
        });
        authViewModel.mailOrderEnabled.observe(getViewLifecycleOwner(), value -> {
            String label = value == Boolean.TRUE ? "On" : "Off";
            trackEvent("ShoppingAuthorization", "Yetkilendirme ve Talimat Ayarları", label);
            handleAuthorizationToggle(CheckoutViewModel.CheckoutType.MAILORDER, authViewModel.mailOrderEnabled);
        });

        authViewModel.debtInfo.observe(getViewLifecycleOwner(), info -> {
            if (info != null) {
                ForeignStatementResponseInfo model = new ForeignStatementResponseInfo();
                // The next screen gets the foreign statement flag alongside the result, both
                // serialized into its arguments.
                model.setIsForeignStmtInstructed(authViewModel.foreignStmtInstructed.getValue());
                model.setResponse(info);
                CardAuthorizationFragment fragment = new CardAuthorizationFragment();
                fragment.setArguments(GsonUtils.toBundle(model));
                navigateTo(fragment, 1);
            }
        });

        authViewModel.installmentInfo.observe(getViewLifecycleOwner(), info -> {
            if (info != null) {
                ContactlessResponseInfo model = new ContactlessResponseInfo();
                model.setContactlessFeatureEnabled(authViewModel.contactlessEnabled.getValue());
                model.setResponseModel(info);
                ContactlessSettingsFragment fragment = new ContactlessSettingsFragment();
                fragment.setArguments(GsonUtils.toBundle(model));
                navigateTo(fragment, 1);
            }
        });
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwitchListBinding) BindingInflater.inflate(inflater, 2131493069, container, false, this);

        // Returns false so the switch still handles the touch and changes; the flag only records
        // that the change came from the user.
        View.OnTouchListener touchDetector = (v, event) -> { userTouched = true; return false; };
        binding.firstSwitch.setOnTouchListener(touchDetector);
        binding.secondSwitch.setOnTouchListener(touchDetector);

        binding.thirdRow.setOnClickListener(v -> { AppConnectInternal.collectButtonClickEvent(v); pushChild(new EStatementInstructionFragment()); });
        binding.fourthRow.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            CheckoutViewModel viewModel = authViewModel;
            CreditCardIndexRequest request = new CreditCardIndexRequest();
            request.setCreditCardIndex(viewModel.cardIndex);
            // Sends the card index and lets LimitsCallback handle the reply; no screen is pushed
            // here.
            viewModel.enqueue2(viewModel.storage.getClientService().createForeignStmtEnterInfo(request), false, new LimitsCallback(viewModel));
        });
        binding.firstRow.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            CheckoutViewModel viewModel = authViewModel;
            CardSelectionRequest request = new CardSelectionRequest();
            request.setCardIndex(viewModel.cardIndex);
            request.setCardType(viewModel.cardType);
            // Sends the card index and type; the reply goes to DetailsCallback.
            viewModel.enqueue2(viewModel.storage.getClientService().enterContactless(request), false, new DetailsCallback(viewModel));
        });
        binding.secondRow.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // Arguments are parsed again at click time and handed to the slip screen through a
            // field, not through a bundle.
            AuthorizationOrderInfo info = GsonUtils.getFromBundle(getArguments(), AuthorizationOrderInfo.class.getName(), AuthorizationOrderInfo.class);
            CardSlipSettingFragment fragment = new CardSlipSettingFragment();
            fragment.authorizationHolder = info;
            pushChild(fragment);
        });
        binding.fifthRow.setOnClickListener(new NavigationClickListener(this, 1));

        setTitle(getString(2131820890));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        return binding.getRoot();
    }

    public void handleAuthorizationToggle(CheckoutViewModel.CheckoutType type, MutableLiveData<Boolean> toggleSource) {
        // Only changes made by touching a switch are handled; programmatic updates are ignored.
        if (!userTouched) return;
        // Reset before any setValue below, because setValue on the main thread reruns the observer
        // at once, and the observer then returns at the first check instead of looping. Example:
        // the user turns e-commerce on, so the value is TRUE; canToggle is TRUE, so the value is
        // set to FALSE; the observer runs again and stops.
        userTouched = false;
        if (type == CheckoutViewModel.CheckoutType.ECOMMERCE) {
            if (Boolean.TRUE.equals(canToggle)) {
                // Flips the switch back to its value before the touch and shows an alert instead
                // of sending a request.
                authViewModel.ecommerceEnabled.setValue(!authViewModel.ecommerceEnabled.getValue());
                DialogUtils.showAlertDialogById(getContext(), 2131821582, null);
            } else {
                // The strings are the title, the message shown when the switch is now on, and the
                // message shown when it is now off.
                showAuthorizationDialog(type, toggleSource, getString(2131820876), getString(2131820877), getString(2131820878));
            }
        } else if (type == CheckoutViewModel.CheckoutType.MAILORDER) {
            if (Boolean.TRUE.equals(canToggle)) {
                authViewModel.mailOrderEnabled.setValue(!authViewModel.mailOrderEnabled.getValue());
                DialogUtils.showAlertDialogById(getContext(), 2131821582, null);
            } else {
                showAuthorizationDialog(type, toggleSource, getString(2131820879), getString(2131820881), getString(2131820882));
            }
        }
    }

    public final void showAuthorizationDialog(CheckoutViewModel.CheckoutType type, MutableLiveData<Boolean> toggleSource, String title, String confirmText, String confirmTextRevert) {
        // The value after the user's touch; the cancel listener restores its negation.
        Boolean currentValue = toggleSource.getValue();
        // Example: turning mail order on gives TRUE, so confirmText is shown; turning it off shows
        // confirmTextRevert.
        String message = currentValue ? confirmText : confirmTextRevert;
        DialogUtils.showDialogWithTitle(getContext(), title, message,
                () -> {
                    CheckoutViewModel viewModel = authViewModel;
                    CardAuthorizationRequest request = new CardAuthorizationRequest();
                    request.setCardType(viewModel.cardType);
                    request.setCardIndex(viewModel.cardIndex);
                    // Both flags go into every request, each read from the view model at confirm
                    // time.
                    request.setEcommerceAuthorization(viewModel.ecommerceEnabled.getValue());
                    request.setMailOrderAuthorization(viewModel.mailOrderEnabled.getValue());
                    // The reply is handled by CheckoutToggleCallback, which receives the toggled
                    // type.
                    viewModel.enqueue2(viewModel.storage.getClientService().changeShoppingAuthorization(request), false, new CheckoutToggleCallback(viewModel, type));
                },
                new AuthorizationCancelListener(toggleSource, currentValue)
        );
    }
}
