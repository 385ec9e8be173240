/*
 * Builds a card and account picker with two tabs and a terms switch, over a view model scoped to
 * the fragment. When the view is created, it records the login state and sets the session device
 * token from it. It then takes one of two load paths: first the activation fetch, or, once
 * isRestored is set, the start activation and document fetches. The card lists and their counts
 * feed computeCardSelection, which turns the overall position in totalAmount into a group letter
 * and an index inside that group. loadAccountCard sends that index, so computeCardSelection must
 * run before it.
 */
package app.alrivan;

import app.R;
import app.creditcard.ActionClickListener;
import app.creditcard.CardAccountObserver;
import app.card.DebitAccount;
import app.databinding.PaymentMethodPickerBinding;
import app.rennefen.RenneFenObserver;
import app.flow.LoginState;
import app.state.SessionManager;
import app.viewmodels.AccountCardCallback;
import app.viewmodels.ActiveCardCallback;
import app.viewmodels.CardAndAccountCallback;
import app.viewmodels.CardManagementViewModel;
import app.viewmodels.ContractCallback;
import inflate.BindingInflater;
import app.login.fragment.NoOpConfirmListener;
import app.deeplink.CardNavigationRoutes.ScreenId;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.alrivan.models.request.EtisanAccountCardRequestModel;
import io.codevo.wallet.pay.alrivan.models.response.GetCardAndAccountResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;
import java.util.List;

public class AlriVanCardFragment extends NavigableFragment {

    public PaymentMethodPickerBinding binding;
    public CardManagementViewModel viewModel;

    public List<PaymentDebitCardDTO> debitCards;
    public List<PaymentDebitCardDTO> virtualDebitCards;
    public List<PaymentCreditCardDTO> mainCreditCards;
    public List<PaymentCreditCardDTO> supplementaryCreditCards;
    public List<PaymentCreditCardDTO> virtualCreditCards;

    /**
     * The counts start at 0 rather than null because computeCardSelection adds them as unboxed
     * ints. totalAmount is read there as the overall position across all groups.
     */
    public Integer debitCount = 0;
    public Integer virtualDebitCount = 0;
    public Integer mainCreditCount = 0;
    public Integer supplementaryCreditCount = 0;
    public Integer virtualCreditCount = 0;
    public Integer totalAmount = 0;

    public Boolean isLoggedIn;
    public PaymentBaseCardDTO selectedCard;
    public GetCardAndAccountResponseModel cardAndAccount;
    public PaymentQRDestinationDTO primaryQrDestination;
    public PaymentQRDestinationDTO secondaryQrDestination;

    public Integer selectedCardIndex;
    public String selectedCardType;

    public List<DebitAccount> cardItems;
    public ArrayList displayedCardItems;
    public List<DebitAccount> filteredCardItems;

    public Integer pendingIndex = null;
    public Integer pendingCount = null;
    /**
     * The tab index to select again when the view is recreated. At 0 no call is made, since the
     * first tab added is already selected.
     */
    public int selectionOffset = 0;

    public boolean isLoading = false;
    public boolean isFirstLoad = true;
    /**
     * Chooses the load path in onCreateView: false fetches the activation, true calls
     * loadActivationStatus.
     */
    public boolean isRestored = false;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.CAMPUS_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (PaymentMethodPickerBinding) BindingInflater.inflate(inflater, R.layout.fragment_campus_payment_activation, container, false, this);
        // Observes for this view only, so the views of an earlier visit (before the selection
        // screen or the summary) stop following the view model and calling their listeners.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setTitleRes(R.string.yapikrediapp_kampus_odeme_baslik);
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        // Scoped to the fragment rather than its view, so the view model and its loaded data
        // survive the view being rebuilt when this screen is shown again.
        viewModel = new ViewModelProvider(this).get(CardManagementViewModel.class);

        // A null login state value counts as not logged in. The device token is then set to
        // "nonsecure" for guests and cleared for logged-in users.
        isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        SessionManager.getInstance(getActivity()).deviceToken = isLoggedIn ? null : "nonsecure";

        binding.setViewModel(viewModel);

        // The order in which tabs are added fixes their indices: 0 for the first tab and 1 for the
        // second. selectionOffset refers to these indices.
        binding.tabLayout.addTab(getString(R.string.yapikrediapp_kampus_oyna_odeme_panel_gifts_kart_gelir_gider));
        binding.tabLayout.addTab(getString(R.string.yapikrediapp_carptirma_ekranlari_online_qr_islemleri));

        if (isRestored) {
            loadActivationStatus();
        } else {
            CardManagementViewModel vm = viewModel;
            // The activation result reaches the view model through ActiveCardCallback, and the
            // observer registered below reacts to activeCardLiveData.
            vm.enqueue2(vm.storage.getAlertService().getActivation(), false, new ActiveCardCallback(vm));
            // The owner is the view lifecycle, so this observer is removed together with the
            // view.
            viewModel.activeCardLiveData.observe(getViewLifecycleOwner(), new RenneFenObserver(this, 3));
        }

