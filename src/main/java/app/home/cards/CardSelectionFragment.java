/*
 * Lets the user pick one of their payment cards in a swiping pager, turn host card emulation on or
 * off for it through the SelriVo SDK, and choose the default card. onCreateView runs a chain of
 * checks: login, a blocked cipher state, and SDK eligibility. It then asks for NFC and the default
 * payment app, starts the SDK, posts a wallet status request and wires the LiveData observers and
 * the pager. selectedIndex is shared state: it indexes both paymentCards and hceCardDtos, and
 * every refresh reads the entry at that position. Provisioning goes from provisionSelectedCard,
 * through an optional certificate step, to addCardToWallet's digitize request. CardEventReceiver
 * then gets the SDK result, attaches or detaches the SelriVoCard on the entry, clears its
 * in-progress marker in the session and redraws.
 */
package app.home.cards;

import app.creditcard.ScreenEventObserver;
import app.creditcard.ValueChangeObserver;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;

import app.util5.CommonUtilities;

import io.codevo.selrivo.manager.SelriVoCardManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoEligibilityCheckResult;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.selrivo.receiver.SelriVoCardManagerEventReceiver;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.CardImageData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEProgressCardModel;
import io.codevo.wallet.pay.mobilepayment.models.request.DigitizeRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.InformHceCardRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.IsWalletActiveRequestDTO;
import io.codevo.wallet.pay.mobilepayment.service.HCEService;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.PagerBindingBase;

import app.deeplink.CardNavigationRoutes;

import app.flow.LoginState;

import app.state.SessionManager;

import app.log3.ErrorLogger;

import app.wallet.navigation.ScreenName;

import app.ixdalia.UiUtils;

import app.campaign.ui.ChangeObserver;

import app.talviza.ViewUpdateObserver;
import app.talviza.ValidationObserver;

import jd.AnalyticsTracker;

import inflate.BindingInflater;

import pagertransform.ViewPagerTransform;

import cardpager.CardPagerAdapter;

import ui.CardDetailViewModel;

import wallet.hce.HceViewModel;
import wallet.hce.AddCardCallback;
import wallet.hce.PkCertificateCallback;
import wallet.hce.WalletActiveCallback;
import wallet.hce.InformHceCardCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cipher.CipherState;

import app.login.fragment.NoOpConfirmListener;

/**
 * Lets the user pick a payment card from a pager and switch host card emulation on or off for it,
 * or make it the default. SelriVo card manager events are received for as long as the fragment
 * exists.
 */
@ScreenName("Mobile Ödeme Kart Seçimi")
public class CardSelectionFragment extends NavigableFragment {
    /**
     * Registered at the end of onCreateView on every path, including the paths that stop at an
     * error dialog. Unregistered in onDestroy, so it receives events for the whole fragment
     * lifetime, not just while the view exists.
     */
    public final CardEventReceiver cardEventReceiver = new CardEventReceiver();
    public CardDetailViewModel walletViewModel;
    /**
     * Backend card entries. A SelriVoCard attached to an entry is what the screen treats as
     * "active". selectedIndex is used as a position in this list and in paymentCards alike.
     */
    public List<CardForHceDTO> hceCardDtos;
    public PagerBindingBase binding;
    public CardPagerAdapter pagerAdapter;
    /**
     * Raw list whose elements are cast to PaymentBaseCardDTO. The same reference is handed to the
     * pager adapter as its cards.
     */
    public ArrayList paymentCards;
    public HceViewModel cardViewModel;
    /**
     * -1 means no page has been selected yet. publishSelectedPaymentCard and
     * refreshSelectedCardView then do nothing, but getSelectedCardDto does not check for it.
     */
    public Integer selectedIndex = -1;
    public boolean processing = false;
    /**
     * Static, so it is shared by every instance. Set to false when a view is created and back to
     * true in onDestroy.
     */
    public static boolean active = true;

