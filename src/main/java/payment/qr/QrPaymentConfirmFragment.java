/*
 * Drives the confirmation screen of a QR payment: from a payment-details response that must be set
 * on the instance before the view is created, it lays out the payer's cards and accounts,
 * preselects a source and sends the confirmation request. onCreateView flattens seven card groups
 * into allCards in a fixed order, and resolveSelectedCard maps the flat globalCardIndex back to a
 * group code and an in-group index, so both must keep that order. Selection state lives in public
 * fields (selectedIndex, selectedCardType, selectedOptionIndex, campaignIndex, paymentSummary).
 * refreshPaymentOptions, resetPaymentState, handleNotification and prepareDestination rewrite
 * these fields, and submitPayment reads them to build the request. Requests go through the
 * PaymentQrViewModel queue with callback objects, and the screen reacts through LiveData observers
 * registered in onCreateView. A chronometer counts down to an expiry time fixed at creation and
 * measured again on every resume.
 */
package payment.qr;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jd.AnalyticsTracker;
import api.services.ServiceManager2;
import app.binding.amount.PaymentUtils;
import app.binding.view.LoadingOverlays;
import app.campaign.DispatchingObserver;
import app.card.DebitAccount;
import app.card.application.ChangeObserver;
import app.creditcard.CardAccountObserver;
import app.creditcard.IndexedObserver;
import app.creditcard.TypedObserverC;
import app.databinding.PaymentFormBinding;
import app.flow.LoginState;
import app.format.AmountFormatter;
import app.masterpass.viewmodel.CampaignsCallback;
import app.masterpass.viewmodel.CommissionCallback;
import app.masterpass.viewmodel.InstallmentListCallback;
import app.masterpass.viewmodel.MasterPassTokenCallback;
import app.masterpass.viewmodel.PaymentQrViewModel;
import app.masterpass.viewmodel.PaymentWithQrCallback;
import app.masterpass.viewmodel.PaymentWithQrResetCallback;
import app.masterpass.viewmodel.PointDetailsCallback;
import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;
import app.talviza.SwitchingObserver;
import app.state.AppUtils;
import app.state.SessionManager;
import app.util2.CommonUtils;
import cardapplication.CardObserver;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.masterpass.general.MasterPassManager;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.MasterpassPaymentPickerDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentLastItemModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetCommissionRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetPointDetailsRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.JokerVadaaCampaignsRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.PaymentWithQRCodeConfirmationRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCardListForQRPaymentResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;
import model4.SelectionOption;
import notification.NotificationHandler;
import notification.PaymentSummary;
import app.util.EmptyChecker;
import app.deeplink.CardNavigationRoutes;
import ui.CardDetailViewModel;
import app.ixdalia.UiUtils;
import wallet.callback.CallbackAdapter;
import wallet.payment.ui.CardActionClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements NotificationHandler so the point usage view can push PaymentSummary changes into
 * handleNotification; the listener and observer classes wired in onCreateView receive this
 * instance and work on its public fields.
 */
public class QrPaymentConfirmFragment extends NavigableFragment implements NotificationHandler {

    /**
     * Card groups copied from the card-list response in onCreateView; a group stays null when the
     * response carries no list for it, and resolveSelectedCard then skips it.
     */
    public List<PaymentCreditCardDTO> mainCreditCards;
    public List<PaymentCreditCardDTO> supplementaryCreditCards;
    public List<PaymentCreditCardDTO> virtualCreditCards;
    public List<PaymentDebitCardDTO> debitCards;
    public List<PaymentDebitCardDTO> virtualDebitCards;
    public List<PaymentPrepaidCardDTO> prepaidCards;
    public List<PaymentPrepaidCardDTO> virtualPrepaidCards;
    /**
     * QR payload supplied before creation; when non-empty, handleBack leaves the screen instead of
     * the default back step, and the title and analytics name change.
     */
    public String qrData;
    public String packageName;
    public String callbackUrl;
    /**
     * Card chosen as the payment source; handleNotification reads its card type once points are in
     * use, so it must be set by then.
     */
    public PaymentBaseCardDTO selectedCard;
    /**
     * Meaning depends on who wrote it last: resolveSelectedCard stores the position inside the
     * card's group, prepareDestination the card's or account's own index (or 0 for a sole
     * account). submitPayment, fetchCommission and the campaign and point requests send it as it
     * is.
     */
    public Integer selectedIndex;
    /**
     * Group code of the source: M, S, V, D, VD, Y or VY for the card groups as assigned in
     * resolveSelectedCard, and A for an account.
     */
    public String selectedCardType;
    public List<DebitAccount> accounts;
    public BigDecimal transactionAmount;
    /**
     * Option list of the QR model; once it is non-null, resetPaymentState sets selectedOptionIndex
     * to 0 and enables installments for credit cards.
     */
    public List<PaymentOptionDTO> paymentOptions;
    public List<PaymentOptionDTO> optionsSnapshot;
    public List<PaymentOptionDTO> filteredOptions;
    /**
     * Index into paymentOptions sent with payment and campaign requests; this class only ever sets
     * it to 0 or null.
     */
    public Integer selectedOptionIndex;
    /**
     * Chosen campaign; resetPaymentState and updateCampaignState clear it, so a campaign picked
     * for an earlier card is not sent with the next payment.
     */
    public Integer campaignIndex;
    public JokerVadaaCampaignsResponseDTO jokerCampaignResponse;
    /**
     * Flat card list that the picker and prepareDestination index into; globalCardIndex and
     * selectedPosition are positions in it.
     */
    public ArrayList allCards;
    public PaymentFormBinding binding;
    public PaymentQrViewModel viewModel;
    public PaymentQRDestinationDTO accountDestination;
    public ArrayList cardListItems;
    public ArrayList installmentItems;
    public Chronometer timer;
    /**
     * Seconds left on the QR code; set from the response in onCreateView and recomputed from
     * expiryDate in resumeTimer, so time spent paused is subtracted.
     */
    public Long remainingSeconds;
    /**
     * Must be assigned before onCreateView, which reads it without a null check; its QR model
     * supplies amounts, currency, options, source code and remaining time.
     */
    public GetPaymentDetailsByQRResponseDTO paymentDetailsResponse;
    /**
     * Absolute end of the QR validity, fixed once so the countdown stays correct across pauses.
     */
    public Date expiryDate;
    public MasterPassConfigResponseModel masterPassConfig;
    public PaymentQRDestinationDTO cardDestination;
    /**
     * Re-read from SessionManager in onCreateView and onDestroy; it decides the device token,
     * which balance fields go into an account destination and what back does.
     */
    public Boolean loggedIn = false;
    /**
     * When true, the next onResume finishes the activity instead of restarting the countdown.
     */
    public Boolean finishOnResume = false;
    public List<DebitAccount> selectedAccounts;
    /**
     * Sizes of the card groups, left at 0 for missing groups; resolveSelectedCard adds them up to
     * get group boundaries in allCards.
     */
    public Integer mainCount = 0;
    public Integer supplementaryCount = 0;
    public Integer virtualCount = 0;
    public Integer debitCount = 0;
    public Integer virtualDebitCount = 0;
    public Integer prepaidCount = 0;
    public Integer virtualPrepaidCount = 0;
    /**
     * Position of the chosen card in allCards; starting at 0 makes resolveSelectedCard pick the
     * first card of the first non-empty group.
     */
    public Integer globalCardIndex = 0;

    public BigDecimal userEnteredAmount;
    /**
     * POS type from the QR model; 'VP' selects sendQRPaymentDetails, the installment and campaign
     * listeners and the option-list handling, while any other value takes the confirmQRPayment
     * path and the transaction-type row.
     */
    public String qrPosType = "VP";
    public Boolean appToAppFlow = false;
    public String sourceCode = "";
    /**
     * Picker state: selectedPosition is the card position in allCards and selectedAccountIndex the
     * account index, handed to the selection screen as selectedIndex and scrollIndex.
     */
    public Integer selectedPosition = null;
    public Integer selectedAccountIndex = null;
    /**
     * Payment tab: prepareDestination treats 0 as the card tab and 1 as the account tab;
     * onCreateView forces 1 when only accounts exist and masterpass is off.
     */
    public int tabIndex = 0;
    public String transactionId = null;
    public String loyaltyCode = null;
    /**
     * Optional extras; onCreateView reads loyaltyCode and transactionId from it, and both are sent
     * with the payment request.
     */
    public Map<String, String> extras = null;

    /**
     * Last-used card found by findDefaultCard, or the sole card; prepareDestination preselects it
     * when it is still in allCards.
     */
    public PaymentBaseCardDTO defaultCard = null;
    /**
     * Last-used account, taken by prepareDestination when there are no cards and masterpass is
     * off.
     */
    public DebitAccount lastAccount = null;
    /**
     * Starts with no point use and zero amounts so submitPayment, loadJokerCampaigns and
     * hasPositiveAmount can read it before the point view reports anything.
     */
    public PaymentSummary paymentSummary =
            new PaymentSummary(false, BigDecimal.ZERO, BigDecimal.ZERO);

    /**
     * Read once in onCreateView; multiSaleAvailable and vftFlag shape the point and installment
     * layout, masterpassEnabled gates the masterpass setup and the empty-state branches.
     */
    public boolean multiSaleAvailable = false;
    public boolean vftFlag = false;
    public boolean masterpassEnabled = false;