        viewModel.detailLiveData.observe(getViewLifecycleOwner(), new DetailObserver(this));
        binding.continueButton.setOnClickListener(new DetailSubmitListener(this));
        binding.pickerView.hostFragment = this;
        binding.pickerView.setPaymentMethodInteractionListener(new ConfirmTask(this));
        binding.tabLayout.setTabSelectionChangedListener(new TabSelectedListener(this));
        // A form shown again (back from the selection screen or the summary) opens on the tab of
        // its pick, and the account tab shows the picked account again.
        if (selectionOffset != 0) binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectionOffset));
        // A form shown again starts with the terms as taken, so only a user's check shows the
        // agreement.
        binding.switchView.setChecked(Boolean.TRUE.equals(viewModel.getTermsOfUseContractEnabled().getValue()));
        // Registered after the restored check state is set, so setting that state does not go
        // through this listener.
        binding.switchView.setOnCheckedChangeListener(new CheckChangeListener(this));
        binding.setActionClickListener(new app.dashboard.ui.ActionClickListener(7, this));
        binding.setIndexedClickListener(new plate.detail.IndexedClickListener(7, this));

        return binding.getRoot();
    }

    // Maps the overall position onto a card group (M, S, V, D, VD) and the index inside that group.
    public final void computeCardSelection() {
        // Groups are tried in the fixed order M, S, V, D, VD. A group is skipped when its list is
        // null or its count is 0. For example, with counts M=2, S=1, V=3 and totalAmount=4: 4<2
        // fails, 4<3 fails, and 4<6 holds, so the index is 4-2-1=1 and the type is "V". A position
        // past every group changes neither field, and the previous selection remains.
        if (mainCreditCards != null && mainCreditCount != 0 && totalAmount < mainCreditCount) {
            selectedCardIndex = totalAmount;
            selectedCardType = "M";
        } else if (supplementaryCreditCards != null && (supplementaryCreditCount != 0 && totalAmount < mainCreditCount + supplementaryCreditCount)) {
            selectedCardIndex = totalAmount - mainCreditCount;
            selectedCardType = "S";
        } else if (virtualCreditCards != null && (virtualCreditCount != 0 && totalAmount < mainCreditCount + supplementaryCreditCount + virtualCreditCount)) {
            selectedCardIndex = totalAmount - mainCreditCount - supplementaryCreditCount;
            selectedCardType = "V";
        } else if (debitCards != null && (debitCount != 0 && totalAmount < mainCreditCount + supplementaryCreditCount + virtualCreditCount + debitCount)) {
            selectedCardIndex = totalAmount - mainCreditCount - supplementaryCreditCount - virtualCreditCount;
            selectedCardType = "D";
        } else if (virtualDebitCards != null && (virtualDebitCount != 0 && totalAmount < mainCreditCount + supplementaryCreditCount + virtualCreditCount + debitCount + virtualDebitCount)) {
            selectedCardIndex = totalAmount - mainCreditCount - supplementaryCreditCount - virtualCreditCount - debitCount;
            selectedCardType = "VD";
        }
    }

    /**
     * Reads contractLiveData without a null check, so it must be called only after
     * ContractCallback has stored the contract.
     */
    public final void showEtisanDialog() {
        DialogUtils.showDialog(getContext(),
                getString(R.string.yapikrediapp_kampus_oyna_etisan_title),
                DialogUtils.DialogMessageType.TEXT,
                viewModel.contractLiveData.getValue().getEtisanHTML(),
                getString(R.string.yapikrediapp_generic_msg_button_ok),
                null,
                new ActionClickListener(11, this),
                null, true, false);
    }

    public final void showKvkkDialog() {
        // When cardAndAccount or its start activation model is missing, the dialog opens with
        // empty text instead of failing.
        String kvkkText = (cardAndAccount != null && cardAndAccount.getEtisanStartActivationModel() != null)
                ? cardAndAccount.getEtisanStartActivationModel().getKvkkAgreementHtmlDocument()
                : "";

        DialogUtils.showDialog(getContext(),
                getString(R.string.yapikrediapp_kampus_oyna_popup_matbu_posbil),
                DialogUtils.DialogMessageType.TEXT,
                kvkkText,
                getString(R.string.yapikrediapp_generic_msg_button_ok),
                null,
                new NoOpConfirmListener(),
                null, true, false);
    }

    /**
     * Queues the start activation and document requests one after the other. Their results land in
     * the view model through their callbacks, and only the card and account result is observed
     * here.
     */
    public final void loadActivationStatus() {
        CardManagementViewModel vm = viewModel;
        vm.enqueue2(vm.storage.getAlertService().startActivation(), false, new CardAndAccountCallback(vm));
        // The Etisan agreement's text, which the terms switch shows.
        vm.enqueue2(vm.storage.getAlertService().getDocument(), false, new ContractCallback(vm));
        // Observed with the view lifecycle as owner, so the observer is removed with the view.
        viewModel.cardAndAccountLiveData.observe(getViewLifecycleOwner(), new CardAccountObserver(9, this));
    }

    public final void loadAccountCard() {
        CardManagementViewModel vm = viewModel;
        // Sends only selectedCardIndex, the index inside the chosen group. selectedCardType is not
        // sent, and the index stays null if computeCardSelection never matched.
        EtisanAccountCardRequestModel request = new EtisanAccountCardRequestModel(selectedCardIndex);
        vm.enqueue2(vm.storage.getAlertService().changeSelectedAccount(request), false, new AccountCardCallback(vm));
    }

}