    public CardSelectionFragment() {}

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        // Identifies this screen to the navigation layer as the mobile payment screen.
        return CardNavigationRoutes.ScreenId.MOBILE_PAYMENT;
    }

    /**
     * Goes straight to the SDK card manager with the fragment's context. setDefaultCard can pass
     * null here when it gets no entry.
     */
    public final void setDefaultSelriVoCard(SelriVoCard card) {
        SelriVoContainer.getCardManager().setCardAsDefault(getContext(), card);
    }

    /**
     * Reconciles the manager's cards with the backend list. A manager card that matches no entry
     * by SelriVo card id, HCE PAN or Troy HCE id is deleted. A matching card keeps its place and
     * its in-progress marker is dropped from the session.
     */
    public final void syncCardsWithManager() {
        // Every card the SDK manager holds is checked against all backend entries. A card survives
        // only if at least one entry matches it.
        SelriVoCardManager manager = SelriVoContainer.getCardManager();
        List<SelriVoCard> dradeLin = manager.getCards(getContext());
        for (SelriVoCard card : dradeLin) {
            boolean toBeRemoved = true;
            // There is no break, so one manager card may match and clear the progress markers of
            // several entries.
            for (CardForHceDTO hceCard : hceCardDtos) {
                boolean matched = false;
                if (hceCard.getSelriVoCard() != null && hceCard.getSelriVoCard().getCardId().equalsIgnoreCase(card.getCardId())) {
                    matched = true;
                }
                // Only this branch attaches the card to the entry. A match by SelriVo card id alone
                // keeps the card but changes nothing on the entry.
                if (hceCard.getHceCard() != null && (card.hcePanBelongsToThisCard(hceCard.getHceCard().getHceCardNo()) || card.getCardId().equals(hceCard.getHceCard().getTroyHceCardId()))) {
                    hceCard.setSelriVoCard(card);
                    matched = true;
                }
                if (matched) {
                    toBeRemoved = false;
                    // The marker is keyed by the entry's card number, the card scheme and the card
                    // id. Removing it stops refreshSelectedCardView from showing a spinner for
                    // that card.
                    HCEProgressCardModel model = new HCEProgressCardModel(hceCard.getCardNo(), card.getCardScheme(), card.getCardId());
                    SessionManager.getInstance(getContext()).removeCard(model);
                }
            }
            if (toBeRemoved) {
                // Loading is shown before each delete; the receiver's onDeleteCardSucceeded or
                // onDeleteCardFailed hides it again.
                cardViewModel.showLoading();
                manager.deleteCard(getContext(), card);
            }
        }
        // The selection is republished and redrawn only when there are entries. An empty list
        // leaves the view as it was.
        if (hceCardDtos != null && hceCardDtos.size() > 0) {
            publishSelectedPaymentCard();
            refreshSelectedCardView();
        }
    }

    public final void publishSelectedPaymentCard() {
        // An index of -1, a null list or an index past the end leaves the shared selectedCard
        // unchanged. For example, with three cards, selectedIndex 3 publishes nothing.
        if (selectedIndex != -1 && paymentCards != null && selectedIndex < paymentCards.size()) {
            // walletViewModel is obtained from the activity, so other screens of the same activity
            // observe this selection.
            walletViewModel.selectedCard.setValue((PaymentBaseCardDTO) paymentCards.get(selectedIndex));
        }
    }

    /**
     * Has no bounds check. With selectedIndex at -1, List.get throws IndexOutOfBoundsException, so
     * callers need a selected page first.
     */
    public final CardForHceDTO getSelectedCardDto() {
        return hceCardDtos.get(selectedIndex);
    }

    /**
     * Matches only by HCE PAN; card id and Troy id are ignored. The first matching entry wins.
     * Returns null for a null card or when no entry matches.
     */
    public final CardForHceDTO findDtoForCard(SelriVoCard manageableCard) {
        if (manageableCard != null) {
            for (CardForHceDTO hceCardDto : hceCardDtos) {
                if (hceCardDto.getHceCard() != null && manageableCard.hcePanBelongsToThisCard(hceCardDto.getHceCard().getHceCardNo())) {
                    return hceCardDto;
                }
            }
        }
        return null;
    }

    /**
     * With closeActivity true, the host activity is finished once the user confirms. The
     * onCreateView checks use this to leave the screen.
     */
    public final void showErrorDialog(String message, final boolean closeActivity) {
        DialogUtils.showInfoDialog(getContext(), message, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (closeActivity) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Redraws the switches and texts for the selected card. "Active" means a SelriVo card is
     * attached to its entry. Does nothing while no page is selected.
     */
    public final void refreshSelectedCardView() {
        // The same guard as publishSelectedPaymentCard but against hceCardDtos, so the method is a
        // no-op until a page has been selected.
        if (selectedIndex != -1 && selectedIndex < hceCardDtos.size()) {
            CardForHceDTO hceCardDto = getSelectedCardDto();
            boolean isActive = hceCardDto.getSelriVoCard() != null;
            binding.firstSwitch.setVisibility(View.VISIBLE);
            HCEProgressCardModel progressCardModel = new HCEProgressCardModel();
            progressCardModel.setCardNo(hceCardDto.getCardNo());
            progressCardModel.setSelriVoCardValues(hceCardDto.getSelriVoCard());
            // A card still marked in progress in the session shows a spinning switch. Only when no
            // marker is pending does the switch show whether a SelriVo card is attached.
            boolean addedAtFirstSwitch = SessionManager.getInstance(getContext()).containsCard(progressCardModel);
            if (addedAtFirstSwitch) {
                binding.firstSwitch.setLoading(true);
            } else {
                binding.firstSwitch.setLoading(false);
                binding.firstSwitch.setCheckedSilent(isActive);
            }
            // The brand check ignores case. Only troy and discover cards show the detail section.
            boolean isTroyCard = "troy".equalsIgnoreCase(hceCardDto.getCardBrand()) || "discover".equalsIgnoreCase(hceCardDto.getCardBrand());
            binding.detailLayout.setVisibility(isTroyCard ? View.VISIBLE : View.GONE);
            binding.detailText.setVisibility(isTroyCard ? View.VISIBLE : View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerText.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(isActive ? View.VISIBLE : View.GONE);
            if (isActive) {
                // With one card or none in the SDK manager, the second switch stays hidden, even
                // for an active card.
                int cardCount = SelriVoContainer.getCardManager().getCardCount(getContext());
                if (cardCount > 1) {
                    binding.secondSwitch.setVisibility(View.VISIBLE);
                    // It reuses the first switch's progress state, so both switches spin together
                    // while the card is in progress.
                    if (addedAtFirstSwitch) {
                        binding.secondSwitch.setLoading(true);
                    } else {
                        binding.secondSwitch.setLoading(false);
                        boolean isDefault = hceCardDto.getSelriVoCard().isDefaultCard();
                        binding.secondSwitch.setCheckedSilent(isDefault);
                    }
                } else {
                    binding.secondSwitch.setVisibility(View.GONE);
                }
                // The backend HCE card number wins when it is non-empty. Otherwise the SDK's
                // displayable digits are used.
                String pan = hceCardDto.getSelriVoCard().getDisplayablePanDigits();
                if (hceCardDto.getHceCard() != null && CommonUtilities.isNotEmpty(hceCardDto.getHceCard().getHceCardNo())) {
                    pan = hceCardDto.getHceCard().getHceCardNo();
                }
                String formattedPan = null;
                if (pan != null) {
                    // A four-character value, such as "1234", is masked and then formatted. A
                    // longer value is treated as an already masked PAN. A null value or one
                    // shorter than four leaves formattedPan null, and the header is hidden.
                    if (pan.length() == 4) {
                        formattedPan = CardUtils.formatCardNumber(CardUtils.maskPan(pan));
                    } else if (pan.length() > 4) {
                        formattedPan = CardUtils.formatMaskedPan(pan);
                    }
                }
                if (formattedPan != null) {
                    // The formatted number goes to the view model, not straight to a view.
                    cardViewModel.addCardMessage.setValue(formattedPan);
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            } else {
                binding.secondSwitch.setVisibility(View.GONE);
            }
            // On every refresh the header text is hidden and any activation message is cleared,
            // whatever the card's state.
            binding.headerText.setVisibility(View.GONE);
            cardViewModel.activationMessage.setValue(null);
        }
    }

    public final void saveDefaultCardImage(CardForHceDTO hceCard) {
        if (hceCard != null) {
            // The image data keeps only the last four characters of the card number. A card number
            // shorter than four characters makes substring throw.
            CardImageData cardImageData = new CardImageData(hceCard.getCardType(), hceCard.getCardBrand(), hceCard.getClubCode(), hceCard.getProductNo(), hceCard.getCardNo().substring(hceCard.getCardNo().length() - 4));
            Context context = getContext();
            String cardImageInfo = GsonUtil.getGson().toJson(cardImageData);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("WALLET_DEFAULT_CARD_LOCAL_IMAGE", cardImageInfo);
            // commit writes synchronously before returning. Its boolean result is not checked.
            editor.commit();
        }
    }

    public final void logMessage(String message) {
        // Safe to call before onCreateView has created the view model; the message is then
        // dropped.
        if (cardViewModel != null) {
            cardViewModel.log(message);
        }
    }

    public final void provisionSelectedCard() {
        // selectedIndex must point at a valid page in both lists, because both are read without
        // checks.
        PaymentBaseCardDTO paymentBaseCard = (PaymentBaseCardDTO) paymentCards.get(selectedIndex);
        CardForHceDTO hceCardDto = getSelectedCardDto();
        // The activation reminder count goes back to zero each time provisioning starts.
        HCEUtils.setActivationReminderCount(getContext(), 0);
        // Loading stays visible until a failure path here hides it or a CardEventReceiver handler
        // does.
        cardViewModel.showLoading();
        // A switch on a String compares with equals, so brand matching here is case-sensitive,
        // unlike the ignore-case check in refreshSelectedCardView.
        switch (paymentBaseCard.getCardBrand()) {
            case "mastercard":
            case "maestro":
                // When the SDK is not yet activated for this scheme, a PK certificate is fetched
                // first. PkCertificateCallback reports through the listener, and only onSuccess
                // goes on to addCardToWallet.
                if (!SelriVoContainer.getActivationManager().isMCActivated()) {
                    HceViewModel.ActivationResultListener activationListener = new HceViewModel.ActivationResultListener() {
                        @Override
                        public void onSuccess() {
                            Context context = getContext();
                            String cifInfo = SessionManager.getInstance(getContext()).paymentConfig.getCifNoEncrypted();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            // The stored encrypted CIF is compared in onCreateView. A later
                            // session for a different customer resets the wallet.
                            editor.putString("WALLET_CIF_INFO", cifInfo);
                            editor.commit();
                            // Reads the selectedIndex field when the callback runs, not the value
                            // it had when the request was posted.
                            addCardToWallet(selectedIndex, SelriVoWalletScheme.MASTERCARD);
                        }

                        @Override
                        public void onFailure() {
                            refreshSelectedCardView();
                            cardViewModel.hideLoading();
                            showErrorDialog(getContext().getString(2131822956), false);
                        }
                    };
                    cardViewModel.log("Posting getPkCertificate request ...");
                    cardViewModel.enqueue2(cardViewModel.storage.getOfferService().getPKCertificate(), false, new PkCertificateCallback(cardViewModel, getContext(), SelriVoWalletScheme.MASTERCARD, activationListener));
                } else {
                    addCardToWallet(selectedIndex, SelriVoWalletScheme.MASTERCARD);
                }
                break;
            case "visa":
                // The same flow as the mastercard branch, with the VISA scheme and its activation
                // flag.
                if (!SelriVoContainer.getActivationManager().isVisaActivated()) {
                    HceViewModel.ActivationResultListener activationListener = new HceViewModel.ActivationResultListener() {
                        @Override
                        public void onSuccess() {
                            Context context = getContext();
                            String cifInfo = SessionManager.getInstance(getContext()).paymentConfig.getCifNoEncrypted();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.putString("WALLET_CIF_INFO", cifInfo);
                            editor.commit();
                            addCardToWallet(selectedIndex, SelriVoWalletScheme.VISA);
                        }

                        @Override
                        public void onFailure() {
                            refreshSelectedCardView();
                            cardViewModel.hideLoading();
                            showErrorDialog(getContext().getString(2131822956), false);
                        }
                    };
                    cardViewModel.log("Posting getPkCertificate request ...");
                    cardViewModel.enqueue2(cardViewModel.storage.getOfferService().getPKCertificate(), false, new PkCertificateCallback(cardViewModel, getContext(), SelriVoWalletScheme.VISA, activationListener));
                } else {
                    addCardToWallet(selectedIndex, SelriVoWalletScheme.VISA);
                }
                break;
            case "troy":
            case "discover":
                // Troy and discover need troyHceActive to be true. A null or false value goes
                // straight to handleProvisionError.
                if (cardViewModel.troyHceActive.getValue() != null) {
                    if (cardViewModel.troyHceActive.getValue()) {
                        try {
                            // The result arrives through SelriVoCallbackAdapter, which holds this
                            // fragment and the selected entry.
                            SelriVoContainer.getActivationManager().activateTroyWallet(getContext(), new SelriVoCallbackAdapter(this, hceCardDto));
                        } catch (Exception e) {
                            // The exception is wrapped with an "HCE_TROY" message before it is
                            // recorded in Crashlytics, and then the common error path runs.
                            FirebaseCrashlytics.getInstance().recordException(new Exception("HCE_TROY", e));
                            handleProvisionError();
                        }
                    } else {
                        handleProvisionError();
                    }
                } else {
                    handleProvisionError();
                }
                break;
        }
    }

    /**
     * The selectedIndex parameter shadows the field. The request carries the parameter, while
     * getSelectedCardDto reads the field.
     */
    public final void addCardToWallet(int selectedIndex, SelriVoWalletScheme scheme) {
        String provisioningAppId;
        if (scheme == SelriVoWalletScheme.MASTERCARD) {
            // Any scheme other than MASTERCARD uses the visa payment app instance id. The shown
            // callers pass only MASTERCARD or VISA.
            provisioningAppId = SelriVoContainer.getActivationManager().getMCPaymentAppInstanceId();
        } else {
            provisioningAppId = SelriVoContainer.getActivationManager().getVisaPaymentAppInstanceId();
        }
        CardForHceDTO hceCard = getSelectedCardDto();
        // The action carries the screen, the card and its scheme back to AddCardCallback.
        AddCardAction addCardListener = new AddCardAction(this, hceCard, scheme);
        DigitizeRequestDTO request = new DigitizeRequestDTO();
        request.setSelectedCardIndex(selectedIndex);
        request.setPaymentAppInstanceId(provisioningAppId);
        request.setSdkVersion(SelriVoContainer.getSelriVoVersion());
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent(6);
        cardViewModel.log("Posting addCardToWallet Request... paymentAppInstanceId[" + provisioningAppId + "]");
        // The digitize result is handled by AddCardCallback, which hands it to addCardListener.
        cardViewModel.enqueue2(cardViewModel.storage.getOfferService().digitize(request), false, new AddCardCallback(cardViewModel, addCardListener));
    }

    /**
     * The HCE document asks for no agreement (ChangeObserver kind 1): provisioning of the selected
     * card goes on at once.
     */
    public final void continueWithoutDocument() {
        provisionSelectedCard();
    }

    public final void handleProvisionError() {
        // Redraws first, so the switches go back to the card's real state before the dialog
        // appears.
        refreshSelectedCardView();
        showErrorDialog(getString(2131822956), false);
        cardViewModel.hideLoading();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same true flag enables back navigation and pager overlap, and makes each check
        // dialog below close the activity.
        final boolean granted = true;
        setBackEnabled(granted);
        binding = BindingInflater.inflate(inflater, 2131493195, container, false, this);
        walletViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        // This view model is scoped to the fragment, unlike walletViewModel, which comes from the
        // activity.
        cardViewModel = new ViewModelProvider(this).get(HceViewModel.class);
        active = false;
        LoginState loginState = SessionManager.loginStateLiveData.getValue();
        binding.setViewModel(walletViewModel);
        binding.setPresenter(cardViewModel);
        SessionManager session = SessionManager.getInstance(getContext());
        String accessToken = session.accessToken;
        accessToken = accessToken != null ? accessToken : "750";
        binding.footerText.setText(MessageFormat.format(getString(2131822926), accessToken));
        setTitle(getString(2131822921));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // The checks run in order: logged in, cipher not blocked, SDK eligible. The first one that
        // fails shows a closing dialog, and every step below is skipped, including the observers
        // and the pager.
        Boolean loggedIn = SessionManager.loggedInLiveData.getValue();
        if (loggedIn == null || !loggedIn) {
            showErrorDialog(getString(2131822946), granted);
        } else {
            if (CipherState.isBlocked()) {
                showErrorDialog(getString(2131822957), granted);
            } else {
                if (!SelriVoContainer.isEligible(getContext())) {
                    showErrorDialog(getString(2131822933), granted);
                } else {
                    SelriVoEligibilityCheckResult result = SelriVoContainer.eligibilityCheck(getContext());
                    // NFC being off only prompts the user; setup goes on whatever they answer.
                    if (result == SelriVoEligibilityCheckResult.NFC_IS_NOT_ENABLED) {
                        DialogUtils.showConfirmDialog(getContext(), null, getString(2131822934), getString(2131821292), getString(2131821332), new NoOpConfirmListener(), new NfcSettingsCancelListener(this));
                    }
                    // Asks the system, through the NFC card emulation change-default action, to
                    // make HCEService the default app for the "payment" category. The request code
                    // is 1.
                    if (!SelriVoContainer.isDefaultAppForContactlessPayment(getContext(), HCEService.class)) {
                        Intent intent = new Intent("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT");
                        intent.putExtra("component", new ComponentName(getContext(), HCEService.class));
                        intent.putExtra("category", "payment");
                        startActivityForResult(intent, 1);
                    }
                    // Leaving this block early skips the wallet status request; the observers below are still set up.
                    walletStatus:
                    {
                        // The SDK is initialized only when needed. A null activity or an init
                        // exception shows a closing dialog and skips the status request.
                        if (!SelriVoContainer.isInitialized()) {
                            try {
                                if (getActivity() == null) {
                                    logMessage("Manage Wallet Status->Activity Null");
                                    showErrorDialog(getString(2131822956), granted);
                                    break walletStatus;
                                }
                                SelriVoHelper.initSelriVo();
                            } catch (Exception e) {
                                logMessage("Manage Wallet Status->SelriVo Init Exception?");
                                showErrorDialog(getString(2131822956), granted);
                                break walletStatus;
                            }
                        }
                        String deviceToken = SessionManager.getInstance(getContext()).getDeviceToken();
                        // Without a device token, the wallet status request is not posted and its
                        // observer is not registered.
                        if (CommonUtilities.isNullOrEmpty(deviceToken)) {
                            logMessage("Manage Wallet Status->No Token");
                            showErrorDialog(getString(2131822944), granted);
                        } else {
                            String cifInfo = HCEUtils.getPreferenceString(getContext(), "WALLET_CIF_INFO");
                            // A stored CIF that differs from the current customer's wipes the
                            // wallet before the status query. With no stored CIF, nothing is
                            // reset.
                            if (cifInfo != null && !cifInfo.equals(SessionManager.getInstance(getContext()).paymentConfig.getCifNoEncrypted())) {
                                try {
                                    HCEUtils.resetWallet(getActivity().getApplicationContext());
                                } catch (Exception e) {
                                    ErrorLogger.reportIfEnabled(e);
                                    logMessage("Manage Wallet Status->Reset SDK for Different Customer Failed");
                                    showErrorDialog(getString(2131822956), granted);
                                    break walletStatus;
                                }
                            }
                            IsWalletActiveRequestDTO request = new IsWalletActiveRequestDTO();
                            // Both payment app instance ids are sent. WalletActiveCallback handles
                            // the reply, and the walletActiveChecked observer reacts to it.
                            request.setVisaWalletId(SelriVoContainer.getActivationManager().getVisaPaymentAppInstanceId());
                            request.setMcWalletId(SelriVoContainer.getActivationManager().getMCPaymentAppInstanceId());
                            cardViewModel.showLoading();
                            cardViewModel.log("Post request if wallets are active request->vWalletId[" + request.getVisaWalletId() + "]_mcWalletId[" + request.getMcWalletId() + "]");
                            cardViewModel.enqueue2(cardViewModel.storage.getOfferService().isWalletActive(request), false, new WalletActiveCallback(cardViewModel, request));
                            cardViewModel.walletActiveChecked.observe(getViewLifecycleOwner(), new ValueChangeObserver(this, 2));
                        }
                    }
                    // These observers are bound to the view lifecycle, so they are removed when
                    // the view is destroyed and added again on the next onCreateView.
                    cardViewModel.activationInProgress.observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 5));
                    cardViewModel.cardAdded.observe(getViewLifecycleOwner(), new ValidationObserver(this, 2));
                    cardViewModel.hceDocument.observe(getViewLifecycleOwner(), new ChangeObserver(this, 1));
                    walletViewModel.screenEvent.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 4));
                    cardViewModel.statusResponse.observe(getViewLifecycleOwner(), new CardAuthObserver(this));
                    // The app bar listener, the behaviour and the drag callback all get this
                    // fragment, so scrolling and dragging can depend on its state.
                    binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
                    layoutParams.setBehavior(new ManageableCoordinatorAppbarBehaviour());
                    ((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new AppBarDragGate(this));
                    binding.pagerContainer.setOverlapEnabled(granted);
                    CardPagerAdapter adapter = new CardPagerAdapter(getChildFragmentManager());
                    // The adapter holds the paymentCards reference as it is at this moment.
                    adapter.cards = paymentCards;
                    adapter.mobilePayment = true;
                    pagerAdapter = adapter;
                    binding.viewPager.setAdapter(adapter);
                    // Page changes go through CardPageChangeListener, which updates selectedIndex
                    // and redraws.
                    binding.viewPager.addOnPageChangeListener(new CardPageChangeListener(this));
                    if (binding.viewPager != null) {
                        ViewPagerTransform vT = new ViewPagerTransform();
                        // Neighbouring pages are drawn 30% smaller and shifted 250 to the left,
                        // with no vertical shift and no rotation.
                        vT.scaleFactor = 0.3f;
                        vT.translationX = -250;
                        vT.translationY = 0;
                        vT.rotation = 0;
                        // false keeps the normal first-to-last drawing order for the pages.
                        binding.viewPager.setPageTransformer(false, vT);
                    }
                }
            }
        }
        // Reached on every path through the checks above, so the receiver is registered even when
        // the screen is about to close.
        cardEventReceiver.register(getContext());
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores the static flag that onCreateView cleared, then unregisters the receiver
        // registered there.
        active = true;
        cardEventReceiver.unregister(getContext());
    }

    public final void setDefaultCard(CardForHceDTO cardForHceDTO) {
        // A null entry passes a null card to the manager; saveDefaultCardImage then skips the null
        // entry.
        setDefaultSelriVoCard(cardForHceDTO == null ? null : cardForHceDTO.getSelriVoCard());
        saveDefaultCardImage(cardForHceDTO);
    }

    /**
     * The int argument is ignored. The lint suppression covers the non-default fragment
     * constructor.
     */
    @SuppressLint("ValidFragment")
    public CardSelectionFragment(int i) {}

    /**
     * Handles SelriVo card manager results. Every handler returns true.
     */
    public final class CardEventReceiver extends SelriVoCardManagerEventReceiver {
        @Override
        public final boolean onProvisionSucceeded(SelriVoCard selriVoCard) {
            if (selriVoCard != null) {
                logMessage("provisionSucceeded cardId:" + selriVoCard.getCardId() + ", cardScheme:" + selriVoCard.getCardScheme());
            }
            SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
            // Activates the card before anything else. If the manager then holds exactly one card,
            // that card becomes the default.
            cardManager.activateCard(selriVoCard);
            boolean isDefault = cardManager.getCardCount(getContext()) == 1;
            if (isDefault) {
                setDefaultSelriVoCard(selriVoCard);
            }
            // The SDK helper is asked to replenish the new card when its credit is low.
            SelriVoHelper.replenishIfLow(selriVoCard);
            // A Troy card is attached to the currently selected entry, not found by PAN. The
            // backend is then told of its Troy HCE id, together with the selected index.
            if (selriVoCard.getCardScheme() == SelriVoWalletScheme.TROY) {
                CardForHceDTO hceCard = getSelectedCardDto();
                hceCard.setSelriVoCard(selriVoCard);
                // informListener carries this receiver, the entry, the new card and the manager to
                // InformHceCardCallback.
                CardDeleteArgs informListener = new CardDeleteArgs(this, hceCard, selriVoCard, cardManager);
                InformHceCardRequestDTO request = new InformHceCardRequestDTO();
                request.setTroyHceCardId(selriVoCard.getCardId());
                request.setSelectedCardIndex(selectedIndex);
                cardViewModel.showLoading();
                cardViewModel.log("Posting informHceCard request");
                cardViewModel.enqueue2(cardViewModel.storage.getOfferService().informTroyHceCard(request), false, new InformHceCardCallback(cardViewModel, informListener));
            } else {
                // For other schemes, the entry is found by HCE PAN. With no match, nothing is
                // attached and no marker is cleared, but the view is still redrawn.
                CardForHceDTO hceCard = findDtoForCard(selriVoCard);
                if (hceCard != null) {
                    hceCard.setSelriVoCard(selriVoCard);
                    if (isDefault) {
                        saveDefaultCardImage(hceCard);
                    }
                    // Clearing the progress marker lets refreshSelectedCardView show the switch
                    // state instead of a spinner.
                    HCEProgressCardModel model = new HCEProgressCardModel(hceCard.getCardNo(), selriVoCard.getCardScheme(), selriVoCard.getCardId());
                    SessionManager.getInstance(getContext()).removeCard(model);
                }
            }
            refreshSelectedCardView();
            cardViewModel.hideLoading();
            return true;
        }

        @Override
        public final boolean onProvisionFailed(SelriVoWalletScheme scheme, String cardId, String aid, String errorCode, Exception e) {
            logMessage("provisionFailed cardId:" + cardId + ", cardScheme:" + scheme + ", errorMessage:" + errorCode);
            // For a non-MASTERCARD scheme, only the marker for this card id is removed. For
            // MASTERCARD, every marker of that scheme is removed.
            if (scheme != SelriVoWalletScheme.MASTERCARD) {
                SessionManager.getInstance(getContext()).removeCard(new HCEProgressCardModel(null, scheme, cardId));
            } else {
                SessionManager.getInstance(getContext()).removeCardsByScheme(scheme);
            }
            refreshSelectedCardView();
            cardViewModel.hideLoading();
            return true;
        }

        @Override
        public final boolean onReplenishSucceeded(SelriVoCard selriVoCard, int credit) {
            return true;
        }

        @Override
        public final boolean onReplenishFailed(SelriVoCard selriVoCard, String aid, String s, Exception e) {
            return true;
        }

        @Override
        public final boolean onDeleteCardSucceeded(SelriVoWalletScheme scheme, String cardId) {
            logMessage("onDeleteCardSucceeded cardId:" + cardId + ", cardScheme:" + scheme);
            CardForHceDTO hceCard = getSelectedCardDto();
            if (scheme == SelriVoWalletScheme.TROY) {
                // For Troy the backend is also told of the deletion. Only its onFailure acts,
                // repeating the default card checks against the manager's cards at that moment.
                cardViewModel.deleteHceCard(cardId, selectedIndex, null, new HceViewModel.DeleteCardListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                        SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
                        List<SelriVoCard> cards = cardManager.getCards(getContext());
                        // After a deletion, a single remaining card becomes the default and its
                        // image is saved.
                        if (cards.size() == 1) {
                            SelriVoCard selriVoCard = cards.get(0);
                            getOuter().setDefaultSelriVoCard(selriVoCard);
                            CardForHceDTO cardForHceDTO = getOuter().findDtoForCard(selriVoCard);
                            getOuter().saveDefaultCardImage(cardForHceDTO);
                        } else if (cards.size() > 1) {
                            SelriVoCard defaultCard = cardManager.getDefaultCard(getContext());
                            if (defaultCard == null) {
                                getOuter().showErrorDialog(getOuter().getString(2131822947), false);
                            }
                        }
                    }
                });
            }
            SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
            List<SelriVoCard> cards = cardManager.getCards(getContext());
            // One remaining card becomes the default and its image is stored. More than one card
            // with no default shows a non-closing dialog. With no cards left, nothing happens.
            if (cards.size() == 1) {
                SelriVoCard selriVoCard = cards.get(0);
                final CardSelectionFragment outer = getOuter();
                outer.setDefaultSelriVoCard(selriVoCard);
                CardForHceDTO cardForHceDTO = getOuter().findDtoForCard(selriVoCard);
                getOuter().saveDefaultCardImage(cardForHceDTO);
            } else if (cards.size() > 1) {
                SelriVoCard defaultCard = cardManager.getDefaultCard(getContext());
                if (defaultCard == null) {
                    showErrorDialog(getString(2131822947), false);
                }
            }
            hceCard.setSelriVoCard(null);
            // The sync redraws the view when there are entries, and deletes any manager card that
            // no longer matches an entry.
            syncCardsWithManager();
            cardViewModel.hideLoading();
            return true;
        }

        @Override
        public final boolean onDeleteCardFailed(SelriVoCard selriVoCard, String cardId, String s1, Exception e) {
            // A failed delete keeps the entry's card attached. The view is redrawn so the switch
            // shows that state again.
            logMessage("onDeleteCardFailed errorMessage:" + s1);
            refreshSelectedCardView();
            cardViewModel.hideLoading();
            return true;
        }

        /**
         * Gives the anonymous DeleteCardListener a way to reach the enclosing fragment.
         */
        final CardSelectionFragment getOuter() {
            return CardSelectionFragment.this;
        }
    }

}
