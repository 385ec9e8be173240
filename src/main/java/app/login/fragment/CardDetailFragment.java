/*
 * Shows the settings of the card selected in an activity-wide CardDetailsViewModel and turns the
 * user's changes into service requests. bindCard fills the card view from the selected card and
 * customer profile, seeds the switch LiveData, copies contact data into detailsAdapter and obtains
 * the OrderViewModel. It runs once in onCreateView and again for each non-null profile. The
 * ecommerce, consent and OTP observers open dialogs or send requests only while the touched flag
 * from a switch touch is pending, so values written by bindCard stay quiet. The dialogs' OK and
 * cancel go to small listener classes that send the request or revert the LiveData. Edit mode,
 * toggled by the add and footer buttons, enables the switches and swallows back.
 */
package app.login.fragment;

import inflate.BindingInflater;

import app.card.CardDetails;
import app.checkout.model.ContactInfo;
import app.databinding.CreditCardListBinding;
import app.model.CustomerProfile;
import app.dalrelix.ui.EStatementInstructionFragment;
import app.support.StaticHelpers;
import app.tasks2.DimensionUtils;
import app.ixdalia.UiUtils;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;
import app.wallet.payment.OrderViewModel;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ResetCallback;
import app.wallet.ui.SettingValueCallback;
import app.ui.confirm.PaymentConfirmDialogs;
import card.application.CardApplication;
import card.application.RewardItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.model.login.model.PushDeviceStatus;

@ScreenName("Kart Takibi Detay / Kart Ayarları")
public class CardDetailFragment extends NavigableFragment {
    public CreditCardListBinding binding;
    public CardDetailsViewModel viewModel;
    public OrderViewModel orderViewModel;
    /**
     * Holds contact data for e-statement orders. bindCard fills it, it is passed to the
     * OrderViewModel factory, and it is reassigned to orderViewModel.contactInfo before each
     * order.
     */
    public final ContactInfo detailsAdapter = new ContactInfo();
    public CustomerProfile cardDetail;
    public CardApplication card;
    /**
     * Set by a touch on any of the three setting switches and cleared by the first ecommerce,
     * consent or OTP observer that sees it. Only a change that follows a touch therefore opens a
     * dialog or sends a request.
     */
    public boolean touched = false;

    @Override
    public boolean handleBack() {
        // While editing, back is consumed and nothing navigates; the user must first leave edit
        // mode with the add or footer button.
        if (viewModel.editing) {
            return true;
        }
        return super.handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CreditCardListBinding) BindingInflater.inflate(inflater, R.layout.credit_card_list, container, false, this);
        viewModel = (CardDetailsViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailsViewModel.class);
        binding.setViewModel(viewModel);
        setTitle(getString(R.string.credit_card_settings_title));
        setBackEnabled(false);
        this.card = viewModel.selectedCard;
        this.cardDetail = viewModel.customerProfile.getValue();