    /**
     * Sends the confirmation for the current selection. The request is built from the selection
     * fields at call time, before the canSendRequest check, so nothing is queued when that check
     * refuses. POS type 'VP' goes to sendQRPaymentDetails with PaymentWithQrCallback, any other
     * type to confirmQRPayment with PaymentWithQrResetCallback; the fragment sees the outcome only
     * through the observers set up in onCreateView.
     */
    public static void submitPayment(QrPaymentConfirmFragment qrPaymentConfirmFragment) {
        PaymentQrViewModel qrViewModel = qrPaymentConfirmFragment.viewModel;
        PaymentWithQRCodeConfirmationRequestDTO paymentWithQRCodeConfirmationRequestDTO =
                new PaymentWithQRCodeConfirmationRequestDTO(qrPaymentConfirmFragment.selectedIndex, qrPaymentConfirmFragment.selectedCardType, qrPaymentConfirmFragment.selectedOptionIndex, qrPaymentConfirmFragment.campaignIndex, qrPaymentConfirmFragment.userEnteredAmount, qrPaymentConfirmFragment.transactionId, qrPaymentConfirmFragment.loyaltyCode, qrPaymentConfirmFragment.paymentSummary.remainingAmount, qrPaymentConfirmFragment.paymentSummary.pointAmount);
        String posType = qrPaymentConfirmFragment.qrPosType;
        if (qrViewModel.canSendRequest()) {
            AnalyticsTracker.getInstance();
            // Analytics event 5 is logged only when the request is actually queued.
            AnalyticsTracker.trackEvent(5);
            // Calling equals on the literal keeps a null POS type on the confirmQRPayment branch
            // instead of throwing.
            boolean virtualPos = "VP".equals(posType);
            ServiceManager2 serviceManager = qrViewModel.storage;
            if (virtualPos) {
                qrViewModel.enqueue2(serviceManager.getOfferService().sendQRPaymentDetails(paymentWithQRCodeConfirmationRequestDTO),
                        false, new PaymentWithQrCallback(qrViewModel));
            } else {
                qrViewModel.enqueue2(serviceManager.getOfferService().confirmQRPayment(paymentWithQRCodeConfirmationRequestDTO),
                        false, new PaymentWithQrResetCallback(qrViewModel));
            }
        }
    }

    /**
     * Formats seconds as mm:ss; the % 3600 step discards whole hours. Example: 3725 s leaves 125 s
     * inside the hour, giving 02:05; 59 gives 00:59. The fragment argument is not read, and a null
     * seconds value throws on unboxing.
     */
    public static String formatRemainingTime(QrPaymentConfirmFragment qrPaymentConfirmFragment, Long seconds) {
        return String.format("%02d", Long.valueOf(seconds.longValue() % 3600L / 60L)) + ":"
                + String.format("%02d", Long.valueOf(seconds.longValue() % 3600L % 60L));
    }

    /**
     * Drops the masterpass card choice: both view-model values are cleared and the card view
     * hidden, so createMasterpassPickerDto then reports no selected index.
     */
    public static void clearMasterpassSelection(QrPaymentConfirmFragment qrPaymentConfirmFragment) {
        qrPaymentConfirmFragment.viewModel.masterpassCardSelected.setValue(Boolean.FALSE);
        qrPaymentConfirmFragment.viewModel.selectedMasterpassCard.setValue(null);
        qrPaymentConfirmFragment.binding.masterpassCardView.setVisibility(View.GONE);
    }

