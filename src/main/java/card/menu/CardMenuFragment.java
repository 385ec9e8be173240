/*
 * Builds the card operations menu for the card in CardDetailViewModel.sourceCard and routes each
 * menu tap to a service call or a new screen. Two fragment-scoped view models come from inline
 * factories that read that card. One is an InterAppLauncher whose pendingRequests set lists the
 * CardService items allowed by the card's type, brand, flags and session whitelists. The other is
 * an InstallmentViewModel whose LiveData fields receive values. One click listener on twenty text
 * views picks an action by view id: it enqueues a request, sets a LiveData value or starts an
 * activity. Observers on those LiveData fields then open the next fragment or activity, with the
 * value serialized into its arguments.
 */
package card.menu;

import app.card.viewmodel.CardAddViewModel;

import app.card.viewmodel.CardAddStatusCallback;

import app.creditcard.ResultTypeObserver;

import app.creditcard.CardFragmentObserver;

import app.support.StaticHelpers;

import app.campaign.DispatchingObserver;

import cardinfo.CardInfo;

import cardinfo.MainCreditCard;

import cardinfo.VirtualCreditCard;

import cardinfo.VirtualDebitCard;

import app.currency.CardStackFragment;

import app.ixdalia.UiUtils;

import app.cards2.CardDetailViewModel;

import card.CardService;

import cardpin.PinManagementFragment;

import app.dalrelix.ui.AuthorizationSettingsFragment;

import creditcard.StatementModel;

import creditcard.CreditCardListModel;

import creditcard.AccountSummaryModel;

import creditcard.CardDetailInfoModel;

import app.card.limits.CardTransactionLimits;

import app.selection.CardSelection;

import app.limit.LimitDetails;


import app.masterpass.model.AgreementDocuments;

import app.cards.statement.ExpenseScreen;

import cardrequest.MainCardDetailRequest;

import api.services.ServiceManager2;

import app.api.DebitCardLimitApi;

import app.api.BillDayApi;

import app.wallet.navigation.EventNames;

import app.wallet.navigation.ScreenName;

import app.databinding.ProfileInfoBinding;

import app.state.SessionManager;

import app.model.request.CardTypeRequest;

import app.card.delivery.CardDeliveryAddressFragment;

import app.card.address.CardAddressInfo;

import app.card.limit.VirtualCardFragment;

import app.card.limit.VirtualCreditCardLimitSetFragment;

import app.card.limit.DebitCardCreationFragment;

import app.card.limit.DebitCardLimitResetFragment;

import app.card.limit.DebitCardLimitSetFragment;

import app.card.limit.CreditCardLimitFragment;

import app.limit3.CreditLimitInfoFragment;

import app.limit3.SupplementaryCardLimitFragment;

import card.view.DebitCardDetailFragment;

import card.view.CreditCardDetailFragment;

import card.view.CardOperationFragment;

import card.view.VirtualCreditCardDetailFragment;

import card.view.VirtualDebitCardDetailFragment;

import billday.CreditCardBillDayListFragment;

import profile.ProfileModel;


import inflate.BindingInflater;

import cardlimits.CardTransactionLimitsFragment;

import app.loan.form.CardSelectionState;



import app.models.card.AccountDetails;

import app.models.card.DigitalCardRequest;

import app.models.card.CardActivationModel;

import app.models.card.CreditCardOverview;

import masterpass.MasterpassCardFragment;

import app.talviza.SwitchingObserver;

import app.dashboard.ui.ResultObserver;

import cardapplication.CardObserver;

import app.util.EmptyChecker;

import installment2.ResultForwarder;

import installment2.InstallmentViewModel;

import installment2.InterAppLauncher;

import installment2.HistoryForwarder;

import installment2.InfoForwarder;

import installment2.TokenForwarder;

import installment2.ErrorIgnoringObserver;

import installment2.ScheduleForwarder;

import installment2.StatementForwarder;

import installment2.InstallmentListObserver;

import installment2.CancelCompleteObserver;

import installment2.PostponeForwarder;

import installment2.DetailsForwarder;

import installment2.StatusForwarder;

import installment2.ListForwarder;

import installment2.ErrorAwareDetailObserver;

import installment2.AuthorizationObserver;

import installment2.ConfigForwarder;

import installment2.SettingsForwarder;

import installment2.DetailsStateForwarder;

import installment2.OptionsForwarder;

import installment2.ExtraForwarder;

import installment2.LoadCompleteObserver;

import installment2.LimitForwarder;

import installment2.PlanForwarder;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.tracking.activity.ApplicationTrackingActivity;
import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;
import io.codevo.wallet.cards.installmentandpostponement.activity.InstallmentAndPostponementActivity;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Card operations menu. Every view model field below is assigned in onCreateView, so none is set
 * before the view is first created.
 */