        // The add and footer buttons toggle edit mode in the same way.
        binding.addButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (viewModel.editing) {
                changeEditMode(0);
            } else {
                startEditing();
            }
        });

        binding.footerButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (viewModel.editing) {
                changeEditMode(0);
            } else {
                startEditing();
            }
        });

        // Marks the next switch change as made by the user
        View.OnTouchListener touchListener = (v, event) -> {
            touched = true;
            return false;
        };

        binding.autoSwitch.setOnTouchListener(touchListener);
        binding.switchView.setOnTouchListener(touchListener);
        binding.toggleSwitch.setOnTouchListener(touchListener);


        // The card event is sent on every value, including those written by bindCard; the dialog
        // appears only after a touch.
        viewModel.ecommerceEnabled.observe(getViewLifecycleOwner(), value -> {
            sendEvent(EventNames.CardEvents.buildCardEvent(2, 11));
            if (touched) {
                touched = false;
                androidx.lifecycle.MutableLiveData<Boolean> ecommerce = viewModel.ecommerceEnabled;
                String title = getString(2131820876);

                String enable = getString(R.string.credit_card_ecommerce_enabled_confirm);
                String disable = getString(R.string.credit_card_ecommerce_disabled_confirm);

                // The message follows the new value: false picks the disabled text, true the
                // enabled one. The cancel listener gets this new value and writes its negation, so
                // turning the switch on and cancelling sets it back to false. That rewrite reaches
                // this observer with touched already cleared, so no second dialog opens.
                String message = !ecommerce.getValue() ? disable : enable;

                DialogUtils.showDialogWithTitle(getContext(), title, message, new CardSettingsConfirmListener(this), new RevertToggleOnCancelListener(ecommerce, ecommerce.getValue()));
            }


        });


        viewModel.consentGiven.observe(getViewLifecycleOwner(), value -> {
            sendEvent(EventNames.CardEvents.buildCardEvent(2, 13));
            if (touched) {
                touched = false;
                // Clearing the message first does not trigger a dialog, because its observer
                // ignores null; the agreement result is handled by SettingValueCallback.
                viewModel.dialogMessage.setValue(null);
                viewModel.enqueue2(viewModel.storage.getFraudService().getAgreement(),
                        false,
                        new SettingValueCallback(viewModel));
            }
        });
        viewModel.otpRequired.observe(getViewLifecycleOwner(), value -> {
            if (touched) {
                touched = false;
                // The value is unboxed here, so the LiveData must hold one. Turning OTP on asks
                // for payment confirmation using the push device info from the profile; turning it
                // off requests the passive assistant with ResetCallback.
                if (viewModel.otpRequired.getValue()) {
                    PushDeviceStatus pushDeviceStatus = viewModel.customerProfile.getValue().getPushDeviceInfoModel();

                    PaymentConfirmDialogs.showPaymentConfirm(getContext(), pushDeviceStatus, new OtpVerificationCallback(this));
                } else {
                    viewModel.enqueue2(viewModel.storage.getFraudService().getPassiveSmartAssistant(),
                            false,
                            new ResetCallback(viewModel));
                }
            }
        });

        viewModel.channelType.observe(getViewLifecycleOwner(), (value) -> {
            // Null is skipped, which lets bindCard clear the value without a dialog. ECOMMERCE
            // shows its own warning, and every other channel the general cancellation message.
            if (value != null) {
                if (CardDetailsViewModel.ChannelType.ECOMMERCE.equals(value)) {
                    DialogUtils.showAlertDialogById(getContext(), R.string.card_channel_cancellation_ecommerce_warning, null);
                } else {
                    DialogUtils.showAlertDialogById(getContext(), R.string.card_channel_cancellation_message, null);
                }
            }
        });

        viewModel.dialogMessage.observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                // Tags are stripped before display, so "<b>Limit</b> raised" becomes "Limit
                // raised". OK sends the auto-limit request, and cancel sets consentGiven back to
                // false.
                value = value.replaceAll("<[^>]+>", "");
                DialogUtils.showDialogWithTitle(getContext(), getString(R.string.credit_card_additional_limit_message),
                        value,
                        new CardRequestConfirmListener(this),
                        new ToggleRevertCancelListener(this));
            }
        });

        viewModel.rewardItems.observe(getViewLifecycleOwner(), (value) -> {
            // A null or empty list removes the dynamic switches. A non-empty list builds them only
            // when the layout is empty, so later non-empty lists neither rebuild nor update
            // existing switches.
            if (value == null || value.isEmpty()) {
                binding.contentLayout.removeAllViews();
                return;
            }

            if (binding.contentLayout.getChildCount() == 0) {
                for (RewardItem item : viewModel.rewardItems.getValue()) {
                    WalletSwitchView switchEcommerce = new WalletSwitchView(getContext());
                    switchEcommerce.initViews();
                    switchEcommerce.applyAttributes(null);
                    switchEcommerce.setCheckedSilent(item.getStatus());
                    switchEcommerce.setText(item.getDescription());
                    // The item index tags both the wrapper and its inner switch;
                    // CardSwitchCheckedListener uses the tag to find the wrapper, so indexes must
                    // differ between items.
                    switchEcommerce.setTag(item.getIndex());
                    switchEcommerce.getSwitchView().setTag(item.getIndex());
                    switchEcommerce.setTextAppearance(R.style.WalletSwitchText);
                    // Each value is passed through dpToPx and rounded to whole pixels. setPadding
                    // takes left, top, right and bottom, so the result is 16dp left and right and
                    // 10dp top and bottom.
                    int padV = Math.round((DimensionUtils.dpToPx(getContext(), 10)));
                    int padBottom = Math.round((DimensionUtils.dpToPx(getContext(), 10)));
                    int padH = Math.round((DimensionUtils.dpToPx(getContext(), 16)));
                    int endPadding = Math.round(DimensionUtils.dpToPx(getContext(), 16));
                    switchEcommerce.setPadding(endPadding, padV, padH, padBottom);
                    switchEcommerce.setOnCheckedChangeListener(new CardSwitchCheckedListener(this));
                    binding.contentLayout.addView(switchEcommerce);

                }
            }
        });

        binding.titleText.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            sendEvent(EventNames.CardEvents.buildCardEvent(2, 12));
            // orderViewModel is assigned in bindCard, which runs before onCreateView returns, so
            // it is set by the time of a click. The card and contact info are reassigned because
            // the activity-scoped instance keeps its first constructor values.
            orderViewModel.selectedCard.setValue(viewModel.cardId);
            orderViewModel.contactInfo = detailsAdapter;
            orderViewModel.submitOrder();
            navigateTo(new EStatementInstructionFragment(), 1);
        });

        viewModel.customerProfile.observe(getViewLifecycleOwner(), (value) -> {
            // Each non-null profile rebinds the whole screen.
            if (value != null) {
                bindCard();
            }

        });

        // Binds at once with the values already held. This needs customerProfile to hold a value
        // and selectedCard to be set, since bindCard reads both without checks.
        bindCard();
        return binding.getRoot();
    }

    public void bindCard() {
        this.card = viewModel.selectedCard;
        this.cardDetail = viewModel.customerProfile.getValue();

        CardDetails cardDetails = new CardDetails();
        // Type "D" with a debit card uses the debit data; otherwise a present credit card is used,
        // taking its own card type and club name. With neither, the card view gets an empty
        // CardDetails.
        if ("D".equals(card.getCardType()) && card.getDebitCard() != null) {
            cardDetails.setMaskedCardNo(CardUtils.maskPan(card.getDebitCard().getCardId()));
            cardDetails.setEmbossName(card.getDebitCard().getEmbossName().toUpperCase());
            cardDetails.setClubCode(card.getDebitCard().getClubCode());
            cardDetails.setCardType(card.getCardType());
        } else if (card.getCreditCard() != null) {
            cardDetails.setMaskedCardNo(CardUtils.maskPan(card.getCreditCard().getCardId()));
            cardDetails.setEmbossName(card.getCreditCard().getEmbossName().toUpperCase());
            cardDetails.setClubCode(card.getCreditCard().getClubCode());
            cardDetails.setClubName(card.getCreditCard().getClubName());
            cardDetails.setCardType(card.getCreditCard().getCardType());
        }

        binding.cardView.setCreditCardView(cardDetails);


        // Both observers ignore null, so this clears earlier values without showing a dialog.
        viewModel.dialogMessage.setValue(null);
        viewModel.channelType.setValue(null);

        // Written while touched is false, so the ecommerce observer only sends its event; a null
        // flag leaves the previous value in place.
        if (cardDetail.getAuthEcommerce() != null) {
            viewModel.ecommerceEnabled.setValue(cardDetail.getAuthEcommerce());
        }

        // A deed-of-consent date hides the consent container and marks consent as given.
        if (cardDetail.getDeedOfConsentDate() != null) {
            binding.container.setVisibility(View.GONE);
            viewModel.consentGiven.setValue(true);
        } else {
            viewModel.consentGiven.setValue(false);
        }


        // Debit cards and credit cards of type "S" hide the container, list and empty layouts,
        // whatever the branches above set.
        if ("D".equals(card.getCardType()) || (card.getCreditCard() != null && "S".equals(card.getCreditCard().getCardType()))) {
            binding.container.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }


        detailsAdapter.setEmailList(cardDetail.getEmailList());
        detailsAdapter.setOrderedEmail(cardDetail.getOrderedMail());
        detailsAdapter.setPostalAddressList(cardDetail.getPostalAddressList());
        detailsAdapter.setSelectedAddressIndex(cardDetail.getSelectedAddressIndex());
        detailsAdapter.setAddressesType(cardDetail.getAddressesType());

        // Scoped to the activity, so the factory runs only when no OrderViewModel exists there
        // yet. Later bindCard calls get the existing instance, which keeps its first
        // detailsAdapter and card id.
        orderViewModel = ViewModelProviders.of(getActivity(), new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return new OrderViewModel(detailsAdapter, viewModel.cardId);
            }

            @Override
            public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(OrderViewModel.class);

        // bindCard can run many times per view, so earlier observers are removed first to keep one
        // result dialog per status change.
        orderViewModel.orderStatus.removeObservers(getViewLifecycleOwner());
        orderViewModel.orderStatus.observe(getViewLifecycleOwner(), x -> {
            // Only ORDER_ADDED counts as success; any other status shows the failure text. OK on
            // either dialog closes the activity through NavigationBackListener.
            String message = x == OrderViewModel.OrderStatus.ORDER_ADDED ? getString(R.string.credit_card_order_succeed_message) : getString(R.string.credit_card_order_fail_message);
            DialogUtils.showAlertDialog(getContext(), message, new NavigationBackListener(this));
        });
    }

    /**
     * Starts edit mode (the add and footer buttons): the setting switches take user changes, and
     * back is swallowed until edit mode is left.
     */
    public final void startEditing() {
        changeEditMode(1);
    }

    /**
     * Mode 0 leaves edit mode and locks the setting switches; any other mode enters it.
     */
    public final void changeEditMode(int mode) {
        boolean editing = mode != 0;
        viewModel.editing = editing;
        binding.autoSwitch.setEnabled(editing);
        binding.switchView.setEnabled(editing);
        binding.toggleSwitch.setEnabled(editing);
        // The reward switches in contentLayout follow the same enabled state as the three fixed
        // switches.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            binding.contentLayout.getChildAt(i).setEnabled(editing);
        }
    }

    @Override
    public void onBecameVisible(boolean firstTime) {
        super.onBecameVisible(firstTime);
        // Back stays disabled whenever the screen reappears; on a return, rather than the first
        // show, the view model state is cleared.
        setBackEnabled(false);
        if (!firstTime) {
            viewModel.clearState();
        }
    }



}