    /**
     * Hides and clears the point inputs and sets total and payable back to the QR model's
     * transaction amount, undoing any point deduction shown by handleNotification.
     */
    public static void resetPointUsage(QrPaymentConfirmFragment qrPaymentConfirmFragment) {
        qrPaymentConfirmFragment.binding.pointUsageView.setVisibility(View.GONE);
        qrPaymentConfirmFragment.binding.pointUsageView.resetPointInputs();
        qrPaymentConfirmFragment.viewModel.totalAmount.setValue(qrPaymentConfirmFragment.paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
        qrPaymentConfirmFragment.viewModel.payableAmount.setValue(qrPaymentConfirmFragment.paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
    }

    /**
     * Returns the card of one group that was paid with last. Last-used items are walked in list
     * order, and the first item of the given type that has a card with the same index wins.
     * Example: items (D,3),(M,1),(M,4) with type M and cards indexed 4 and 1 return the card with
     * index 1. Returns null when PaymentUtils.isNotEmpty rejects items or nothing matches; type
     * must be non-null.
     */
    public static PaymentBaseCardDTO findDefaultCard(String type, List items, List cards) {
        if (PaymentUtils.isNotEmpty(items)) {
            for (PaymentLastItemModel item : (List<PaymentLastItemModel>) items) {
                if (type.equals(item.getType())) {
                    for (PaymentBaseCardDTO card : (List<PaymentBaseCardDTO>) cards) {
                        if (card.getIndex() == item.getIndex()) {
                            return card;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Adds a number given as text to index and returns the sum as text, e.g. (2, "3") gives "5". A
     * non-numeric value throws NumberFormatException and a null index throws on unboxing.
     */
    public static String addToIndex(Integer index, String value) {
        int parsed = Integer.parseInt(value);
        return Integer.valueOf(index.intValue() + parsed).toString();
    }

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.PAYMENT_WITH_QR_CODE;
    }

    /**
     * Back press: when a QR payload was supplied the press is consumed, sending a logged-in user
     * home and otherwise logging out and restarting; without a payload the default handling runs.
     */
    @Override
    public boolean handleBack() {
        if (EmptyChecker.isNotEmpty(qrData)) {
            if (loggedIn) {
                openHomeScreen();
            } else {
                LoginHelper.logoutAndRestart(getContext());
            }
            return true;
        }
        return super.handleBack();
    }

    /**
     * Starts login with request code 1900; onActivityResult uses that code to set the point
     * checkbox once login has returned.
     */
    @Override
    public void dismiss() {
        LoginHelper.startLoginForResult(this, 1900);
    }

    /**
     * Turns payment options into picker rows. Each row id is the total formatted with two digits,
     * a space and the currency; an option with an installment amount gets a label filled with its
     * installment count, one without gets a fixed label. The result replaces installmentItems,
     * which refreshPaymentOptions checks before applying option 0; null or empty input leaves an
     * empty list.
     */
    public List<SelectionOption<PaymentOptionDTO>> buildInstallmentItems(List<PaymentOptionDTO> paymentOptionModelList) {
        installmentItems = new ArrayList();

        if (paymentOptionModelList != null && !paymentOptionModelList.isEmpty()) {
            for (PaymentOptionDTO paymentOption : paymentOptionModelList) {
                String id;
                String label;
                if (paymentOption.getInstallmentAmount() != null) {
                    id = AmountFormatter.formatWithDigits(2, paymentOption.getTotalAmount()) + " " + paymentOption.getCurrency();
                    label = String.format(getString(2131822958), paymentOption.getInstallmentCount());
                    installmentItems.add(new SelectionOption(id, label, paymentOption));
                } else {
                    id = AmountFormatter.formatWithDigits(2, paymentOption.getTotalAmount()) + " " + paymentOption.getCurrency();
                    label = getString(2131822860);
                    installmentItems.add(new SelectionOption(id, label, paymentOption));
                }
            }
        }

        return installmentItems;
    }

    /**
     * Requests campaigns for the current card, option and point choice. The input text and stored
     * response are cleared first, so updateCampaignState hides the campaign area if it runs before
     * the reply.
     */
    public void loadJokerCampaigns() {
        binding.campaignInput.setText((CharSequence) null);
        jokerCampaignResponse = null;
        JokerVadaaCampaignsRequestDTO campaignsRequest = new JokerVadaaCampaignsRequestDTO(selectedIndex,
                selectedCardType, selectedOptionIndex, paymentSummary.usePoints);
        viewModel.enqueue2(viewModel.storage.getOfferService().getAvailableJokerVadaaCampaigns(campaignsRequest),
                false, new CampaignsCallback(viewModel));
    }

    /**
     * Applies a point-usage change. It resets the payment state, deducts the used points from the
     * payable amount, then chooses between the installment button and the single-payment row from
     * point use, card type, option list, multi-sale and vftFlag. Partial point use on a multi-sale
     * credit card ends with a new installment-list request for the point part and the rest.
     */
    @Override
    public void handleNotification(PaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
        // Runs before the null check, so even a null summary restores the original amount, option
        // index and campaign state.
        resetPaymentState();

        if (paymentSummary == null) {
            return;
        }

        binding.pointInfoLayout.setVisibility(View.GONE);
        // Both amounts first go back to the QR model's transaction amount; payable is then reduced
        // by the points used.
        viewModel.totalAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
        viewModel.payableAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
        binding.pointUsedLayout.setVisibility(paymentSummary.usePoints ? View.VISIBLE : View.GONE);

        // Example: transaction 500 with 120 paid in points gives payable 380; transactionAmount
        // here is the model amount restored by resetPaymentState.
        viewModel.payableAmount.setValue(transactionAmount.subtract(paymentSummary.getUsedAmount()));
        boolean isMultiSale = multiSaleAvailable;
        BigDecimal selectedAmount = paymentSummary.getUsedAmount();
        // True when points are not used; then the installment button is shown only if options
        // exist and nothing below runs.
        boolean hasMoneyAmount = !this.paymentSummary.usePoints;
        List<PaymentOptionDTO> options = paymentOptions;

        boolean hasInstallments = options != null && !options.isEmpty();

        // Initial layout: the single-payment row only for point use without multi-sale, the
        // installment button otherwise; the branches below adjust it.
        CommonUtils.setVisibleIfTrue(binding.singlePaymentLayout, !isMultiSale && !hasMoneyAmount);
        CommonUtils.setVisibleIfTrue(binding.installmentButton, isMultiSale || hasMoneyAmount);

        if (hasMoneyAmount) {
            binding.singlePaymentLayout.setVisibility(View.GONE);
            List<PaymentOptionDTO> options2 = paymentOptions;
            if (options2 != null && !options2.isEmpty()) {
                binding.installmentButton.setVisibility(View.VISIBLE);
            }
            return;
        }

        boolean showPointInfo = false;
        // Points are in use from here on, so selectedCard must be set. A non-credit card never
        // gets installments; a credit card with options keeps them only with multi-sale, otherwise
        // the single-payment row and info text replace them; no options but vftFlag gives the same
        // single-payment layout.
        if (!PaymentUtils.isCreditCardType(selectedCard.getCardType())) {
            viewModel.getInstallmentEnabled().setValue(false);
        } else if (hasInstallments) {
            if (isMultiSale) {
                binding.installmentButton.setVisibility(View.VISIBLE);
                binding.singlePaymentLayout.setVisibility(View.GONE);
                showPointInfo = true;
            } else {
                viewModel.getInstallmentEnabled().setValue(false);
                binding.pointInfoLayout.setVisibility(View.VISIBLE);
                binding.pointInfoText.setText(getString(2131822519));
                binding.singlePaymentLayout.setVisibility(View.VISIBLE);
                binding.installmentButton.setVisibility(View.GONE);
            }
        } else if (vftFlag) {
            viewModel.getInstallmentEnabled().setValue(false);
            binding.pointInfoLayout.setVisibility(View.VISIBLE);
            binding.pointInfoText.setText(getString(2131822519));
            binding.singlePaymentLayout.setVisibility(View.VISIBLE);
            binding.installmentButton.setVisibility(View.GONE);
        }

        // compareTo ignores scale, so 0.00 used also stops here and the layout chosen above stays.
        if (selectedAmount.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // Points cover the whole amount: the screen falls back to single payment and the info text
        // shows the installment floor limit from the point-usage details.
        if (selectedAmount.compareTo(transactionAmount) == 0) {
            binding.singlePaymentLayout.setVisibility(View.VISIBLE);
            binding.installmentButton.setVisibility(View.GONE);
            viewModel.getInstallmentEnabled().setValue(false);
            binding.pointInfoLayout.setVisibility(View.VISIBLE);
            binding.pointInfoText.setText(getString(2131822520, paymentDetailsResponse.getPointUsageDetails().getInstallmentFloorLimit()));
            return;
        }

        // Only partial point use on a multi-sale credit card asks for an installment list, split
        // into point amount and remaining amount.
        if (PaymentUtils.isCreditCardType(selectedCardType) && showPointInfo) {
            GetInstallmentListRequestDTO installmentListRequest = new GetInstallmentListRequestDTO(
                    this.paymentSummary.pointAmount, this.paymentSummary.remainingAmount);
            viewModel.enqueue2(viewModel.storage.getOfferService().getInstallmentList(installmentListRequest),
                    false, new InstallmentListCallback(viewModel));
        }
    }

    /**
     * Requests the commission for the current source. The user-entered amount is set on the
     * request only while the amount field is visible, as zero when nothing has been typed;
     * otherwise that field stays unset.
     */
    public void fetchCommission() {
        GetCommissionRequestDTO getCommissionRequestDTO = new GetCommissionRequestDTO();
        getCommissionRequestDTO.setSelectedIndex(selectedIndex);
        getCommissionRequestDTO.setSelectedPaymentTool(selectedCardType);

        if (binding.amountInput.getVisibility() == View.VISIBLE) {
            getCommissionRequestDTO.setUserEnteredTrxAmount(userEnteredAmount != null ? userEnteredAmount : BigDecimal.ZERO);
        }

        viewModel.enqueue2(viewModel.storage.getOfferService().getCommission(getCommissionRequestDTO),
                false, new CommissionCallback(viewModel));
    }

    /**
     * Request code 1900 comes from dismiss: after login returns, the point checkbox is ticked when
     * the session is now logged in and unticked otherwise. Every code is still passed to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1900) {
            binding.pointUsageView.setPointSelectionChecked(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the screen from paymentDetailsResponse and wires listeners and observers. Order
     * matters: flags and POS type are read before the 'VP' listeners are added, the card groups
     * and counts are filled before resolveSelectedCard, tabIndex is fixed before
     * prepareDestination, and the shared selection fragment gets its listeners before it can be
     * opened.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentFormBinding) BindingInflater.inflate(inflater, 2131493223, container, false, this);
        // The card-detail state comes from the activity, while PaymentQrViewModel is scoped to
        // this fragment through ViewModelProvider(this), so it outlives a view rebuild but not the
        // fragment.
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        viewModel = new ViewModelProvider(this).get(PaymentQrViewModel.class);
        masterpassEnabled = paymentDetailsResponse.getMasterpass();
        masterPassConfig = paymentDetailsResponse.getMasterpassConfig();
        // A session that is not logged in gets the 'nonsecure' device token and a logged-in one
        // has it cleared; onDestroy repeats this with the login state at that time.
        loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        SessionManager.getInstance(getActivity()).deviceToken = loggedIn ? null : "nonsecure";

        // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing.
        multiSaleAvailable = Boolean.TRUE.equals(paymentDetailsResponse.getPointUsageDetails().getMultiSaleAvailable());
        vftFlag = Boolean.TRUE.equals(paymentDetailsResponse.getPaymentDetailsByQRModel().getVftFlag());

        // Both values go into the payment request; without extras they stay null, and the
        // app-to-app check below then depends on qrData alone.
        if (extras != null) {
            loyaltyCode = extras.get("loyaltyCode");
            transactionId = extras.get("transactionId");
        }

        LoginState loginState = SessionManager.loginStateLiveData.getValue();
        binding.setViewModel(viewModel);
        binding.setState(cardDetailViewModel);
        binding.pointUsageView.setPointStateChangeListener(this);
        // The title resource depends only on whether a QR payload was supplied.
        setTitle(getString(qrData != null ? 2131822851 : 2131822988));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        // Without a QR model the field keeps its 'VP' default.
        if (paymentDetailsResponse.getPaymentDetailsByQRModel() != null) {
            qrPosType = paymentDetailsResponse.getPaymentDetailsByQRModel().getQrPosType();
        }
        // App-to-app data is read only for a QR or loyalty-code entry whose model names a source
        // code; only the exact code APP2APP sets the flag and keeps the package name and callback
        // URL.
        if ((!EmptyChecker.isNullOrEmpty(qrData) || loyaltyCode != null) && paymentDetailsResponse.getPaymentDetailsByQRModel() != null && !EmptyChecker.isNullOrEmpty(paymentDetailsResponse.getPaymentDetailsByQRModel().getSourceCode())) {
            sourceCode = paymentDetailsResponse.getPaymentDetailsByQRModel().getSourceCode();
            if (sourceCode.equals("APP2APP")) {
                appToAppFlow = true;
                packageName = paymentDetailsResponse.getPaymentDetailsByQRModel().getPackageName();
                callbackUrl = paymentDetailsResponse.getPaymentDetailsByQRModel().getCallbackUrl();
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());
        // setBehavior must come first: getBehavior then returns the new behaviour, and the cast to
        // AppBarLayout.Behavior holds only because ManageableCoordinatorAppbarBehaviour is one;
        // NoDragCallback is installed as its drag callback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        layoutParams.setBehavior(new ManageableCoordinatorAppbarBehaviour());
        ((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new NoDragCallback());

        // Installment and campaign pickers are wired only for 'VP'; for other POS types these
        // views get no click listener and the lists are not observed.
        if ("VP".equals(qrPosType)) {
            VftInquiryClickListener vftListener = new VftInquiryClickListener(this);
            binding.installmentButton.setOnClickListener(vftListener);
            viewModel.installmentList.observe(getViewLifecycleOwner(), new IndexedObserver(this, 2));
            CampaignClickListener campaignListener = new CampaignClickListener(this);
            binding.campaignInput.setOnClickListener(campaignListener);
            viewModel.campaigns.observe(getViewLifecycleOwner(), new TypedObserverC(this, 2));
        }

        // Payment results are observed for every POS type.
        viewModel.paymentResult.observe(getViewLifecycleOwner(), new PaymentResultObserver(this));

        binding.payButton.setOnClickListener(new PayButtonClickListener(this));

        // Hidden until refreshPaymentOptions decides whether installments apply.
        binding.installmentLayout.setVisibility(View.GONE);

        // Groups are appended in the order M, S, V, D, VD, Y, VY, and the default-card search
        // moves on only while nothing is found, so a last-used main card wins over a last-used
        // debit card wherever they sit in the last-item list.
        allCards = new ArrayList();
        List<PaymentLastItemModel> paymentLastItemList = paymentDetailsResponse.getPaymentLastItemList();
        GetCardListForQRPaymentResponseDTO getCardListForQRPaymentResponseDTO = paymentDetailsResponse.getCardListResponseModel();
        if (getCardListForQRPaymentResponseDTO != null) {
            if (getCardListForQRPaymentResponseDTO.getMainCreditCardList() != null) {
                mainCreditCards = getCardListForQRPaymentResponseDTO.getMainCreditCardList();
                mainCount = mainCreditCards.size();
                allCards.addAll(mainCreditCards);
                defaultCard = findDefaultCard("M", paymentLastItemList, mainCreditCards);
            }

            if (getCardListForQRPaymentResponseDTO.getSupplementaryCreditCardList() != null) {
                supplementaryCreditCards = getCardListForQRPaymentResponseDTO.getSupplementaryCreditCardList();
                supplementaryCount = supplementaryCreditCards.size();
                allCards.addAll(supplementaryCreditCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("S", paymentLastItemList, supplementaryCreditCards);
                }
            }

            if (getCardListForQRPaymentResponseDTO.getVirtualCreditCardList() != null) {
                virtualCreditCards = getCardListForQRPaymentResponseDTO.getVirtualCreditCardList();
                virtualCount = virtualCreditCards.size();
                allCards.addAll(virtualCreditCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("V", paymentLastItemList, virtualCreditCards);
                }
            }

            if (getCardListForQRPaymentResponseDTO.getDebitCardList() != null) {
                debitCards = getCardListForQRPaymentResponseDTO.getDebitCardList();
                // Debit and prepaid groups, virtual ones included, copy the product number into
                // the club code; the credit groups keep the club code they came with.
                for (int i = 0; i < debitCards.size(); ++i) {
                    debitCards.get(i).setClubCode(debitCards.get(i).getProductNo());
                }

                debitCount = debitCards.size();
                allCards.addAll(debitCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("D", paymentLastItemList, debitCards);
                }
            }

            if (getCardListForQRPaymentResponseDTO.getVirtualDebitCardList() != null) {
                virtualDebitCards = getCardListForQRPaymentResponseDTO.getVirtualDebitCardList();
                for (int i = 0; i < virtualDebitCards.size(); ++i) {
                    virtualDebitCards.get(i).setClubCode(virtualDebitCards.get(i).getProductNo());
                }

                virtualDebitCount = virtualDebitCards.size();
                allCards.addAll(virtualDebitCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("VD", paymentLastItemList, virtualDebitCards);
                }
            }

            if (getCardListForQRPaymentResponseDTO.getPrepaidCardList() != null) {
                prepaidCards = getCardListForQRPaymentResponseDTO.getPrepaidCardList();
                for (int i = 0; i < prepaidCards.size(); ++i) {
                    prepaidCards.get(i).setClubCode(prepaidCards.get(i).getProductNo());
                }

                prepaidCount = prepaidCards.size();
                allCards.addAll(prepaidCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("Y", paymentLastItemList, prepaidCards);
                }
            }

            if (getCardListForQRPaymentResponseDTO.getVirtualPrepaidCardList() != null) {
                virtualPrepaidCards = getCardListForQRPaymentResponseDTO.getVirtualPrepaidCardList();
                for (int i = 0; i < virtualPrepaidCards.size(); ++i) {
                    virtualPrepaidCards.get(i).setClubCode(virtualPrepaidCards.get(i).getProductNo());
                }

                virtualPrepaidCount = virtualPrepaidCards.size();
                allCards.addAll(virtualPrepaidCards);
                if (defaultCard == null) {
                    defaultCard = findDefaultCard("VY", paymentLastItemList, virtualPrepaidCards);
                }
            }
        }

        // Accounts are kept as returned; the tab logic below and prepareDestination test them with
        // PaymentUtils.isNotEmpty.
        accounts = paymentDetailsResponse.getAccountList();
        if (PaymentUtils.isNotEmpty(paymentLastItemList) && PaymentUtils.isNotEmpty(accounts)) {
            // the first last-used account entry that still exists wins
            lastItems:
            for (PaymentLastItemModel paymentLastItemModel : paymentLastItemList) {
                if ("A".equals(paymentLastItemModel.getType())) {
                    for (DebitAccount debitAccount : accounts) {
                        if (debitAccount.getIndex() == paymentLastItemModel.getIndex()) {
                            lastAccount = debitAccount;
                            break lastItems;
                        }
                    }
                }
            }
        }

        // Tabs by what is available. Cards and accounts: both tabs, selecting tabIndex. Cards
        // only: no tabs, tabIndex 0. Accounts only with masterpass: both tabs at 0 plus the
        // empty-payment overlay. Neither but masterpass: overlay and no tabs. Neither and no
        // masterpass matches no branch.
        if (PaymentUtils.isNotEmpty(accounts) && PaymentUtils.isNotEmpty(allCards)) {
            binding.paymentTypeTabs.setVisibility(View.VISIBLE);
            binding.paymentTypeTabs.addTab(getString(2131822990));
            binding.paymentTypeTabs.addTab(getString(2131822989));
            TabLayout tabLayout = binding.paymentTypeTabs;
            tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true);
        } else if (!PaymentUtils.isNotEmpty(accounts) && PaymentUtils.isNotEmpty(allCards)) {
            tabIndex = 0;
            binding.paymentTypeTabs.removeAllTabs();
            binding.paymentTypeTabs.setVisibility(View.GONE);
        } else if (PaymentUtils.isNotEmpty(accounts) && !PaymentUtils.isNotEmpty(allCards) && masterpassEnabled) {
            tabIndex = 0;
            binding.paymentTypeTabs.addTab(getString(2131822990));
            binding.paymentTypeTabs.addTab(getString(2131822989));
            TabLayout tabLayout = binding.paymentTypeTabs;
            tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true);
            binding.paymentTypeTabs.setVisibility(View.VISIBLE);
            LoadingOverlays.setOverlayEnabled(binding.emptyPaymentOverlay, Boolean.TRUE);
        } else if (!PaymentUtils.isNotEmpty(accounts)
                && !PaymentUtils.isNotEmpty(allCards) && masterpassEnabled) {
            LoadingOverlays.setOverlayEnabled(binding.emptyPaymentOverlay, Boolean.TRUE);
            tabIndex = 0;
            binding.paymentTypeTabs.removeAllTabs();
            binding.paymentTypeTabs.setVisibility(View.GONE);
            LoadingOverlays.setOverlayEnabled(binding.emptyPaymentOverlay, Boolean.TRUE);
        }
        // Runs after the chain: accounts without cards and without masterpass make the account tab
        // current while the tabs stay hidden, so prepareDestination takes an account path.
        if (!masterpassEnabled && PaymentUtils.isNotEmpty(accounts) && !PaymentUtils.isNotEmpty(allCards)) {
            tabIndex = 1;
            binding.paymentTypeTabs.setVisibility(View.GONE);
        }

        // Adjusts only the first child of the tab view's first child, and only if that container
        // has at least two children. Example on a 1080-pixel wide display: right margin 1080/5 =
        // 216, left margin 1080/8 - 12 = 123.
        ViewGroup vg = (ViewGroup) binding.paymentTypeTabs.getChildAt(0);
        int tabsFromStart = 1;
        int w = Resources.getSystem().getDisplayMetrics().widthPixels;
        for (int j = 0; j < vg.getChildCount() - tabsFromStart; ++j) {
            if (j == 0) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) vg.getChildAt(j).getLayoutParams();
                mlp.rightMargin = w / 5;
                mlp.leftMargin = w / 8 - 12;
            }
        }
        binding.paymentTypeTabs.setTabSelectionChangedListener(new TabSelectedListener(this));

        // First pass with globalCardIndex 0, so selectedIndex and selectedCardType hold the first
        // card before amounts and defaults are worked out.
        resolveSelectedCard();

        viewModel.merchantName.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getMerchantName());
        viewModel.transactionDate.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionDate());

        // The transaction-type row appears only for non-'VP' codes with a non-empty value; those
        // codes also publish the installment count here.
        if ("VP".equals(qrPosType)) {
            binding.transactionTypeLayout.setVisibility(View.GONE);
        } else {
            String transactionType = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionType();
            if (EmptyChecker.isNotEmpty(transactionType)) {
                viewModel.transactionType.setValue(transactionType);
                binding.transactionTypeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.transactionTypeLayout.setVisibility(View.GONE);
            }
            updateInstallmentVisibility();
        }

        // ChangeObserver is built with this fragment and the value 1 and runs on each later
        // totalAmount change.
        viewModel.totalAmount.observe(getViewLifecycleOwner(), new ChangeObserver(1, this));

        // The field can still hold the chronometer of an earlier view, which is stopped before the
        // new one replaces it.
        if (timer != null) {
            timer.stop();
        }
        timer = binding.chronometer;
        int accent = AppUtils.resolveThemeColor(2130903291, getContext());
        binding.timerIcon.setColorFilter(accent);

        // Expiry is fixed as now plus the remaining seconds, e.g. 180 s left makes expiryDate 180
        // s after this call; resumeTimer later measures against it.
        remainingSeconds = paymentDetailsResponse.getPaymentDetailsByQRModel().getQrRemainingTime().longValue();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND,
                remainingSeconds.intValue());
        expiryDate = calendar.getTime();
        // Each tick goes to CountdownTickListener with this fragment.
        timer.setOnChronometerTickListener(new CountdownTickListener(this));
        timer.start();

        // true skips the point-details request and the credit-card installment visibility choice;
        // prepareDestination calls it again with false once it selects a card.
        refreshPaymentOptions(true);

        // The analytics screen name depends on the QR payload, its source code and login state; it
        // is only passed to the tracker, not shown.
        String screenTitle;
        if (qrData != null) {
            if (!EmptyChecker.isNullOrEmpty(paymentDetailsResponse.getPaymentDetailsByQRModel().getSourceCode())) {
                sourceCode = paymentDetailsResponse.getPaymentDetailsByQRModel().getSourceCode();
                screenTitle = loggedIn ? "World Pay ile \u00d6deme - " + sourceCode + "/ Onay" : "Semi-Secure World Pay ile \u00d6deme - " + sourceCode + "/ Onay";
            } else {
                screenTitle = "QR Kod ile \u00d6deme / Onay";
            }
        } else {
            if (!loggedIn) {
                screenTitle = "Semi-Secure QR Kod ile \u00d6deme / Onay";
            } else {
                screenTitle = "QR Kod ile \u00d6deme / Onay";
            }
        }

        getTracker().trackFragment(this, screenTitle);

        // One selection fragment is shared by the card picker, the masterpass button, the
        // masterpass card view and the payment-method view; its fields are snapshots, and the
        // click handlers refresh the ones that can change before opening it.
        ArrayList items = allCards;
        List<DebitAccount> accountList = this.accounts;
        Integer accountIndex = this.selectedAccountIndex;
        Integer cardPosition = this.selectedPosition;
        Boolean isLoggedIn = loggedIn;
        MasterpassPaymentPickerDTO masterpassPicker = createMasterpassPickerDto();

        PaymentCardSelectionFragment selectionFragment = new PaymentCardSelectionFragment();
        selectionFragment.paymentCards = items;
        selectionFragment.accounts = accountList;
        selectionFragment.scrollIndex = accountIndex;
        selectionFragment.selectedIndex = cardPosition;
        selectionFragment.loggedIn = isLoggedIn;
        selectionFragment.masterpassPicker = masterpassPicker;

        // Refreshes positions, the masterpass card index and the mode from the current tab before
        // navigating; every picker launch here passes 1 as the second argument.
        binding.cardPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                QrPaymentConfirmFragment fragment = QrPaymentConfirmFragment.this;
                selectionFragment.scrollIndex = fragment.selectedAccountIndex;
                selectionFragment.selectedIndex = fragment.selectedPosition;
                Integer masterpassCardIndex = fragment.viewModel.selectedMasterpassCard.getValue() != null
                        ? Integer.valueOf(fragment.viewModel.selectedMasterpassCard.getValue().getIndex()) : null;
                selectionFragment.masterpassPicker.setSelectedMasterpassCardIndex(masterpassCardIndex);
                selectionFragment.mode = fragment.tabIndex;
                fragment.navigateTo(selectionFragment, 1);
            }
        });

        // Unlike the card picker, also rebuilds the masterpass picker data, so a card list set
        // after creation is offered.
        binding.masterpassPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                QrPaymentConfirmFragment fragment = QrPaymentConfirmFragment.this;
                selectionFragment.scrollIndex = fragment.selectedAccountIndex;
                selectionFragment.selectedIndex = fragment.selectedPosition;
                selectionFragment.mode = fragment.tabIndex;
                selectionFragment.masterpassPicker = fragment.createMasterpassPickerDto();
                Integer masterpassCardIndex = fragment.viewModel.selectedMasterpassCard.getValue() != null
                        ? Integer.valueOf(fragment.viewModel.selectedMasterpassCard.getValue().getIndex()) : null;
                selectionFragment.masterpassPicker.setSelectedMasterpassCardIndex(masterpassCardIndex);
                fragment.navigateTo(selectionFragment, 1);
            }
        });
        // The masterpass card view opens the same shared selection fragment through
        // CardActionClickListener.
        binding.masterpassCardView.setOnClickListener(new CardActionClickListener(this, selectionFragment, 1));

        // Card picks from the shared selection fragment come back through CardSelectedListener.
        selectionFragment.cardListener = new CardSelectedListener(this);
        PaymentMethodPickerView paymentMethodPicker = binding.paymentMethodPicker;
        paymentMethodPicker.hostFragment = this;
        // Picker callbacks: item clicks are ignored, and clearing the selection opens a newly
        // built selection fragment rather than the shared one.
        paymentMethodPicker.setPaymentMethodInteractionListener(new AccountSelectCallback() {
            @Override
            public boolean isCardPicker() {
                return true;
            }

            @Override
            public void onItemClick(Object item, AccountItem container) {
            }

            // The new screen gets current positions, mode and masterpass data plus card, section
            // and finish listeners of its own; the finish listener is set only when the new
            // instance has none.
            @Override
            public void onSelectionCleared() {
                QrPaymentConfirmFragment fragment = QrPaymentConfirmFragment.this;
                ArrayList items = fragment.allCards;
                List<DebitAccount> accounts = fragment.accounts;
                Integer selectedAccountIndex = fragment.selectedAccountIndex;
                Integer selectedPosition = fragment.selectedPosition;
                fragment.remainingSeconds.longValue();
                Boolean showLoggedIn = fragment.loggedIn;
                MasterpassPaymentPickerDTO masterpassPicker = fragment.createMasterpassPickerDto();

                PaymentCardSelectionFragment selectionFragment = new PaymentCardSelectionFragment();
                selectionFragment.paymentCards = items;
                selectionFragment.accounts = accounts;
                selectionFragment.scrollIndex = selectedAccountIndex;
                selectionFragment.selectedIndex = selectedPosition;
                selectionFragment.loggedIn = showLoggedIn;
                selectionFragment.masterpassPicker = masterpassPicker;
                selectionFragment.mode = fragment.tabIndex;
                selectionFragment.cardListener = new CardSelectedListener(fragment);
                selectionFragment.sectionListener = new DestinationSelectedListener(fragment);
                MasterpassCallback masterpassCallback = new MasterpassCallback(fragment);
                if (selectionFragment.finishListener == null) {
                    selectionFragment.finishListener = masterpassCallback;
                }
                fragment.navigateTo(selectionFragment, 1);
            }

            @Override
            public boolean isAccountPicker() {
                return false;
            }
        });

        // A tap on the payment-method view reuses the shared fragment with the fields last written
        // by the other handlers.
        binding.paymentMethodPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                QrPaymentConfirmFragment.this.navigateTo(selectionFragment, 1);
            }
        });
        // Section picks come back through DestinationSelectedListener, set before
        // prepareDestination and before any click can open the screen.
        selectionFragment.sectionListener = new DestinationSelectedListener(this);
        // Chooses the initial source now that tabIndex, allCards, accounts, lastAccount and
        // defaultCard are final.
        prepareDestination();

        // For QR codes that need an amount typed in: the typed amount is watched, and leaving the
        // field refetches the commission only while an account ('A') is the source, since
        // fetchCommission then sends the typed amount.
        if (Boolean.TRUE.equals(paymentDetailsResponse.getPaymentDetailsByQRModel().getAmountEntranceRequired())) {
            viewModel.getUserEnteredTrxAmount().observe(getViewLifecycleOwner(), new AmountObserver(this));
            binding.amountInput.setOnFocusChangeListener(
                    new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                if ("A".equalsIgnoreCase(
                                        QrPaymentConfirmFragment.this.selectedCardType)) {
                                    fetchCommission();
                                }
                            }
                        }
                    });
        }

        // With no cards but at least one account the screen starts in account mode, even when
        // prepareDestination selected nothing.
        if (allCards == null || allCards.isEmpty()) {
            if (accounts != null && accounts.size() > 0) {
                viewModel.cardSelected.setValue(false);
                viewModel.accountSelected.setValue(true);
            }
        }

        // Commission results, point details and the ready flag are observed for every POS type.
        viewModel.commissionResult.observe(getViewLifecycleOwner(), new CardAccountObserver(7, this));
        viewModel.pointDetails.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 3));
        viewModel.ready.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 5));

        // Masterpass setup needs masterPassConfig from the response. The static
        // MasterPassRequireValue fields are filled before initMasterPass, the merchant id must
        // parse as a long or Long.parseLong throws NumberFormatException, and the token request is
        // queued last.
        if (masterpassEnabled) {
            MasterpassCallback masterpassCallback = new MasterpassCallback(this);
            if (selectionFragment.finishListener == null) {
                selectionFragment.finishListener = masterpassCallback;
            }
            // Card lists that arrive later are handed to the shared selection fragment through
            // MasterPassCardsObserver.
            viewModel.masterPassCards.observe(getViewLifecycleOwner(),
                    new MasterPassCardsObserver(this, selectionFragment));
            viewModel.cardToken.observe(getViewLifecycleOwner(), new CardObserver(this, 5));
            MasterPassConfigResponseModel config = masterPassConfig;
            MasterPassRequireValue.cifNo = config.getCifNo();
            MasterPassRequireValue.phoneNumber = config.getPhoneNumber();
            MasterPassRequireValue.merchantId = config.getMerchantId();
            MasterPassRequireValue.activateStatus = config.getActivateStatus();
            MasterPassManager.INSTANCE.initMasterPass(
                    Long.parseLong(masterPassConfig.getMerchantId()),
                    "https://mp-sdk.masterpassturkiye.com");

            viewModel.enqueue2(viewModel.storage.getOfferService().generateMasterpassToken(),
                    false, new MasterPassTokenCallback(viewModel));
        }

        return binding.getRoot();
    }

    /**
     * Re-reads login state and sets the device token the same way onCreateView did, so a login
     * during the screen clears the 'nonsecure' token.
     */
    @Override
    public void onDestroy() {
        loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        SessionManager.getInstance(getActivity()).deviceToken = loggedIn ? null : "nonsecure";
        super.onDestroy();
    }

    /**
     * finishOnResume ends the whole activity on return; otherwise the countdown restarts from
     * expiryDate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            getActivity().finish();
        } else {
            resumeTimer();
        }
    }

    /**
     * Stops the chronometer and restarts it with remainingSeconds recomputed from the fixed
     * expiry, e.g. expiry 90 s after creation and a resume 30 s later gives 60, and a resume after
     * 100 s gives -10. Integer division drops the milliseconds; without expiryDate the chronometer
     * stays stopped.
     */
    public void resumeTimer() {
        if (timer != null) {
            timer.stop();
        }

        if (expiryDate != null) {
            this.remainingSeconds = (this.expiryDate.getTime() - (new Date()).getTime()) / 1000L;
            timer.start();
        }
    }

    /**
     * True only when points are on and the used amount is above zero; usePoints true with 0 used
     * gives false.
     */
    public boolean hasPositiveAmount() {
        return Boolean.TRUE.equals(paymentSummary.usePoints) && paymentSummary.getUsedAmount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Snapshot for the selection screen: the masterpass flag, the selected masterpass card's index
     * or null, and whatever masterPassCards holds at call time, null if it was never set.
     */
    public MasterpassPaymentPickerDTO createMasterpassPickerDto() {
        return new MasterpassPaymentPickerDTO(masterpassEnabled,
                viewModel.selectedMasterpassCard.getValue() != null ?
                        Integer.valueOf(viewModel.selectedMasterpassCard.getValue().getIndex()) : null,
                viewModel.masterPassCards.getValue());
    }

    /**
     * Recomputes amounts, currency and installment and campaign layout for the current source. It
     * resolves the card from globalCardIndex and resets the payment state, then runs two passes
     * for 'VP': one takes the option list from the QR model, the other applies option 0 and the
     * installment controls by card type. Other POS types use the plain transaction amount and the
     * amount-entry flag. resetMasterpass true skips the point request and the installment
     * visibility choice.
     */
    public void refreshPaymentOptions(boolean resetMasterpass) {
        resolveSelectedCard();
        resetPaymentState();
        if ("VP".equals(qrPosType)) {
            binding.installmentCountLayout.setVisibility(View.GONE);
            // With options present, option 0 is applied only after buildInstallmentItems has
            // created installmentItems.
            if (paymentDetailsResponse.getPaymentDetailsByQRModel().getPaymentOptionModelList() != null) {
                paymentOptions = paymentDetailsResponse.getPaymentDetailsByQRModel().getPaymentOptionModelList();
                if (paymentOptions != null && !paymentOptions.isEmpty()) {
                    if (installmentItems != null) {
                        selectedOptionIndex = 0;
                        viewModel.totalAmount.setValue(paymentOptions.get(0).getTotalAmount());
                        viewModel.currency.setValue(paymentOptions.get(selectedOptionIndex).getCurrency());
                        transactionAmount = paymentOptions.get(selectedOptionIndex).getTotalAmount();
                        // Installment counts are strings; '0' and '1' mean a single payment, so
                        // only counts such as '3' show the count and amount rows.
                        if (!"0".equals(paymentOptions.get(selectedOptionIndex).getInstallmentCount()) && !"1".equals(paymentOptions.get(selectedOptionIndex).getInstallmentCount())) {

                            binding.installmentCountLayout.setVisibility(View.VISIBLE);
                            binding.installmentAmountLayout.setVisibility(View.VISIBLE);
                            showInstallmentInfo(paymentOptions.get(selectedOptionIndex));

                        } else {

                            binding.installmentCountLayout.setVisibility(View.GONE);
                            binding.installmentAmountLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty option list falls back to the QR model's own amount, currency and
                    // installment count.
                    viewModel.totalAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
                    viewModel.currency.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getCurrency());
                    transactionAmount = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount();
                    String installmentCount = paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount();
                    if (installmentCount != null && !"0".equals(installmentCount) && !"1".equals(installmentCount)) {
                        binding.installmentCountLayout.setVisibility(View.VISIBLE);
                        viewModel.installmentCount.setValue(installmentCount);
                    } else {
                        binding.installmentCountLayout.setVisibility(View.GONE);
                    }
                }
                // Installments stay off after this first pass; the second pass below may enable
                // them for credit cards.
                binding.installmentLayout.setVisibility(View.GONE);
                viewModel.getInstallmentEnabled().setValue(false);
            } else {
                // No option list: amounts come from the QR model, the installment row appears only
                // with vftFlag, and campaigns are requested.
                selectedOptionIndex = null;
                binding.installmentLayout.setVisibility(vftFlag ? View.VISIBLE : View.GONE);
                viewModel.getInstallmentEnabled().setValue(false);
                binding.installmentAmountLayout.setVisibility(View.GONE);
                binding.campaignInfoLayout.setVisibility(View.GONE);
                binding.commissionLayout.setVisibility(View.GONE);

                String installmentCount = paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount();
                if (installmentCount != null && !"0".equals(installmentCount) && !"1".equals(installmentCount)) {
                    binding.installmentCountLayout.setVisibility(View.VISIBLE);
                    viewModel.installmentCount.setValue(installmentCount);
                } else {
                    binding.installmentCountLayout.setVisibility(View.GONE);
                }

                viewModel.totalAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
                viewModel.currency.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getCurrency());
                viewModel.amountEntranceRequired.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getAmountEntranceRequired());
                transactionAmount = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount();
                loadJokerCampaigns();
            }
        }

        if ("VP".equals(qrPosType)) {

            String cardType = selectedCardType;
            // Points are queried only for credit and debit sources, only when resetMasterpass is
            // false, the session has the WPAY_POINT whitelist entry and the response allows point
            // use.
            if ((PaymentUtils.isCreditCardType(cardType) || PaymentUtils.isDebitCardType(cardType)) &&
                    !resetMasterpass) {
                boolean pointUsageAvailable = paymentDetailsResponse.getPointUsageDetails() != null &&
                        Boolean.TRUE.equals(paymentDetailsResponse.getPointUsageDetails().getPointUsageAvailable());

                if (SessionManager.getInstance(getContext()).isWhitelisted("WPAY_POINT")
                        && pointUsageAvailable) {
                    GetPointDetailsRequestDTO pointDetailsRequest = new GetPointDetailsRequestDTO(selectedIndex, selectedCardType);
                    viewModel.enqueue2(viewModel.storage.getOfferService().getPointDetails(pointDetailsRequest),
                            false, new PointDetailsCallback(viewModel));
                }
            }

            // Second pass: option 0 sets total, currency and transactionAmount again.
            if (paymentOptions != null && !paymentOptions.isEmpty()) {
                selectedOptionIndex = 0;
                binding.campaignInfoLayout.setVisibility(View.GONE);
                binding.commissionLayout.setVisibility(View.GONE);
                viewModel.totalAmount.setValue(paymentOptions.get(selectedOptionIndex).getTotalAmount());
                viewModel.currency.setValue(paymentOptions.get(selectedOptionIndex).getCurrency());
                transactionAmount = paymentOptions.get(selectedOptionIndex).getTotalAmount();
                // Non-credit sources lose installments and campaigns here.
                if (!PaymentUtils.isCreditCardType(selectedCardType)) {
                    binding.installmentLayout.setVisibility(View.GONE);
                    viewModel.getInstallmentEnabled().setValue(false);
                    binding.campaignLayout.setVisibility(View.GONE);
                    viewModel.getCampaignEnabled().setValue(false);
                    binding.installmentCountLayout.setVisibility(View.GONE);
                    binding.installmentAmountLayout.setVisibility(View.GONE);
                } else {
                    // Credit card: one option hides the installment row; several show and enable
                    // it unless the account tab is current. Skipped when resetMasterpass is true.
                    if (!resetMasterpass) {
                        if (paymentOptions.size() == 1) {
                            binding.installmentLayout.setVisibility(View.GONE);
                            viewModel.getInstallmentEnabled().setValue(false);
                        } else {
                            if (tabIndex != 1) {
                                binding.installmentLayout.setVisibility(View.VISIBLE);
                                viewModel.getInstallmentEnabled().setValue(true);
                            }
                        }
                    }
                    // The installment rows need option 0 to carry an installment amount and a
                    // count other than '0' or '1'.
                    if (paymentOptions.get(selectedOptionIndex).getInstallmentAmount() != null && !"0".equals(paymentOptions.get(selectedOptionIndex).getInstallmentCount()) && !"1".equals(paymentOptions.get(selectedOptionIndex).getInstallmentCount())) {

                        binding.installmentCountLayout.setVisibility(View.VISIBLE);
                        viewModel.installmentCount.setValue(paymentOptions.get(selectedOptionIndex).getInstallmentCount());
                        binding.installmentAmountLayout.setVisibility(View.VISIBLE);
                        viewModel.installmentAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getPaymentOptionModelList().get(selectedOptionIndex).getInstallmentAmount());
                        viewModel.installmentAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getPaymentOptionModelList().get(selectedOptionIndex).getInstallmentAmount());
                        viewModel.installmentCurrency.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getPaymentOptionModelList().get(selectedOptionIndex).getCurrency());

                    } else {

                        binding.installmentCountLayout.setVisibility(View.GONE);
                        binding.installmentAmountLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without options this repeats the first pass's fallback to the QR model's amounts
                // and campaign request.
                selectedOptionIndex = null;
                binding.installmentLayout.setVisibility(vftFlag ? View.VISIBLE : View.GONE);
                viewModel.getInstallmentEnabled().setValue(false);
                binding.installmentAmountLayout.setVisibility(View.GONE);
                binding.campaignInfoLayout.setVisibility(View.GONE);
                binding.commissionLayout.setVisibility(View.GONE);

                String installmentCount = paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount();
                if (installmentCount != null && !"0".equals(installmentCount) && !"1".equals(installmentCount)) {
                    binding.installmentCountLayout.setVisibility(View.VISIBLE);
                    viewModel.installmentCount.setValue(installmentCount);
                } else {
                    binding.installmentCountLayout.setVisibility(View.GONE);
                }

                viewModel.totalAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
                viewModel.currency.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getCurrency());
                viewModel.amountEntranceRequired.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getAmountEntranceRequired());
                transactionAmount = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount();
                loadJokerCampaigns();
            }
        } else {
            // Non-'VP' path: the installment row and its enabled state follow vftFlag.
            selectedOptionIndex = null;
            binding.installmentLayout.setVisibility(vftFlag ? View.VISIBLE : View.GONE);
            viewModel.getInstallmentEnabled().setValue(vftFlag);
            binding.installmentAmountLayout.setVisibility(View.GONE);
            binding.campaignInfoLayout.setVisibility(View.GONE);
            binding.commissionLayout.setVisibility(View.GONE);
            updateInstallmentVisibility();

            // When the amount must be typed, the fixed amount row is hidden; otherwise
            // transactionAmount comes from the model and the row is shown unless the amount is
            // zero.
            if (Boolean.TRUE.equals(paymentDetailsResponse.getPaymentDetailsByQRModel().getAmountEntranceRequired())) {
                binding.amountLayout.setVisibility(View.GONE);
                viewModel.amountEntranceRequired.setValue(true);
            } else {
                viewModel.amountEntranceRequired.setValue(false);
                transactionAmount = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount();
                // BigDecimal.equals also compares scale: 0 hides the row, while 0.00 does not
                // equal ZERO and shows it.
                if (BigDecimal.ZERO.equals(transactionAmount)) {
                    binding.amountLayout.setVisibility(View.GONE);
                } else {
                    binding.amountLayout.setVisibility(View.VISIBLE);
                    viewModel.totalAmount.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount());
                    viewModel.currency.setValue(paymentDetailsResponse.getPaymentDetailsByQRModel().getCurrency());
                }
            }
        }
    }

    /**
     * Restores the source-dependent state: amount back to the QR model's transaction amount,
     * option index 0 when an option list is known and null otherwise, no campaign, no errors,
     * installment rows hidden, total and payable equal. Installments are enabled only for a set
     * credit card with options. refreshPaymentOptions and handleNotification both start here, so
     * an earlier option or campaign choice is dropped each time.
     */
    public void resetPaymentState() {
        transactionAmount = paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount();
        selectedOptionIndex = paymentOptions != null ? Integer.valueOf(0) : null;
        campaignIndex = null;
        jokerCampaignResponse = null;
        binding.campaignLayout.setVisibility(View.GONE);
        viewModel.getCampaignEnabled().setValue(false);
        viewModel.getSelectedCampaignItem().setValue(null);
        binding.campaignInput.setText((CharSequence) null);
        viewModel.clearErrors();
        binding.installmentCountLayout.setVisibility(View.GONE);
        binding.installmentAmountLayout.setVisibility(View.GONE);
        viewModel.totalAmount.setValue(transactionAmount);
        viewModel.payableAmount.setValue(transactionAmount);
        viewModel.getInstallmentEnabled().setValue(paymentOptions != null && selectedCard != null && PaymentUtils.isCreditCardType(selectedCardType));
    }

    /**
     * Confirm action of the dialogs that end this screen's flow (app.campaign.CallbackHandler kinds
     * 4, 5, 7: e.g. no card or account to pay a cancel/refund with): the payment screen is left.
     */
    public void proceed() {
        closeFragment();
    }

    /**
     * Picks the initial payment source; the first matching rule wins: a sole account on the
     * account tab, then the last-used account when there are no cards and masterpass is off, then
     * a sole card on the card tab, then the default card if it is still in allCards. When nothing
     * matches, nothing is selected.
     */
    public void prepareDestination() {
        viewModel.masterpassOptionVisible.setValue(false);
        viewModel.saveCardSelected.setValue(false);

        // Sole account: selected as type 'A' with selectedIndex 0, and lastAccount is updated to
        // it.
        if (PaymentUtils.isNotEmpty(accounts) && accounts.size() == 1 && tabIndex == 1) {
            List<DebitAccount> destinationAccounts = new ArrayList();
            DebitAccount defaultAccount = accounts.get(0);
            destinationAccounts.add(defaultAccount);
            PaymentQRDestinationDTO destination = new PaymentQRDestinationDTO();
            destination.setAccountName(defaultAccount.getAccountName());
            destination.setAccountType(defaultAccount.getAccountType());
            destination.setAccountNo(defaultAccount.getAccountNo());
            destination.setCurr(defaultAccount.getCurr());
            // Branch and balance fields are copied only for a logged-in session; otherwise the
            // destination carries name, type, number, currency, IBAN and status only.
            if (loggedIn) {
                destination.setBranchName(defaultAccount.getBranchName());
                destination.setBranchCode(defaultAccount.getBranchCode());
                destination.setUsableBalance(defaultAccount.getUsableBalance());
                destination.setKrmvBalance(defaultAccount.getKrmvBalance());
                destination.setCurrentBalance(defaultAccount.getCurrentBalance());
            }

            destination.setIban(defaultAccount.getIban());
            destination.setAccountStatusDescr(defaultAccount.getAccountStatusDescr());
            selectedAccounts = destinationAccounts;
            accountDestination = destination;
            CallbackAdapter adapter = new CallbackAdapter(binding.paymentMethodPicker, destinationAccounts);
            binding.paymentMethodPicker.setPaymentMethodAccountAdapter(adapter);
            viewModel.getSelectedDestinationAccount().setValue(destination);
            viewModel.cardSelected.setValue(false);
            viewModel.accountSelected.setValue(true);
            selectedCardType = "A";
            selectedIndex = 0;
            selectedAccountIndex = 0;
            // Commission depends on the source, so it is fetched as soon as the account is set.
            fetchCommission();
            viewModel.destinationType.setValue(1);
            lastAccount = defaultAccount;
        } else if (allCards.isEmpty() && !masterpassEnabled) {
            // Here selectedIndex is the account's own index rather than 0, the card destination
            // and position are cleared, and nothing happens when no last-used account was found.
            if (lastAccount != null) {
                List<DebitAccount> destinationAccounts = new ArrayList();
                destinationAccounts.add(lastAccount);
                PaymentQRDestinationDTO destination = new PaymentQRDestinationDTO();
                destination.setAccountName(lastAccount.getAccountName());
                destination.setAccountType(lastAccount.getAccountType());
                destination.setAccountNo(lastAccount.getAccountNo());
                destination.setCurr(lastAccount.getCurr());
                if (loggedIn) {
                    destination.setBranchName(lastAccount.getBranchName());
                    destination.setBranchCode(lastAccount.getBranchCode());
                    destination.setUsableBalance(lastAccount.getUsableBalance());
                    destination.setKrmvBalance(lastAccount.getKrmvBalance());
                    destination.setCurrentBalance(lastAccount.getCurrentBalance());
                }

                destination.setIban(lastAccount.getIban());
                destination.setAccountStatusDescr(lastAccount.getAccountStatusDescr());
                selectedAccounts = destinationAccounts;
                accountDestination = destination;
                CallbackAdapter adapter = new CallbackAdapter(binding.paymentMethodPicker, destinationAccounts);
                binding.paymentMethodPicker.setPaymentMethodAccountAdapter(adapter);
                viewModel.getSelectedDestinationAccount().setValue(destination);
                viewModel.getSelectedDestinationCard().setValue(null);
                viewModel.cardSelected.setValue(false);
                viewModel.accountSelected.setValue(true);
                selectedCardType = "A";
                selectedIndex = lastAccount.getIndex();
                selectedAccountIndex = lastAccount.getIndex();
                selectedPosition = null;
                fetchCommission();
                viewModel.destinationType.setValue(1);
            }

        } else if (PaymentUtils.isNotEmpty(allCards) && allCards.size() == 1 && tabIndex == 0) {
            // Sole card on the card tab. refreshPaymentOptions runs while selectedIndex still
            // holds the in-group position from resolveSelectedCard; afterwards it is replaced by
            // the card's own index.
            globalCardIndex = 0;
            selectedCard = (PaymentBaseCardDTO) allCards.get(0);
            PaymentQRDestinationDTO destination = PaymentUtils.toQRDestination(selectedCard);
            viewModel.cardSelected.setValue(true);
            viewModel.accountSelected.setValue(false);
            viewModel.getSelectedDestinationCard().setValue(destination);
            refreshPaymentOptions(false);

            viewModel.destinationType.setValue(0);
            selectedIndex = selectedCard.getIndex();
            viewModel.getSelectedInstallmentItem().setValue(null);
            defaultCard = selectedCard;
        } else if (defaultCard != null) {
            // The default card's position in allCards is found by matching both card type and
            // index, so cards from different groups with the same index are told apart; no match
            // leaves the selection untouched.
            Integer cardPosition = null;
            if (PaymentUtils.isNotEmpty(allCards)) {
                for (int i = 0; i < allCards.size(); ++i) {
                    PaymentBaseCardDTO card = (PaymentBaseCardDTO) allCards.get(i);
                    if (card.getCardType().equals(defaultCard.getCardType()) && card.getIndex() == defaultCard.getIndex()) {
                        cardPosition = i;
                        break;
                    }
                }
            }
            if (cardPosition != null) {
                viewModel.masterpassOptionVisible.setValue(false);
                viewModel.saveCardSelected.setValue(false);
                selectedCard = defaultCard;
                PaymentQRDestinationDTO destination = new PaymentQRDestinationDTO();
                // Destination fields depend on the card kind: credit cards add statement date and
                // available limit, debit cards balances and currency, prepaid cards expiry,
                // balance and currency; a card of none of these kinds gets an empty destination.
                if (PaymentUtils.isCreditCardType(selectedCard.getCardType())) {
                    destination.setCardNo(selectedCard.getCardNo());
                    destination.setClubName(selectedCard.getClubName());
                    destination.setProductNo(selectedCard.getProductNo());
                    destination.setCardType(selectedCard.getCardType());
                    destination.setClubCode(selectedCard.getClubCode());
                    Date date = ((PaymentCreditCardDTO) selectedCard).getStatementIssueDate();
                    if (date != null) {
                        // The statement date is formatted only when present.
                        destination.setStatementIssueDate(DateFormatType.ddMMyyyyDelimiterWithSlash.format(date));
                    }

                    destination.setAvailableCardLimit(((PaymentCreditCardDTO) selectedCard).getAvailableCardLimit());
                } else if (PaymentUtils.isDebitCardType(selectedCard.getCardType())) {
                    destination.setCardNo(selectedCard.getCardNo());
                    destination.setClubName(selectedCard.getClubName());
                    destination.setProductNo(selectedCard.getProductNo());
                    destination.setCardType(selectedCard.getCardType());
                    destination.setClubCode(selectedCard.getClubCode());
                    destination.setAvailableBalance(((PaymentDebitCardDTO) selectedCard).getAvailableBalance());
                    destination.setCurrentBalance(((PaymentDebitCardDTO) selectedCard).getCurrentBalance());
                    destination.setCurrency(((PaymentDebitCardDTO) selectedCard).getCurrency());
                } else if (PaymentUtils.isPrepaidCardType(selectedCard.getCardType())) {
                    destination.setCardNo(selectedCard.getCardNo());
                    destination.setClubName(selectedCard.getClubName());
                    destination.setProductNo(selectedCard.getProductNo());
                    destination.setCardType(selectedCard.getCardType());
                    destination.setClubCode(selectedCard.getClubCode());
                    destination.setPcExpiryDate(((PaymentPrepaidCardDTO) selectedCard).getExpiryDate());
                    destination.setPcCurrentBalance(((PaymentPrepaidCardDTO) selectedCard).getCurrentBalance());
                    destination.setCurrency(((PaymentPrepaidCardDTO) selectedCard).getCurrency());
                }

                cardDestination = destination;
                viewModel.cardSelected.setValue(true);
                viewModel.accountSelected.setValue(false);
                viewModel.getSelectedDestinationCard().setValue(destination);
                viewModel.getSelectedDestinationAccount().setValue(null);
                viewModel.getSelectedInstallmentItem().setValue(null);
                globalCardIndex = cardPosition;
                this.selectedPosition = cardPosition;
                this.selectedIndex = selectedCard.getIndex();
                // On the card tab refreshPaymentOptions maps globalCardIndex onto the card's group
                // type and its position in that group (resolveSelectedCard).
                refreshPaymentOptions(false);
                // Selecting a card clears the account index, so the picker gets no account to
                // scroll to.
                selectedAccountIndex = null;
                viewModel.destinationType.setValue(0);
            }

        }

    }

    /**
     * Shows the campaign input only when a campaign response exists and reports one available.
     * Otherwise the area is hidden and campaignIndex and the input text are cleared, so
     * submitPayment does not send a campaign that no longer applies.
     */
    public void updateCampaignState() {
        if (jokerCampaignResponse != null) {
            if (jokerCampaignResponse.getHasAvailableCampaign()) {
                binding.campaignLayout.setVisibility(View.VISIBLE);
                viewModel.getCampaignEnabled().setValue(true);
            } else {
                binding.campaignLayout.setVisibility(View.GONE);
                viewModel.getCampaignEnabled().setValue(false);
                campaignIndex = null;
                binding.campaignInput.setText((CharSequence) null);
            }
        } else {
            binding.campaignLayout.setVisibility(View.GONE);
            viewModel.getCampaignEnabled().setValue(false);
            campaignIndex = null;
            binding.campaignInput.setText((CharSequence) null);
        }

    }

    /**
     * Publishes the QR model's installment count when it is non-empty, else hides the count row;
     * it never makes the row visible itself, so a row hidden earlier stays hidden.
     */
    public void updateInstallmentVisibility() {
        String installmentCount = paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount();
        if (EmptyChecker.isNotEmpty(installmentCount)) {
            viewModel.installmentCount.setValue(installmentCount);
        } else {
            binding.installmentCountLayout.setVisibility(View.GONE);
        }
    }

    // maps the flat card position onto the index within its card group and the group's type code
    public void resolveSelectedCard() {
        // Maps the flat position globalCardIndex onto a position inside one card group plus that
        // group's type code. The groups are laid out in the order M, S, V, D, VD, Y, VY, the same
        // order onCreateView appends them to allCards. Example with 2 main, 1 supplementary, 0
        // virtual and 3 debit cards: position 4 passes 2 and 3, skips the empty virtual group, is
        // below 6, and so gives index 4 - 3 = 1 with type "D". A position beyond the total matches
        // no branch and leaves selectedIndex and selectedCardType as they were. On the account
        // tab the picked account stays the source: the view is built again when the picker closes,
        // and a card position must not replace that pick.
        if (tabIndex != 0) {
            return;
        }
        // Each branch also needs its list non-null and its count non-zero; the selectedIndex
        // written here is a position inside the group, not the card's own index that
        // prepareDestination writes.
        if (mainCreditCards != null && mainCount != 0 && globalCardIndex < mainCount) {
            selectedIndex = globalCardIndex;
            selectedCardType = "M";
        } else if (supplementaryCreditCards != null && supplementaryCount != 0 && globalCardIndex < mainCount + supplementaryCount) {
            selectedIndex = globalCardIndex - mainCount;
            selectedCardType = "S";
        } else if (virtualCreditCards != null && virtualCount != 0 && globalCardIndex < mainCount + supplementaryCount + virtualCount) {
            selectedIndex = globalCardIndex - (mainCount + supplementaryCount);
            selectedCardType = "V";
        } else if (debitCards != null && debitCount != 0 && globalCardIndex < mainCount + supplementaryCount + virtualCount + debitCount) {
            selectedIndex = globalCardIndex - (mainCount + supplementaryCount + virtualCount);
            selectedCardType = "D";
        } else if (virtualDebitCards != null && virtualDebitCount != 0 && globalCardIndex < mainCount + supplementaryCount + virtualCount + debitCount + virtualDebitCount) {
            selectedIndex = globalCardIndex - (mainCount + supplementaryCount + virtualCount + debitCount);
            selectedCardType = "VD";
        } else if (prepaidCards != null && prepaidCount != 0 && globalCardIndex < mainCount + supplementaryCount + virtualCount + debitCount + virtualDebitCount + prepaidCount) {
            selectedIndex = globalCardIndex - (mainCount + supplementaryCount + virtualCount + debitCount + virtualDebitCount);
            selectedCardType = "Y";
        } else if (virtualPrepaidCards != null && virtualPrepaidCount != 0 && globalCardIndex < mainCount + supplementaryCount + virtualCount + debitCount + virtualDebitCount + prepaidCount + virtualPrepaidCount) {
            selectedIndex = globalCardIndex - (mainCount + supplementaryCount + virtualCount + debitCount + virtualDebitCount + prepaidCount);
            selectedCardType = "VY";
        }
    }

    /**
     * Copies one option's installment count, amount and currency into the view model; row
     * visibility is left to the caller.
     */
    public void showInstallmentInfo(PaymentOptionDTO option) {
        viewModel.installmentCount.setValue(option.getInstallmentCount());
        viewModel.installmentAmount.setValue(option.getInstallmentAmount());
        viewModel.installmentCurrency.setValue(option.getCurrency());
    }
}
