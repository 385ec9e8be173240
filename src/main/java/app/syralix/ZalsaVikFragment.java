/*
 * Runs a timed payment screen. onCreateView records the login state and inflates the binding.
 * onViewCreated obtains the PaymentViewModel, wires the pay button, and then calls
 * setupLiveDataListeners, bindCardListButtons, selectDefaultCard and resetPicker in that order. A
 * chronometer counts down the time left to pay, and a failed payment restarts it from a wall-clock
 * deadline. The "INCARPAY" whitelist flag picks the flow: which service the pay request goes to,
 * which indices it carries, and whether fuel tabs and the status screen are used. Public fields
 * hold state that helper listeners read or write, such as the countdown values and the auto-select
 * flag.
 */
package app.syralix;

import app.creditcard.CardFragmentObserver;
import app.creditcard.ResultHandler;
import app.creditcard.ResultTypeObserver;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.databinding.PaymentDetailsBinding;
import app.deeplink.CardNavigationRoutes;
import app.binding.amount.PaymentUtils;
import app.pay.cards.IndexedCard;
import payment.qr.PaymentCardSelectionFragment;
import notification.NotificationHandler;
import notification.PaymentSummary;
import fuel.request.PayRequest;
import app.points3.PaymentListItem;
import app.dashboard.ui.InCarPaymentStatusFragment;
import app.dashboard.ui.ResultObserver;
import app.campaign.ui.StateObserver;
import app.ixdalia.UiUtils;
import dradelin.ModelClickListener;
import app.alrivan.SwitchedClickListener;
import app.state.AppUtils;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.flow.LoginState;
import model4.LoadState;
import jd.AnalyticsTracker;
import fuel.payment.PaymentPrepareCallback;
import fuel.payment.PaymentStatusCallback;
import fuel.payment.PaymentViewModel;
import app.wallet.navigation.ScreenName;