@ScreenName("Kart İşlemleri Menü")
public class CardMenuFragment extends CardStackFragment {
    /**
     * Fragment-scoped: the click handler enqueues requests on it, and onCreateView observes each
     * of its LiveData fields.
     */
    public InstallmentViewModel actionViewModel;
    public ProfileInfoBinding binding;
    /**
     * Fragment-scoped. Its pendingRequests set is filled once by the inline factory, and its
     * listener is replaced on every onCreateView.
     */
    public InterAppLauncher menuViewModel;
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and lives as long as the activity.
     */
    public CardAddViewModel masterpassViewModel;
    /**
     * Holds sourceCard, the card that every menu rule and every request below is based on.
     */
    public CardDetailViewModel cardViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ProfileInfoBinding binding2 = (ProfileInfoBinding) BindingInflater.inflate(inflater, R.layout.fragment_card_menu, viewGroup, false, this);
        this.binding = binding2;
        // Must be assigned before either factory below runs, because both create methods read
        // cardViewModel.sourceCard.
        this.cardViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(this.getActivity(), CardDetailViewModel.class);
        // ViewModelProvider calls this factory only when the fragment's store has no
        // InterAppLauncher yet. The item set therefore reflects the card at first creation and is
        // reused when the view is recreated.
        ViewModelProvider.Factory menuViewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class obj, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
                // The variant that receives CreationExtras hands the work to
                // StaticHelpers.createViewModel with this factory.
                return StaticHelpers.createViewModel(this, obj, creationExtras);
            }

            @Override
            public final ViewModel create(Class obj) {
                CardMenuFragment credit_card = CardMenuFragment.this;
                Context fragmentContext = credit_card.getContext();
                CardInfo sourceCard = credit_card.cardViewModel.sourceCard;
                InterAppLauncher paymentOwnerListener = new InterAppLauncher();
                HashSet hashSet = new HashSet();
                // The set is attached before it is filled. The launcher holds this same HashSet
                // instance, so every add below shows through pendingRequests.
                paymentOwnerListener.pendingRequests = hashSet;
                // Offered for every type except V, VD, P and VP. So M, D, S, unknown types and
                // even a null type get it, because equals on a null type returns false.
                if (!"V".equals(sourceCard.getCardType()) && !"VD".equals(sourceCard.getCardType()) && !"P".equals(sourceCard.getCardType()) && !"VP".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.CARD_AUTHORIZATION_AND_ORDER);
                }
                // Card detail only for M, D, V and VD. The menu_item2 click branch handles these
                // four plus P and VP.
                if ("M".equals(sourceCard.getCardType()) || "D".equals(sourceCard.getCardType()) || "V".equals(sourceCard.getCardType()) || "VD".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.CARD_DETAIL);
                }
                if ("M".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.CREDIT_CARD_PAYMENT);
                }
                // Uses the same condition as authorization-and-order, so password change appears
                // exactly when that item does.
                if (!"V".equals(sourceCard.getCardType()) && !"VD".equals(sourceCard.getCardType()) && !"P".equals(sourceCard.getCardType()) && !"VP".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.CARD_PASSWORD);
                }
                // Always offered for M. For S it is offered only when isReceivedSuppCard is not
                // TRUE; Boolean.TRUE.equals treats null as not TRUE, so an S card with a null flag
                // qualifies.
                if ("M".equals(sourceCard.getCardType()) || ("S".equals(sourceCard.getCardType()) && !Boolean.TRUE.equals(sourceCard.getIsReceivedSuppCard()))) {
                    hashSet.add(CardService.CREDIT_CARD_LIMIT_CHANGE);
                }
                // Application tracking uses the same rule as limit change, so the two items come
                // and go together.
                if ("M".equals(sourceCard.getCardType()) || ("S".equals(sourceCard.getCardType()) && !Boolean.TRUE.equals(sourceCard.getIsReceivedSuppCard()))) {
                    hashSet.add(CardService.CREDIT_CARD_LIMIT_APPLICATION_TRACKING);
                }
                // Excluded for D, VD, P and VP, and for any card whose isReceivedSuppCard is TRUE.
                // Examples: M with a null flag gets it, V with a null flag gets it, S with a TRUE
                // flag does not.
                if (!"D".equals(sourceCard.getCardType()) && !Boolean.TRUE.equals(sourceCard.getIsReceivedSuppCard()) && !"VD".equals(sourceCard.getCardType()) && !"P".equals(sourceCard.getCardType()) && !"VP".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.CREDIT_CARD_PAYMENT_DELAY_AND_INSTALLMENTS);
                }
                // Added on the session whitelist entry alone, whatever the card type.
                if (SessionManager.getInstance(fragmentContext).isWhitelisted("MASTERPASS")) {
                    hashSet.add(CardService.MASTERPASS);
                }
                // Platform payment needs all three: PLATFORM whitelisted, type M, S or V, and
                // brand mastercard or visa compared without case. Example: a V card with brand
                // VISA qualifies, while a VD card never does.
                List<String> asList = Arrays.asList(new String[]{"M", "S", "V"});
                List arrayList = new ArrayList();
                arrayList.addAll(asList);
                if (SessionManager.getInstance(fragmentContext).isWhitelisted("PLATFORM") && arrayList.contains(sourceCard.getCardType()) && ("mastercard".equalsIgnoreCase(sourceCard.getCardBrand()) || "visa".equalsIgnoreCase(sourceCard.getCardBrand()))) {
                    hashSet.add(CardService.PLATFORM_PAYMENT);
                }
                // For M, both hasVirtualCard and isBusinessCard must equal FALSE. A null flag
                // fails Boolean.FALSE.equals, so it hides the item just as TRUE does. For D only
                // the debit card's hasVirtualCard is tested, with the same null rule.
                if ("M".equals(sourceCard.getCardType())) {
                    MainCreditCard mainCreditCard = sourceCard.getMainCreditCard();
                    Boolean bool = Boolean.FALSE;
                    if (bool.equals(mainCreditCard.getHasVirtualCard()) && bool.equals(mainCreditCard.getIsBusinessCard())) {
                        hashSet.add(CardService.VIRTUAL_CARD_CREATION);
                    }
                } else if ("D".equals(sourceCard.getCardType()) && Boolean.FALSE.equals(sourceCard.getDebitCard().getHasVirtualCard())) {
                    hashSet.add(CardService.VIRTUAL_CARD_CREATION);
                }
                if ("V".equals(sourceCard.getCardType())) {
                    VirtualCreditCard virtualCreditCard = sourceCard.getVirtualCreditCard();
                    // Hidden when the available limit is null or numerically zero. compareTo
                    // ignores scale, so 0 and 0.00 both hide the item. The "VD" branch below
                    // applies the same test.
                    if (!(virtualCreditCard.getAvailableLimit() == null || BigDecimal.ZERO.compareTo(virtualCreditCard.getAvailableLimit()) == 0)) {
                        // Example: for an available limit of 250.00, ZERO.compareTo returns -1,
                        // not 0, so reset is added. A negative limit also gives a non-zero result
                        // and adds it.
                        hashSet.add(CardService.VIRTUAL_CARD_LIMIT_RESET);
                    }
                } else if ("VD".equals(sourceCard.getCardType())) {
                    VirtualDebitCard virtualDebitCard = sourceCard.getVirtualDebitCard();
                    if (!(virtualDebitCard.getAvailableLimit() == null || BigDecimal.ZERO.compareTo(virtualDebitCard.getAvailableLimit()) == 0)) {
                        hashSet.add(CardService.VIRTUAL_CARD_LIMIT_RESET);
                    }
                }
                // Limit set is offered for V and VD whatever their available limit; only the reset
                // item depends on that limit.
                if ("V".equals(sourceCard.getCardType()) || "VD".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.VIRTUAL_CARD_LIMIT_SET);
                }
                if ("D".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.DEBIT_CARD_LIMIT_INFO);
                }
                if ("M".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.UPDATE_BILL_DAY);
                }
                // Both statement-postponement items need type M and the STMT_DEBT whitelist entry,
                // and they share one condition.
                if ("M".equals(sourceCard.getCardType()) && SessionManager.getInstance(fragmentContext).isWhitelisted("STMT_DEBT")) {
                    hashSet.add(CardService.POSTPONEMENT_EXTRE);
                }
                if ("M".equals(sourceCard.getCardType()) && SessionManager.getInstance(fragmentContext).isWhitelisted("STMT_DEBT")) {
                    hashSet.add(CardService.POSTPONEMENT_ORDER_LIST);
                }
                // Delivery address change only for M and D.
                if ("M".equals(sourceCard.getCardType()) || "D".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.DELIVERY_ADDRESS_CHANGE);
                }
                // S cards get the other-options and supplementary contact items, both keyed only
                // on the type.
                if ("S".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.OTHER_OPTIONS);
                }
                if ("S".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.SUPPLEMENTARY_CARD_CONTACT_INFO);
                }
                // Needs the EXPNS whitelist entry and any type except P and VP; a null type
                // passes.
                if (SessionManager.getInstance(fragmentContext).isWhitelisted("EXPNS") && !"P".equals(sourceCard.getCardType()) && !"VP".equals(sourceCard.getCardType())) {
                    hashSet.add(CardService.EXPENSES);
                }
                // The launcher is returned whatever class was asked for, so this factory fits only
                // the InterAppLauncher request that follows.
                return paymentOwnerListener;
            }
        };
        // Scoped to the fragment, so the launcher and its set survive view recreation while the
        // fragment instance lives.
        this.menuViewModel = ViewModelProviders.of(this, menuViewModelFactory).get(InterAppLauncher.class);
        ViewModelProvider.Factory actionViewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class obj, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
                return StaticHelpers.createViewModel(this, obj, creationExtras);
            }

            // Like the menu factory, this create runs only when the fragment's store has no
            // InstallmentViewModel yet, and it ignores the requested class.
            @Override
            public final ViewModel create(Class obj) {
                CardInfo sourceCard = CardMenuFragment.this.cardViewModel.sourceCard;
                InstallmentViewModel installmentViewModel = new InstallmentViewModel(0);
                // Every LiveData field is given a fresh instance here. The observers registered
                // later in onCreateView call methods on each field, so each one must be set before
                // the factory returns.
                installmentViewModel.installmentDone = new MutableLiveData<>();
                installmentViewModel.saveDone = new MutableLiveData<>();
                installmentViewModel.planData = new MutableLiveData<>();
                installmentViewModel.statementData = new MutableLiveData<>();
                installmentViewModel.postponeData = new MutableLiveData<>();
                installmentViewModel.scheduleData = new MutableLiveData<>();
                installmentViewModel.installmentList = new MutableLiveData<>();
                installmentViewModel.cancelDone = new MutableLiveData<>();
                installmentViewModel.authorization = new MutableLiveData<>();
                installmentViewModel.details = new MutableLiveData<>();
                installmentViewModel.config = new MutableLiveData<>();
                installmentViewModel.detailsState = new MutableLiveData<>();
                installmentViewModel.settings = new MutableLiveData<>();
                installmentViewModel.options = new MutableLiveData<>();
                installmentViewModel.history = new MutableLiveData<>();
                installmentViewModel.profile = new MutableLiveData<>();
                installmentViewModel.list = new MutableLiveData<>();
                installmentViewModel.detail = new MutableLiveData<>();
                installmentViewModel.errorMessage = new MutableLiveData<>();
                installmentViewModel.info = new MutableLiveData<>();
                installmentViewModel.token = new MutableLiveData<>();
                installmentViewModel.validFlag = new MutableLiveData<>();
                installmentViewModel.receipt = new MutableLiveData<>();
                installmentViewModel.pendingFlag = new MutableLiveData<>();
                installmentViewModel.cardFragmentEvent = new MutableLiveData<>();
                installmentViewModel.combinedResult = new MutableLiveData<>();
                installmentViewModel.resultState = new MutableLiveData<>();
                installmentViewModel.resultError = new MutableLiveData<>();
                // repository keeps the card from creation time. Click branches read the card from
                // here, while the authorization and limit-detail observers read
                // cardViewModel.sourceCard.
                installmentViewModel.repository = sourceCard;
                return installmentViewModel;
            }
        };
        this.actionViewModel = ViewModelProviders.of(this, actionViewModelFactory).get(InstallmentViewModel.class);
        // Scoped through getActivity, so this CardAddViewModel and its agreementLiveData are
        // shared with the activity's other fragments. CardMenuViewModelFactory creates it on the
        // first request.
        this.masterpassViewModel = ViewModelProviders.of(this.getActivity(), new CardMenuViewModelFactory()).get(CardAddViewModel.class);
        // Exposes both view models to the layout's binding expressions.
        this.binding.setProfileViewModel(this.menuViewModel);
        this.binding.setSummaryViewModel(this.actionViewModel);
        // When MPASS_RFC is whitelisted, text15 gets a fixed label. The same whitelist check also
        // changes what menu_item11 does on click.
        if (SessionManager.getInstance(this.requireContext()).isWhitelisted("MPASS_RFC")) {
            this.binding.text15.setText("Masterpass İşlemleri");
        }
        this.setTitle(this.getString(R.string.card_transactions));
        // One listener serves all twenty text views. It acts on the clicked view's id and returns
        // after each case; any id not listed reaches default and does nothing.
        View.OnClickListener bottomNavigationView = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every click goes to AppConnectInternal before any handling, including clicks
                // that match no case.
                AppConnectInternal.collectButtonClickEvent(view);
                CardMenuFragment credit_card = CardMenuFragment.this;
                // Clears the session's deviceToken on every click, before the case is chosen;
                // onBecameVisible clears it too.
                SessionManager.getInstance(credit_card.getContext()).deviceToken = null;
                switch (view.getId()) {
                    // Sends the card's type in a CardTypeRequest to getAuthorizationInfo.
                    // AuthorizationObserver gets the view model, a new empty
                    // AuthorizationOrderInfo and the same type, and handles the response.
                    case R.id.menu_item1: {
                        InstallmentViewModel installmentViewModel = credit_card.actionViewModel;
                        CardInfo sourceCard2 = credit_card.cardViewModel.sourceCard;
                        AuthorizationOrderInfo authorizationOrderInfo = new AuthorizationOrderInfo();
                        String cardType = sourceCard2.getCardType();
                        CardTypeRequest cardTypeRequest = new CardTypeRequest();
                        cardTypeRequest.setCardType(cardType);
                        installmentViewModel.enqueue2(installmentViewModel.storage.getClientService().getAuthorizationInfo(cardTypeRequest), false, new AuthorizationObserver(installmentViewModel, authorizationOrderInfo, cardType));
                        return;
                    }
                    // Picks the detail endpoint by card type. M sends a MainCardDetailRequest with
                    // page 0, and D, V, VD, P and VP each call their own endpoint with their own
                    // forwarder. Any other type, such as S or null, sends no request.
                    case R.id.menu_item2: {
                        InstallmentViewModel installmentViewModel2 = credit_card.actionViewModel;
                        CardInfo card = installmentViewModel2.repository;
                        boolean cardType = "M".equals(card.getCardType());
                        ServiceManager2 serviceManager2 = installmentViewModel2.storage;
                        if (cardType) {
                            MainCardDetailRequest fetchUserInfoRequest = new MainCardDetailRequest();
                            fetchUserInfoRequest.setPage(0);
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getMainCreditCardDetailInfo(fetchUserInfoRequest), false, new ConfigForwarder(installmentViewModel2));
                        } else if ("D".equals(card.getCardType())) {
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getDebitCardDetailInfo(), false, new SettingsForwarder(installmentViewModel2));
                        } else if ("V".equals(card.getCardType())) {
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getVirtualCreditCardDetail(), false, new DetailsStateForwarder(installmentViewModel2));
                        } else if ("VD".equals(card.getCardType())) {
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getVirtualDebitCardDetail(), false, new OptionsForwarder(installmentViewModel2));
                        } else if ("P".equals(card.getCardType())) {
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getPrepaidCardDetailInfo(), false, new ExtraForwarder(installmentViewModel2));
                        } else if ("VP".equals(card.getCardType())) {
                            installmentViewModel2.enqueue2(serviceManager2.getCustomerService().getVirtualPrepaidCardDetailInfo(), false, new LimitForwarder(installmentViewModel2));
                        }
                        return;
                    }
                    // Asks the account service to prepare a password change; LoadCompleteObserver
                    // handles the response.
                    case R.id.menu_item3: {
                        InstallmentViewModel installmentViewModel3 = credit_card.actionViewModel;
                        installmentViewModel3.enqueue2(installmentViewModel3.storage.getAccountServiceV2().prepareCardForPasswordChange(), false, new LoadCompleteObserver(installmentViewModel3));
                        return;
                    }
                    // Starts ApplicationTrackingActivity directly, with no request and no extras.
                    case R.id.menu_item4:
                        credit_card.startActivity(new Intent(credit_card.getContext(), ApplicationTrackingActivity.class));
                        return;
                    // The analytics event is sent first for every card. The limit detail request
                    // then uses the card's index and type, with separate endpoints and forwarders
                    // for M and S. Other types stop after the event.
                    case R.id.menu_item5: {
                        credit_card.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 6));
                        InstallmentViewModel installmentViewModel4 = credit_card.actionViewModel;
                        CardSelectionState cardSelectionState = new CardSelectionState();
                        CardInfo card2 = installmentViewModel4.repository;
                        cardSelectionState.setSelectedCardIndex(card2.getCardIndex());
                        cardSelectionState.setCardListType(card2.getCardType());
                        if ("M".equals(card2.getCardType())) {
                            installmentViewModel4.enqueue2(installmentViewModel4.storage.getDisputeService().getMainCardLimitDetailInfo(cardSelectionState), false, new ResultForwarder(installmentViewModel4));
                            return;
                        } else if ("S".equals(card2.getCardType())) {
                            installmentViewModel4.enqueue2(installmentViewModel4.storage.getDisputeService().getSupplementaryCardLimitDetailInfo(cardSelectionState), false, new DetailsForwarder(installmentViewModel4));
                            return;
                        } else {
                            return;
                        }
                    }
                    // The confirm dialog appears only when the fragment still has a context;
                    // without one the tap does nothing. Its confirm action is
                    // InterAppPaymentListener and its cancel action PaymentCancelListener, both
                    // built with this fragment.
                    case R.id.menu_item6: {
                        Context requireContext = credit_card.getContext();
                        if (requireContext != null) {
                            DialogUtils.showConfirmDialog(requireContext, requireContext.getString(R.string.warning), requireContext.getString(R.string.payment_dialog_message), requireContext.getString(R.string.dialog_payment_button), requireContext.getString(R.string.cancel_button), new InterAppPaymentListener(credit_card), new PaymentCancelListener(credit_card));
                            return;
                        }
                        return;
                    }
                    // Requests the transaction list from the reporting service;
                    // InstallmentListObserver handles the reply.
                    case R.id.menu_item7: {
                        InstallmentViewModel installmentViewModel5 = credit_card.actionViewModel;
                        installmentViewModel5.enqueue2(installmentViewModel5.storage.getReportingService().getTransactionList(), false, new InstallmentListObserver(installmentViewModel5));
                        return;
                    }
                    // This request does not carry the current card: the selection index is reset
                    // and the type set to individual. DebitCardLimitApi is created from retrofit
                    // on first use and cached on ServiceManager2, so later taps reuse it.
                    case R.id.menu_item8: {
                        InstallmentViewModel installmentViewModel6 = credit_card.actionViewModel;
                        cards2.CardSelectionState selectedCardRequest = new cards2.CardSelectionState();
                        selectedCardRequest.resetSelectedCardIndex();
                        selectedCardRequest.setCardTypeIndividual();
                        ServiceManager2 serviceManager22 = installmentViewModel6.storage;
                        if (serviceManager22.debitCardLimitApiField == null) {
                            serviceManager22.debitCardLimitApiField = serviceManager22.retrofit.create(DebitCardLimitApi.class);
                        }
                        installmentViewModel6.enqueue2(serviceManager22.debitCardLimitApiField.getDailyLimitInfo(selectedCardRequest), false, new HistoryForwarder(installmentViewModel6));
                        return;
                    }
                    // Sends the card's index and type to getAddressInfo; InfoForwarder handles the
                    // reply.
                    case R.id.menu_item9: {
                        InstallmentViewModel installmentViewModel7 = credit_card.actionViewModel;
                        CardSelection cardSelection = new CardSelection();
                        CardInfo card3 = installmentViewModel7.repository;
                        cardSelection.setSelectedCardIndex(card3.getCardIndex());
                        cardSelection.setSelectedCardType(card3.getCardType());
                        installmentViewModel7.enqueue2(installmentViewModel7.storage.getCardControlService().getAddressInfo(cardSelection), false, new InfoForwarder(installmentViewModel7));
                        return;
                    }
                    // Sends no request. It sets pendingFlag to true and lets that flag's observer
                    // open the expense screen.
                    case R.id.menu_item10:
                        credit_card.actionViewModel.pendingFlag.setValue(true);
                        return;
                    // With MPASS_RFC whitelisted, binds the wallet SDK and then opens
                    // MasterpassCardFragment. Without it, confirmMasterpassTransaction runs on the
                    // activity-scoped masterpassViewModel, and CardAddStatusCallback handles the
                    // result.
                    case R.id.menu_item11: {
                        if (SessionManager.getInstance(credit_card.requireContext()).isWhitelisted("MPASS_RFC")) {
                            credit_card.bindWalletSdk();
                            credit_card.navigateTo(new MasterpassCardFragment(), 1);
                            return;
                        }
                        CardAddViewModel cardAddViewModel = credit_card.masterpassViewModel;
                        cardAddViewModel.enqueue2(cardAddViewModel.storage.getClientService().confirmMasterpassTransaction(), false, new CardAddStatusCallback(cardAddViewModel));
                        return;
                    }
                    // Sends no request. It stores a fixed string in token, whose observer opens
                    // CardOperationFragment with it and then clears it.
                    case R.id.menu_item12:
                        credit_card.actionViewModel.token.setValue("TL");
                        return;
                    case R.id.menu_item13: {
                        InstallmentViewModel installmentViewModel8 = credit_card.actionViewModel;
                        installmentViewModel8.enqueue2(installmentViewModel8.storage.getRewardService().getAvailableCardList(), false, new ErrorIgnoringObserver(installmentViewModel8));
                        return;
                    }
                    // Only the card index goes into the request for the statement-deferral order
                    // details.
                    case R.id.menu_item14: {
                        InstallmentViewModel installmentViewModel9 = credit_card.actionViewModel;
                        app.payment.form.CardSelectionState installmentSummaryRequest = new app.payment.form.CardSelectionState();
                        installmentSummaryRequest.setSelectedCardIndex(installmentViewModel9.repository.getCardIndex());
                        installmentViewModel9.enqueue2(installmentViewModel9.storage.getMerchantService().getCardOrderDetailsForStatementDefer(installmentSummaryRequest), false, new ListForwarder(installmentViewModel9));
                        return;
                    }
                    case R.id.menu_item15: {
                        InstallmentViewModel installmentViewModel10 = credit_card.actionViewModel;
                        installmentViewModel10.enqueue2(installmentViewModel10.storage.getMerchantService().getStatementOrderList(), false, new ErrorAwareDetailObserver(installmentViewModel10));
                        return;
                    }
                    // Asks isContactInfoNewVersion; TokenForwarder receives the answer.
                    case R.id.menu_item16: {
                        InstallmentViewModel installmentViewModel11 = credit_card.actionViewModel;
                        installmentViewModel11.enqueue2(installmentViewModel11.storage.getSupplementaryContactService().isContactInfoNewVersion(), false, new TokenForwarder(installmentViewModel11));
                        return;
                    }
                    // Uses the same lazy pattern as menu_item8: BillDayApi is created on first use
                    // and cached on ServiceManager2. Unlike that case, this request carries the
                    // card index.
                    case R.id.menu_item17: {
                        InstallmentViewModel installmentViewModel12 = credit_card.actionViewModel;
                        app.loan.form.CardSelectionState latestStatementRequest = new app.loan.form.CardSelectionState();
                        latestStatementRequest.setSelectedCardIndex(installmentViewModel12.repository.getCardIndex());
                        ServiceManager2 serviceManager23 = installmentViewModel12.storage;
                        if (serviceManager23.billDayApiField == null) {
                            serviceManager23.billDayApiField = serviceManager23.retrofit.create(BillDayApi.class);
                        }
                        installmentViewModel12.enqueue2(serviceManager23.billDayApiField.getCardInformationForBillDayUpdate(latestStatementRequest), false, new StatusForwarder(installmentViewModel12));
                        return;
                    }
                    // D cards fetch schedule details; every other type, null included, fetches
                    // statement details.
                    case R.id.menu_item18: {
                        InstallmentViewModel installmentViewModel13 = credit_card.actionViewModel;
                        boolean equals = "D".equals(installmentViewModel13.repository.getCardType());
                        ServiceManager2 serviceManager24 = installmentViewModel13.storage;
                        if (equals) {
                            installmentViewModel13.enqueue2(serviceManager24.getCampaignService().getScheduleDetails(), false, new ScheduleForwarder(installmentViewModel13));
                            return;
                        }
                        installmentViewModel13.enqueue2(serviceManager24.getCampaignService().getStatementDetails(), false, new installment2.SaveCompleteObserver(installmentViewModel13));
                        return;
                    }
                    // VD cards fetch postpone details; every other type fetches the installment
                    // list.
                    case R.id.menu_item19: {
                        InstallmentViewModel installmentViewModel14 = credit_card.actionViewModel;
                        if ("VD".equals(installmentViewModel14.repository.getCardType())) {
                            installmentViewModel14.enqueue2(installmentViewModel14.storage.getCampaignService().getPostponeDetails(), false, new PostponeForwarder(installmentViewModel14));
                            return;
                        }
                        installmentViewModel14.enqueue2(installmentViewModel14.storage.getCampaignService().getInstallmentList(), false, new CancelCompleteObserver(installmentViewModel14));
                        return;
                    }
                    // VD cards call enterLimitInfo; every other type calls getLimitSetInfo.
                    case R.id.menu_item20: {
                        InstallmentViewModel installmentViewModel15 = credit_card.actionViewModel;
                        if ("VD".equals(installmentViewModel15.repository.getCardType())) {
                            installmentViewModel15.enqueue2(installmentViewModel15.storage.getAlertService().enterLimitInfo(), false, new StatementForwarder(installmentViewModel15));
                            return;
                        }
                        installmentViewModel15.enqueue2(installmentViewModel15.storage.getAlertService().getLimitSetInfo(), false, new PlanForwarder(installmentViewModel15));
                        return;
                    }
                    default:
                        return;
                }
            }
        };
        // The same listener instance goes on all twenty views. The switch matches on the clicked
        // view's id, not on the binding field the view came from.
        this.binding.text1.setOnClickListener(bottomNavigationView);
        this.binding.text2.setOnClickListener(bottomNavigationView);
        this.binding.text3.setOnClickListener(bottomNavigationView);
        this.binding.text4.setOnClickListener(bottomNavigationView);
        this.binding.text5.setOnClickListener(bottomNavigationView);
        this.binding.text6.setOnClickListener(bottomNavigationView);
        this.binding.text7.setOnClickListener(bottomNavigationView);
        this.binding.text8.setOnClickListener(bottomNavigationView);
        this.binding.text9.setOnClickListener(bottomNavigationView);
        this.binding.text10.setOnClickListener(bottomNavigationView);
        this.binding.text11.setOnClickListener(bottomNavigationView);
        this.binding.text12.setOnClickListener(bottomNavigationView);
        this.binding.text13.setOnClickListener(bottomNavigationView);
        this.binding.text14.setOnClickListener(bottomNavigationView);
        this.binding.text15.setOnClickListener(bottomNavigationView);
        this.binding.text16.setOnClickListener(bottomNavigationView);
        this.binding.text17.setOnClickListener(bottomNavigationView);
        this.binding.text18.setOnClickListener(bottomNavigationView);
        this.binding.text19.setOnClickListener(bottomNavigationView);
        this.binding.text20.setOnClickListener(bottomNavigationView);
        // The three completion flags navigate only on TRUE; false and null values are ignored.
        // These observers use the fragment as owner.
        this.actionViewModel.installmentDone.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                if (Boolean.TRUE.equals((Boolean) obj)) {
                    CardMenuFragment.this.navigateTo(new PinManagementFragment(), 1);
                }
            }
        });
        this.actionViewModel.saveDone.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                if (Boolean.TRUE.equals((Boolean) obj)) {
                    CardMenuFragment.this.navigateTo(new VirtualCardFragment(), 1);
                }
            }
        });
        this.actionViewModel.cancelDone.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                if (Boolean.TRUE.equals((Boolean) obj)) {
                    CardMenuFragment.this.navigateTo(new CreditCardLimitFragment(), 1);
                }
            }
        });
        // Each data observer below casts the value to its response type, serializes it into the
        // next fragment's arguments with GsonUtils.toBundle, and then navigates.
        this.actionViewModel.planData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CreditCardOverview limitSetData = (CreditCardOverview) obj;
                VirtualCreditCardLimitSetFragment virtualCreditCardLimitSetFragment = new VirtualCreditCardLimitSetFragment();
                virtualCreditCardLimitSetFragment.setArguments(GsonUtils.toBundle(limitSetData));
                CardMenuFragment.this.navigateTo(virtualCreditCardLimitSetFragment, 1);
            }
        });
        this.actionViewModel.statementData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CardActivationModel limitSetData = (CardActivationModel) obj;
                DebitCardLimitSetFragment debitCardLimitSetFragment = new DebitCardLimitSetFragment();
                debitCardLimitSetFragment.setArguments(GsonUtils.toBundle(limitSetData));
                CardMenuFragment.this.navigateTo(debitCardLimitSetFragment, 1);
            }
        });
        this.actionViewModel.postponeData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                DigitalCardRequest limitResetData = (DigitalCardRequest) obj;
                DebitCardLimitResetFragment debitCardLimitResetFragment = new DebitCardLimitResetFragment();
                debitCardLimitResetFragment.setArguments(GsonUtils.toBundle(limitResetData));
                CardMenuFragment.this.navigateTo(debitCardLimitResetFragment, 1);
            }
        });
        this.actionViewModel.scheduleData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                AccountDetails creationData = (AccountDetails) obj;
                DebitCardCreationFragment debitCardCreationFragment = new DebitCardCreationFragment();
                debitCardCreationFragment.setArguments(GsonUtils.toBundle(creationData));
                CardMenuFragment.this.navigateTo(debitCardCreationFragment, 1);
            }
        });
        this.actionViewModel.authorization.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                AuthorizationOrderInfo authorizationOrderInfo = (AuthorizationOrderInfo) obj;
                // Navigates only when both authorization info and e-statement order info are
                // present; otherwise the value is dropped without any message.
                if (!(authorizationOrderInfo.getAuthorizationInfo() == null || authorizationOrderInfo.getEstatementOrderInfo() == null)) {
                    CardMenuFragment credit_card = CardMenuFragment.this;
                    Boolean bool = credit_card.cardViewModel.sourceCard.getIsReceivedSuppCard();
                    AuthorizationSettingsFragment authorizationSettingsFragment = new AuthorizationSettingsFragment();
                    authorizationSettingsFragment.setArguments(GsonUtils.toBundle(authorizationOrderInfo));
                    // canToggle takes isReceivedSuppCard as it stands, so it can be TRUE, FALSE or
                    // null.
                    authorizationSettingsFragment.canToggle = bool;
                    credit_card.navigateTo(authorizationSettingsFragment, 1);
                }
            }
        });
        this.actionViewModel.installmentList.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Opens InstallmentAndPostponementActivity rather than a fragment. The list
                // response is stored as a JSON extra keyed by the DTO's class name.
                InstallmentAndPostponementListResponseDTO installmentAndPostponementListResponseDTO = (InstallmentAndPostponementListResponseDTO) obj;
                CardMenuFragment credit_card = CardMenuFragment.this;
                Intent intent = new Intent(credit_card.getActivity(), InstallmentAndPostponementActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, InstallmentAndPostponementListResponseDTO.class.getName(), installmentAndPostponementListResponseDTO);
                // Requires the host activity to be a CardMenuActivity, or the cast fails. Its
                // cardInfo, which the installment screens read, is added alongside the list response.
                intent.putExtras(GsonUtils.toBundle(((CardMenuActivity) credit_card.getActivity()).cardInfo));
                credit_card.startActivity(intent);
            }
        });
        this.actionViewModel.details.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                LimitDetails limitDetails = (LimitDetails) obj;
                // A null value is ignored. M opens the credit limit info screen and S the
                // supplementary limit screen; for any other type the value is dropped.
                if (limitDetails != null) {
                    CardMenuFragment credit_card = CardMenuFragment.this;
                    if ("M".equals(credit_card.cardViewModel.sourceCard.getCardType())) {
                        CreditLimitInfoFragment creditLimitInfoFragment = new CreditLimitInfoFragment();
                        creditLimitInfoFragment.setArguments(GsonUtils.toBundle(limitDetails));
                        credit_card.navigateTo(creditLimitInfoFragment, 1);
                    } else if ("S".equals(credit_card.cardViewModel.sourceCard.getCardType())) {
                        SupplementaryCardLimitFragment supplementaryCardLimitFragment = new SupplementaryCardLimitFragment();
                        supplementaryCardLimitFragment.setArguments(GsonUtils.toBundle(limitDetails));
                        credit_card.navigateTo(supplementaryCardLimitFragment, 1);
                    }
                }
            }
        });
        this.actionViewModel.config.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                StatementModel statementModel = (StatementModel) obj;
                CreditCardDetailFragment creditCardDetailFragment = new CreditCardDetailFragment();
                creditCardDetailFragment.setArguments(GsonUtils.toBundle(statementModel));
                CardMenuFragment.this.navigateTo(creditCardDetailFragment, 1);
                // The analytics event is sent after navigation has been requested.
                CardMenuFragment.this.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 12));
            }
        });
        this.actionViewModel.detailsState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CreditCardListModel creditCardListModel = (CreditCardListModel) obj;
                VirtualCreditCardDetailFragment creditCardDetailFragment2 = new VirtualCreditCardDetailFragment();
                creditCardDetailFragment2.setArguments(GsonUtils.toBundle(creditCardListModel));
                // Besides the serialized arguments, showDeleteButton is copied from the response's
                // cancel-virtual-card visibility; the virtual debit observer below does the same.
                creditCardDetailFragment2.showDeleteButton = creditCardListModel.getCancelVirtualCardButtonVisible();
                CardMenuFragment.this.navigateTo(creditCardDetailFragment2, 1);
            }
        });
        this.actionViewModel.settings.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                AccountSummaryModel accountSummaryModel = (AccountSummaryModel) obj;
                DebitCardDetailFragment debitCardDetailFragment = new DebitCardDetailFragment();
                debitCardDetailFragment.setArguments(GsonUtils.toBundle(accountSummaryModel));
                CardMenuFragment.this.navigateTo(debitCardDetailFragment, 1);
            }
        });
        this.actionViewModel.options.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CardDetailInfoModel cardDetailInfoModel = (CardDetailInfoModel) obj;
                VirtualDebitCardDetailFragment debitCardDetailFragment2 = new VirtualDebitCardDetailFragment();
                debitCardDetailFragment2.setArguments(GsonUtils.toBundle(cardDetailInfoModel));
                debitCardDetailFragment2.showDeleteButton = cardDetailInfoModel.getCancelVirtualCardButtonVisible();
                CardMenuFragment.this.navigateTo(debitCardDetailFragment2, 1);
            }
        });
        this.actionViewModel.pendingFlag.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    ExpenseScreen.ExpenseMode expenseMode = ExpenseScreen.ExpenseMode.MENU;
                    ExpenseScreen expenseScreen = new ExpenseScreen();
                    expenseScreen.expenseMode = expenseMode;
                    // Resetting to false before navigating means LiveData will not hand a stale
                    // true to the next observer when the view is recreated. The setValue(false)
                    // call runs this observer again with false, which does nothing.
                    CardMenuFragment.this.actionViewModel.pendingFlag.setValue(false);
                    CardMenuFragment.this.navigateTo(expenseScreen, 1);
                }
            }
        });
        this.actionViewModel.token.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String token = (String) obj;
                // null marks the request as handled, so a new view does not open the screen again.
                if (token == null) {
                    return;
                }
                // Clearing the value runs this observer again with null, which returns at the
                // check above before navigation continues.
                CardMenuFragment.this.actionViewModel.token.setValue(null);
                CardOperationFragment cardOperationFragment = new CardOperationFragment();
                cardOperationFragment.setArguments(GsonUtils.toBundle(token));
                CardMenuFragment.this.navigateTo(cardOperationFragment, 1);
            }
        });
        // validFlag, receipt, list, detail, errorMessage, cardFragmentEvent and combinedResult go
        // to observer classes from other packages, each built with this fragment.
        this.actionViewModel.validFlag.observe(this, new ResultObserver(this, 3));
        this.actionViewModel.receipt.observe(this, new SwitchingObserver(this, 2));
        // Opens the transaction limits screen with the daily limit data as its arguments.
        this.actionViewModel.history.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CardTransactionLimits limits = (CardTransactionLimits) obj;
                CardTransactionLimitsFragment fragment = new CardTransactionLimitsFragment();
                fragment.setArguments(GsonUtils.toBundle(limits));
                CardMenuFragment.this.navigateTo(fragment, 1);
            }
        });
        this.actionViewModel.profile.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Opens the bill day list with the card information as its arguments.
                ProfileModel billDayCardInfo = (ProfileModel) obj;
                CreditCardBillDayListFragment creditCardBillDayListFragment = new CreditCardBillDayListFragment();
                creditCardBillDayListFragment.setArguments(GsonUtils.toBundle(billDayCardInfo));
                CardMenuFragment.this.navigateTo(creditCardBillDayListFragment, 1);
            }
        });
        this.actionViewModel.list.observe(this, new ResultTypeObserver(this, 6));
        this.actionViewModel.detail.observe(this, new ResultObserver(this, 1));
        this.actionViewModel.errorMessage.observe(this, new DispatchingObserver(this, 3));
        this.actionViewModel.info.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Opens the delivery address screen with the address info as its arguments.
                CardAddressInfo cardAddressInfo = (CardAddressInfo) obj;
                CardDeliveryAddressFragment cardDeliveryAddressFragment = new CardDeliveryAddressFragment();
                cardDeliveryAddressFragment.setArguments(GsonUtils.toBundle(cardAddressInfo));
                CardMenuFragment.this.navigateTo(cardDeliveryAddressFragment, 1);
            }
        });
        // Observed with the view lifecycle owner, unlike most others, which use the fragment. This
        // observer therefore ends with the view.
        this.masterpassViewModel.agreementLiveData.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String phoneNo = ((AgreementDocuments) obj).getPhoneNo();
                Locale locale = StringUtils.TURKISH_LOCALE;
                boolean isPhoneMissing = EmptyChecker.isNullOrEmpty(phoneNo);
                CardMenuFragment credit_card = CardMenuFragment.this;
                // A null or empty phone number shows a warning dialog whose confirm action is
                // OpenMainScreenListener and which has no cancel listener. Otherwise
                // MasterpassCardFragment opens directly.
                if (isPhoneMissing) {
                    DialogUtils.showConfirmDialog(credit_card.getContext(), credit_card.getString(R.string.warning), credit_card.getString(R.string.masterpass_rfc_phone_warning), credit_card.getString(R.string.masterpass_rfc_phone_add), credit_card.getString(R.string.cancel_button), new OpenMainScreenListener(CardMenuFragment.this), null);
                } else {
                    credit_card.navigateTo(new MasterpassCardFragment(), 1);
                }
            }
        });
        this.actionViewModel.cardFragmentEvent.observe(this, new CardFragmentObserver(this, 4));
        this.actionViewModel.combinedResult.observe(this, new CardObserver(this, 4));
        // Replaced on each onCreateView, because the view model outlives the view; this way the
        // listener holds the current fragment instance.
        this.menuViewModel.listener = new PaymentOwnerListener(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onBecameVisible(boolean firstTime) {
        // Calls super first, then clears the session deviceToken each time the screen becomes
        // visible, as the click handler does.
        super.onBecameVisible(firstTime);
        SessionManager.getInstance(this.getContext()).deviceToken = null;
    }
}