@ScreenName("Araçta Ödeme Ödeme Ekranı")
public class ZalsaVikFragment
        extends NavigableFragment
        implements NotificationHandler {

    public PaymentDetailsBinding binding;
    public PaymentViewModel viewModel;
    /**
     * Flat position of the chosen card across all card lists, taken in the order resolveCardGroup
     * walks them. It must be set before resolveCardGroup runs.
     */
    public Integer selectedIndex = 0;
    /**
     * Set to binding.timer in setupLiveDataListeners. CountdownTickListener and the failure
     * handler stop it through this field.
     */
    public Chronometer timer;
    /**
     * Seconds left to pay. CountdownTickListener lowers it once per tick, and a failed payment
     * recomputes it from deadline.
     */
    public Long remainingSeconds;
    /**
     * Wall-clock moment the countdown ends: the setup time plus the initial remaining seconds.
     */
    public Date deadline;
    /**
     * Last point-usage summary from handleNotification. The pay button adds points to the request
     * only when this is non-null.
     */
    public PaymentSummary selectedPayment;
    /**
     * Card group code, such as "M" or "D". resolveCardGroup sets it, and the non-whitelisted pay
     * path sends it.
     */
    public String cardType;
    /**
     * Position of the chosen card inside its own group, as opposed to the flat selectedIndex.
     */
    public int cardIndex;
    public boolean paymentPending = false;
    /**
     * Passed to the card selection sheet as its preselected position; null is passed through as
     * is.
     */
    public Integer preselectedIndex = null;
    public boolean cardsEnabled = true;
    /**
     * Cleared by ZalsaVikSheetCallback once the user picks an account from the sheet.
     */
    public boolean autoSelectEnabled = true;
    /**
     * Captured once in onCreateView, so a later login does not change it. It decides auto-refresh
     * on the status screen.
     */
    public boolean loggedIn = false;

    /**
     * Formats the given seconds as minutes and seconds (mm:ss).
     */
    public static String formatTime(ZalsaVikFragment fragment, Long seconds) {
        // The % 3600 drops whole hours before splitting, so 125 seconds gives "02:05" and 3725
        // seconds also gives "02:05".
        return String.format("%02d", seconds % 3600L / 60L) + ":"
                + String.format("%02d", seconds % 3600L % 60L);
    }

    /**
     * Clears the payment method picker and hides the related layouts.
     */
    public final void resetPicker() {
        // Both the account and the type are cleared, so no earlier choice survives the "please
        // select" prompt.
        binding.methodPicker.selectedAccount = null;
        binding.methodPicker.selectedType = null;
        binding.methodPicker.showPleaseSelect();
        // Only the method, header, date and amount layouts are hidden. The total and card layouts
        // keep their visibility.
        binding.methodLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.dateLayout.setVisibility(View.GONE);
        binding.amountLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the only card, or else the card used for the last payment, and resolves its
     * index and type.
     */
    public final void selectDefaultCard() {
        // Hides and resets the point inputs first, so point amounts entered for an earlier card do
        // not carry over to the default one.
        binding.pointSelection.setVisibility(View.GONE);
        binding.pointSelection.resetPointInputs();

        List<PaymentBaseCardDTO> destinationCards = viewModel.getDestinationCards();
        IndexedCard defaultSelection;
        // A single card is chosen at index 0 whatever its flag. Otherwise the first card whose
        // last-payment flag is TRUE wins, and a null flag counts as false.
        if (destinationCards.size() == 1) {
            defaultSelection = new IndexedCard(destinationCards.get(0), 0);
        } else {
            defaultSelection = null;
            for (int i = 0; i < destinationCards.size(); i++) {
                if (Boolean.TRUE.equals(destinationCards.get(i).getLastPaymentItem())) {
                    defaultSelection = new IndexedCard(destinationCards.get(i), i);
                    break;
                }
            }
        }

        // With no default card, the method returns before loading is set or any selection is
        // changed.
        if (defaultSelection == null) {
            return;
        }

        PaymentQRDestinationDTO destination = PaymentUtils.toQRDestination(defaultSelection.getCardDTO());
        // This is the destination's own type. resolveCardGroup replaces it when selectedIndex
        // falls in one of the groups.
        this.cardType = destination.getCardType();
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.getSelectedDestinationCard().setValue(destination);
        // selectedIndex must be assigned before resolveCardGroup, which reads it to compute
        // cardIndex and cardType. selectCard then receives those values.
        this.selectedIndex = defaultSelection.getIndex();
        resolveCardGroup();
        viewModel.selectCard(destination, cardIndex, cardType);
    }

    /**
     * Sets the card index within its group and the group's card type from the selected index.
     */
    public final void resolveCardGroup() {
        // paymentInfo must already hold a value with a card list model, or these reads throw.
        List<PaymentCreditCardDTO> creditCards = viewModel.paymentInfo.getValue().getCardListModel().getMainCreditCardList();
        List<PaymentCreditCardDTO> creditCardsAlt = viewModel.paymentInfo.getValue().getCardListModel().getSupplementaryCreditCardList();
        List<PaymentCreditCardDTO> creditCardsTif = viewModel.paymentInfo.getValue().getCardListModel().getVirtualCreditCardList();
        List<PaymentDebitCardDTO> debitCards = viewModel.paymentInfo.getValue().getCardListModel().getDebitCardList();
        List<PaymentDebitCardDTO> debitCardsAlt = viewModel.paymentInfo.getValue().getCardListModel().getVirtualDebitCardList();
        List<PaymentPrepaidCardDTO> prepaidCards = viewModel.paymentInfo.getValue().getCardListModel().getPrepaidCardList();
        List<PaymentPrepaidCardDTO> prepaidCardsAlt = viewModel.paymentInfo.getValue().getCardListModel().getVirtualPrepaidCardList();

        // A null list counts as zero cards, so its range is empty and later ranges start at the
        // same offset.
        int selectedCreditCardCount = creditCards == null ? 0 : creditCards.size();
        int selectedCreditAltCardCount = creditCardsAlt == null ? 0 : creditCardsAlt.size();
        int selectedCreditTifCardCount = creditCardsTif == null ? 0 : creditCardsTif.size();
        int selectedDebitCardCount = debitCards == null ? 0 : debitCards.size();
        int selectedDebitAltCardCount = debitCardsAlt == null ? 0 : debitCardsAlt.size();
        int selectedPrepaidCardCount = prepaidCards == null ? 0 : prepaidCards.size();
        int selectedPrepaidAltCardCount = prepaidCardsAlt == null ? 0 : prepaidCardsAlt.size();

        // The lists are treated as one sequence: main, supplementary and virtual credit, then
        // debit, virtual debit, prepaid and virtual prepaid. The first range containing
        // selectedIndex wins. With 2 main, 1 supplementary and 3 virtual cards, index 4 fails <2
        // and <3 but passes <6, giving cardIndex 4-3=1 and type "V".
        if (creditCards != null && selectedCreditCardCount != 0 && this.selectedIndex < selectedCreditCardCount) {
            this.cardIndex = this.selectedIndex;
            this.cardType = "M";
            viewModel.submitPayment(this.cardIndex, cardType);
        } else if (creditCardsAlt != null && selectedCreditAltCardCount != 0 && this.selectedIndex < selectedCreditCardCount + selectedCreditAltCardCount) {
            this.cardIndex = this.selectedIndex - selectedCreditCardCount;
            this.cardType = "S";
            viewModel.submitPayment(this.cardIndex, cardType);
        } else if (creditCardsTif != null && selectedCreditTifCardCount != 0 && this.selectedIndex < selectedCreditCardCount + selectedCreditAltCardCount + selectedCreditTifCardCount) {
            this.cardIndex = this.selectedIndex - (selectedCreditCardCount + selectedCreditAltCardCount);
            this.cardType = "V";
            viewModel.submitPayment(this.cardIndex, cardType);
        } else if (debitCards != null && selectedDebitCardCount != 0 && this.selectedIndex < selectedCreditCardCount + selectedCreditAltCardCount + selectedCreditTifCardCount + selectedDebitCardCount) {
            this.cardIndex = this.selectedIndex - (selectedCreditCardCount + selectedCreditAltCardCount + selectedCreditTifCardCount);
            this.cardType = "D";
            viewModel.submitPayment(this.cardIndex, cardType);
        } else if (debitCardsAlt != null && selectedDebitAltCardCount != 0 && this.selectedIndex < UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount) + selectedDebitAltCardCount) {
            this.cardIndex = this.selectedIndex - UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount);
            this.cardType = "VD";
            viewModel.submitPayment(this.cardIndex, cardType);
        } else if (prepaidCards != null && selectedPrepaidCardCount != 0 && this.selectedIndex < UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount) + selectedPrepaidCardCount + selectedDebitAltCardCount) {
            this.cardIndex = this.selectedIndex - UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount) - selectedDebitAltCardCount;
            this.cardType = "Y";
        } else if (prepaidCardsAlt != null && selectedPrepaidAltCardCount != 0 && this.selectedIndex < UiUtils.sumOf(UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount), selectedDebitAltCardCount, selectedPrepaidCardCount, selectedPrepaidAltCardCount)) {
            this.cardIndex = this.selectedIndex - UiUtils.sumOf(selectedCreditCardCount, selectedCreditAltCardCount, selectedCreditTifCardCount, selectedDebitCardCount) - selectedPrepaidCardCount - selectedDebitAltCardCount;
            this.cardType = "VY";
        }
    }

    /**
     * Creates the card selection sheet and binds the buttons that open it.
     */
    public final void bindCardListButtons() {
        binding.totalLayout.setVisibility(View.VISIBLE);
        // One sheet instance is created per call and shared by both click targets below. The cast
        // requires getDestinationCards to return an ArrayList, or it throws ClassCastException.
        PaymentCardSelectionFragment sheet = PaymentCardSelectionFragment
                .newInstanceWithCardsAndAccounts(
                        (ArrayList<PaymentBaseCardDTO>) viewModel.getDestinationCards(),
                        null,
                        null,
                        preselectedIndex);
        binding.totalLayout.setOnClickListener(new ModelClickListener(this, 1, sheet));
        binding.taxLayout.setOnClickListener(new SwitchedClickListener(this, sheet, 1));
        // Cards picked in the sheet are reported back to this fragment through a ResultHandler.
        sheet.cardListener = new ResultHandler(13, this);
    }

    @Override
    public final void handleNotification(PaymentSummary notification) {
        // The summary is stored even when null, which tells the pay button to send no points.
        this.selectedPayment = notification;
        // With points in use, commission is the transaction amount minus the points' used amount,
        // so 100 with 30 used gives 70. Otherwise it is the full amount. cardDetails must hold a
        // value in both cases.
        if (notification != null && Boolean.valueOf(notification.usePoints).booleanValue()) {
            binding.cardLayout.setVisibility(View.VISIBLE);
            viewModel.commission.setValue(viewModel.cardDetails.getValue().getTransactionAmount().subtract(notification.getUsedAmount()));
        } else {
            binding.cardLayout.setVisibility(View.GONE);
            viewModel.commission.setValue(viewModel.cardDetails.getValue().getTransactionAmount().subtract(BigDecimal.ZERO));
        }
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

    @Override
    public final void dismiss() {
        // Request code 1900 is the one onActivityResult checks to refresh the point selection
        // after login.
        LoginHelper.startLoginForResult(this, 1900);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. The point option is ticked only if the session is logged
        // in once the login screen returns.
        if (requestCode == 1900) {
            boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
            binding.pointSelection.setPointSelectionChecked(isLoggedIn);
        }
        // Every request code still reaches the superclass, including 1900.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read before inflation so the value exists before any view callbacks run.
        loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        binding = (PaymentDetailsBinding) BindingInflater.inflate(inflater, 2131493174, container, false, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is obtained for the hosting activity rather than for this fragment, and
        // is then handed to the binding.
        viewModel = (PaymentViewModel) UiUtils.obtainViewModel(getActivity(), PaymentViewModel.class);
        binding.setModel(viewModel);
        List<PaymentBaseCardDTO> destinationCards = viewModel.getDestinationCards();
        // The first destination card is set only when the list has one.
        if (!destinationCards.isEmpty()) {
            viewModel.cardList.setValue(destinationCards.get(0));
        }
        binding.pointSelection.setPointStateChangeListener(this);
        // A click does nothing unless the point inputs validate. The model's own validate must
        // also pass before a request is built.
        binding.payButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (binding.pointSelection.validatePointInputs()) {
                // The whitelisted flow uses the view model's selected type and indices and calls
                // the authentication service's pay. The other flow uses this fragment's cardIndex
                // and cardType and calls the messaging service's confirmTransaction.
                if (SessionManager.getInstance(getContext()).isWhitelisted("INCARPAY")) {
                    PaymentViewModel model = viewModel;
                    PaymentSummary points = selectedPayment;
                    if (model.validate()) {
                        PayRequest request = new PayRequest();
                        request.setCardType(model.selectedType);
                        // Type "A" pays from the selected account, anything else from the selected card
                        if (model.selectedType.equals("A")) {
                            request.setCardIndex(model.selectedIndex);
                        } else {
                            request.setCardIndex(model.selectedCardIndex);
                        }
                        // In this flow points are attached whenever a summary exists. The other
                        // flow also requires usePoints to be true.
                        if (points != null) {
                            request.setPointAmount(points.pointAmount);
                            request.setPointType(points.pointType);
                        }
                        AnalyticsTracker.getInstance();
                        AnalyticsTracker.trackEvent(15);
                        // The loadState observer acts only on READY and FAILED, so setting
                        // NOT_READY here triggers nothing there.
                        model.loadState.setValue(LoadState.NOT_READY);
                        model.enqueue2(model.storage.getAuthenticationService().pay(request), false,
                                new PaymentStatusCallback(model));
                    }
                } else {
                    PaymentViewModel model = viewModel;
                    int index = cardIndex;
                    String type = cardType;
                    PaymentSummary points = selectedPayment;
                    if (model.validate()) {
                        PayRequest request = new PayRequest();
                        request.setCardIndex(index);
                        request.setCardType(type);
                        if (points != null && points.usePoints) {
                            request.setPointAmount(points.pointAmount);
                            request.setPointType(points.pointType);
                        }
                        AnalyticsTracker.getInstance();
                        AnalyticsTracker.trackEvent(15);
                        model.loadState.setValue(LoadState.NOT_READY);
                        model.enqueue2(model.storage.getMessagingService().confirmTransaction(request), false,
                                new PaymentPrepareCallback(model));
                    }
                }
            }
        });
        // Order matters: the observers and the timer start first, then the sheet and the default
        // card. resetPicker runs last, so the picker is cleared and its layouts hidden even after
        // a default card was chosen.
        setupLiveDataListeners();
        bindCardListButtons();
        selectDefaultCard();
        resetPicker();
    }

    /**
     * Registers the LiveData observers, starts the countdown from the view model's remaining time,
     * and in the whitelisted flow builds the fuel tabs.
     */
    private void setupLiveDataListeners() {
        viewModel.loadState.observe(getViewLifecycleOwner(), state -> {
            // On READY the whitelisted flow opens the status screen, which auto-refreshes only if
            // the user was logged in at view creation. Otherwise a success dialog opens, with the
            // error message added under its key when one is present.
            if (state.equals(LoadState.READY)) {
                if (SessionManager.getInstance(getContext())
                        .isWhitelisted("INCARPAY")) {
                    InCarPaymentStatusFragment fragment = new InCarPaymentStatusFragment();
                    fragment.setPaymentStatusHolder(viewModel.paymentResponse);
                    fragment.setAutoRefresh(loggedIn);
                    openHome(fragment);
                } else {
                    HashMap<Integer, String> info = new HashMap<>();
                    if (viewModel.errorMessage.getValue() != null) {
                        info.put(R.string.dev_error_key, viewModel.errorMessage.getValue());
                    }
                    openHome(AlertDialogFragment.newInstanceWithDetails(R.string.dialog_payment_success_title,
                            getString(R.string.dialog_payment_success), info));
                }
            } else if (state.equals(LoadState.FAILED)) {
                if (timer != null) {
                    timer.stop();
                }
                if (deadline != null) {
                    remainingSeconds = (deadline.getTime() - (new Date()).getTime()) / 1000;
                    timer.start();
                }
            }
        });
        viewModel.paymentDetails.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
        LoadingCounter.getInstance().loadingState
                .observe(getViewLifecycleOwner(), new StateObserver(this, 3));

        viewModel.cardProduct.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 10));

        // Stops any chronometer kept from an earlier setup before replacing it, so it does not
        // keep ticking.
        if (timer != null) {
            timer.stop();
        }
        timer = binding.timer;
        int color = AppUtils.resolveThemeColor(R.attr.colorPrimary, requireContext());
        binding.logoImage.setColorFilter(color);

        // cardDetails must hold a value here. Its remaining time sets both the counter and the
        // deadline below.
        remainingSeconds = viewModel.cardDetails.getValue().getRemainingTime().longValue();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.SECOND, remainingSeconds.intValue());
        deadline = c.getTime();
        timer.setOnChronometerTickListener(new CountdownTickListener(this));

        timer.start();

        // useAlternateApi is set, and the tab listener and selection observer are registered, only
        // for whitelisted sessions.
        if (SessionManager.getInstance(getContext()).isWhitelisted("INCARPAY")) {
            viewModel.useAlternateApi = Boolean.TRUE;
            List<PaymentListItem> paymentItems = viewModel.getAvailableItems();
            List<PaymentBaseCardDTO> cards = viewModel.getDestinationCards();
            // Two tabs appear only when there are both payment items and cards, and the first is
            // selected. With just one kind the tabs are removed and hidden. With neither, no
            // branch runs and the tab layout is left as it is.
            if (!paymentItems.isEmpty() && !cards.isEmpty()) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tabLayout.addTab(getString(R.string.tabs_inapp_label_key));
                binding.tabLayout.addTab(getString(R.string.tabs_payment_fuel_card_label_key));
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true);
            } else if (PaymentUtils.isNullOrEmpty(paymentItems)
                    && PaymentUtils.isNotEmpty(cards)) {
                binding.tabLayout.removeAllTabs();
                binding.tabLayout.setVisibility(View.GONE);
            } else if (PaymentUtils.isNotEmpty(paymentItems)
                    && PaymentUtils.isNullOrEmpty(cards)) {
                binding.tabLayout.removeAllTabs();
                binding.tabLayout.setVisibility(View.GONE);
            }

            ViewGroup tabsContainer = (ViewGroup) binding.tabLayout.getChildAt(0);
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // The bound of childCount - 1 together with the i == 0 test means only the first tab
            // gets margins, and only when there are at least two tabs. On a 1080-pixel-wide screen
            // that is a right margin of 216 and a left margin of 123.
            for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
                if (i == 0) {
                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) tabsContainer.getChildAt(i).getLayoutParams();
                    int margin0 = metrics.widthPixels / 5;
                    marginLayoutParams.rightMargin = margin0;
                    marginLayoutParams.leftMargin = metrics.widthPixels / 8 - 12;
                }
            }
            binding.tabLayout.setTabSelectionChangedListener(new FuelTabSelectedListener(this));
            viewModel.selectionType.observe(this.getViewLifecycleOwner(), new CardFragmentObserver(this, 5));
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

}
