/*
 * Shows a selectable list of payment destinations. In mode 0 these are the user's cards, grouped
 * into credit, debit and prepaid sections and followed by optional Masterpass rows; in mode 1 they
 * are DebitAccount entries. Callers build it through one of the two factories and set public
 * fields such as mode, cardListener, sectionListener and masterpassPicker before the view is
 * created. onCreateView builds the rows, maps the preselected card to its row position, attaches a
 * PaymentDestinationAdapter and schedules a delayed scroll. Taps go through CardItemClickListener
 * to the registered callback. A long countdown, cancelled in onDestroyView, shows an expiry dialog
 * that finishes the activity.
 */
package payment.qr;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.CardNavigationRoutes.ScreenId;
import app.binding.amount.PaymentUtils;
import app.card.DebitAccount;
import app.databinding.RecyclerBindingBase;
import app.flow.LoginState;
import app.state.SessionManager;
import inflate.BindingInflater;
import startup.AppInitializer;
import wallet.payment.ui.PaymentDestinationAdapter;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.view.SlowLinearLayoutManager;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.MasterpassPaymentPickerDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class PaymentCardSelectionFragment extends NavigableFragment {

    /**
     * Invoked by CardItemClickListener in mode 0 with the built destination, the raw card it came
     * from and the tapped position.
     */
    public interface CardCallback {
        void onCardSelected(PaymentQRDestinationDTO selectedCard, PaymentBaseCardDTO selectedTestPick, Integer selectedIndex);
    }

    /**
     * Invoked in account mode with the destination built from the tapped account and its position.
     */
    public interface DestinationCallback {
        void onDestinationSelected(PaymentQRDestinationDTO destinationDTO, Integer selectedIndex);
    }

    public interface MasterpassCardHolder {
    }

    public CardCallback cardListener;
    public DestinationCallback sectionListener;

    /**
     * Raw cards in caller order. Each element's class must match its card type code, because rows
     * are built by casting on that code.
     */
    public List<PaymentBaseCardDTO> paymentCards;
    /**
     * Source of account rows; null yields an empty account list.
     */
    public List<DebitAccount> accounts;
    /**
     * Captured from the session by both factories; CardItemClickListener fills it lazily when
     * null, and the adapter receives it.
     */
    public Boolean loggedIn;
    public PaymentDestinationAdapter adapter;
    /**
     * Row to scroll to when nothing is selected; cleared in card mode when selectedIndex is set.
     */
    public Integer scrollIndex = null;
    /**
     * Passed in as a position among card rows without headers; onCreateView rewrites it in place
     * into a row position that counts headers.
     */
    public Integer selectedIndex = null;

    public MasterpassCardHolder finishListener;
    /**
     * 0 shows card rows and 1 shows account rows; any other value leaves the adapter without items
     * and drops the selection.
     */
    public int mode = 0;
    /**
     * Must be non-null before onCreateView runs; both factories assign one.
     */
    public MasterpassPaymentPickerDTO masterpassPicker;
    /**
     * Defaults to true; only newInstanceWithCards sets it false, which makes getAppConfig return
     * null.
     */
    public Boolean qrCodePayment = true;

    /**
     * Created in onCreateView and cancelled in onDestroyView.
     */
    private CountDownTimer expiryTimer;

    public PaymentCardSelectionFragment() {
        AppInitializer.ensureInitialized();
    }

    /**
     * Card-only setup with no accounts or scroll target, and qrCodePayment set to false. The raw
     * list is stored unchecked, so every element must be a PaymentBaseCardDTO or later iteration
     * throws.
     */
    public static PaymentCardSelectionFragment newInstanceWithCards(Integer selectedIndex, List paymentCards) {
        Boolean qrCodePayment = false;
        PaymentCardSelectionFragment fragment = new PaymentCardSelectionFragment();
        fragment.paymentCards = paymentCards;
        fragment.accounts = null;
        fragment.scrollIndex = null;
        fragment.selectedIndex = selectedIndex;
        fragment.loggedIn = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
        fragment.masterpassPicker = new MasterpassPaymentPickerDTO(false, null, null);
        fragment.qrCodePayment = qrCodePayment;
        return fragment;
    }

    /**
     * Card and account setup that leaves qrCodePayment at its default of true. Both lists are
     * stored by reference, so later changes by the caller are visible to the fragment.
     */
    public static PaymentCardSelectionFragment newInstanceWithCardsAndAccounts(ArrayList paymentCards,
                                                                               List accounts,
                                                                               Integer scrollIndex,
                                                                               Integer selectedIndex) {
        PaymentCardSelectionFragment fragment = new PaymentCardSelectionFragment();
        fragment.paymentCards = paymentCards;
        fragment.accounts = accounts;
        fragment.scrollIndex = scrollIndex;
        fragment.selectedIndex = selectedIndex;
        fragment.loggedIn = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
        fragment.masterpassPicker = new MasterpassPaymentPickerDTO(false, null, null);
        return fragment;
    }

    @Override
    public final ScreenId getAppConfig() {
        // qrCodePayment is unboxed here, so it must not be null.
        if (qrCodePayment) {
            return ScreenId.PAYMENT_WITH_QR_CODE;
        } else {
            return null;
        }
    }

    /**
     * Maps each DebitAccount field by field into a destination DTO, keeping the order of accounts
     * and adding no headers. A null accounts list gives an empty result, and a fresh list is built
     * on every call.
     */
    public final ArrayList<PaymentQRDestinationDTO> getAccountDestinations() {
        ArrayList<PaymentQRDestinationDTO> destinations = new ArrayList<>();
        if (accounts != null) {
            for (DebitAccount account : accounts) {
                PaymentQRDestinationDTO accountItem = new PaymentQRDestinationDTO();
                accountItem.setAccountName(account.getAccountName());
                accountItem.setAccountType(account.getAccountType());
                accountItem.setAccountNo(account.getAccountNo());
                accountItem.setCurr(account.getCurr());
                accountItem.setBranchCode(account.getBranchCode());
                accountItem.setBranchName(account.getBranchName());
                accountItem.setUsableBalance(account.getUsableBalance());
                accountItem.setKrmvBalance(account.getKrmvBalance());
                accountItem.setAccountCurrentBalance(account.getCurrentBalance());
                accountItem.setIban(account.getIban());
                accountItem.setAccountStatusDescr(account.getAccountStatusDescr());

                destinations.add(accountItem);
            }
        }
        return destinations;
    }

    /**
     * Groups cards into credit (M, S, V), debit (D, VD) and prepaid (Y, VY) rows in that order.
     * Each group is led by a header row only when it has cards, and other type codes, including
     * null, are left out. For cards [D, V, Y] the rows are credit header, V, debit header, D,
     * prepaid header, Y. Header titles come from getString, so the fragment must be attached.
     */
    public final ArrayList<PaymentQRDestinationDTO> getCardDestinations() {
        ArrayList<PaymentQRDestinationDTO> destinations = new ArrayList<>();
        if (paymentCards != null) {
            ArrayList<PaymentQRDestinationDTO> creditSection = new ArrayList<>();
            List creditCardTypes = Arrays.asList("M", "S", "V");
            for (PaymentBaseCardDTO card : paymentCards) {
                // contains compares with String.equals, so type codes match exactly and
                // case-sensitively.
                if (creditCardTypes.contains(card.getCardType())) {
                    PaymentQRDestinationDTO creditSectionItem = new PaymentQRDestinationDTO();
                    creditSectionItem.setCardNo(card.getCardNo());
                    creditSectionItem.setClubName(card.getClubName());
                    creditSectionItem.setProductNo(card.getProductNo());
                    creditSectionItem.setCardType(card.getCardType());
                    creditSectionItem.setClubCode(card.getClubCode());
                    if (((PaymentCreditCardDTO) card).getStatementIssueDate() != null) {
                        Calendar c2 = new GregorianCalendar();
                        c2.setTime(((PaymentCreditCardDTO) card).getStatementIssueDate());
                        // A year of 1900 is treated as no statement date, the same as in
                        // CardItemClickListener.
                        if (c2.get(Calendar.YEAR) == 1900) {
                            creditSectionItem.setStatementIssueDate(null);
                        } else {
                            creditSectionItem.setStatementIssueDate(DateFormatType.ddMMyyyyDelimiterWithSlash.format(((PaymentCreditCardDTO) card).getStatementIssueDate()));
                        }
                    } else {
                        creditSectionItem.setStatementIssueDate(null);
                    }
                    // Virtual cards store the limit as the digital card limit; other credit cards
                    // store it as the card limit.
                    if (PaymentUtils.isVirtualCardType(card.getCardType())) {
                        creditSectionItem.setAvailableDigitalCardLimit(((PaymentCreditCardDTO) card).getAvailableCardLimit());
                    } else {
                        creditSectionItem.setAvailableCardLimit(((PaymentCreditCardDTO) card).getAvailableCardLimit());
                    }

                    creditSection.add(creditSectionItem);
                }
            }

            if (!creditSection.isEmpty()) {
                // Add credit section header to results
                PaymentQRDestinationDTO creditCardSection = new PaymentQRDestinationDTO();
                creditCardSection.setSection(true);
                creditCardSection.setSectionName(getString(R.string.button_credit_card_section));
                destinations.add(creditCardSection);
                destinations.addAll(creditSection);
            }

            ArrayList<PaymentQRDestinationDTO> debitSection = new ArrayList<>();
            List debitCardTypes = Arrays.asList("D", "VD");
            for (PaymentBaseCardDTO card : paymentCards) {
                if (debitCardTypes.contains(card.getCardType())) {
                    PaymentQRDestinationDTO debitSectionItem = new PaymentQRDestinationDTO();
                    debitSectionItem.setCardNo(card.getCardNo());
                    debitSectionItem.setClubName(card.getClubName());
                    debitSectionItem.setProductNo(card.getProductNo());
                    debitSectionItem.setCardType(card.getCardType());
                    debitSectionItem.setClubCode(card.getClubCode());

                    // Debit and prepaid rows copy balances regardless of login state; loggedIn is
                    // handed to the adapter separately.
                    debitSectionItem.setAvailableBalance(((PaymentDebitCardDTO) card).getAvailableBalance());
                    debitSectionItem.setCurrentBalance(((PaymentDebitCardDTO) card).getCurrentBalance());
                    debitSectionItem.setCurrency(((PaymentDebitCardDTO) card).getCurrency());
                    debitSection.add(debitSectionItem);
                }
            }
            if (!debitSection.isEmpty()) {
                // Add debit cards section header to results
                PaymentQRDestinationDTO debitCardSection = new PaymentQRDestinationDTO();
                debitCardSection.setSection(true);
                debitCardSection.setSectionName(getString(R.string.similation_transaction_item_debit_card));
                destinations.add(debitCardSection);
                destinations.addAll(debitSection);
            }

            ArrayList<PaymentQRDestinationDTO> prepaidSection = new ArrayList<>();
            List prepaidCardTypes = Arrays.asList("Y", "VY");
            for (PaymentBaseCardDTO card : paymentCards) {
                if (prepaidCardTypes.contains(card.getCardType())) {
                    PaymentQRDestinationDTO prepaidSectionItem = new PaymentQRDestinationDTO();
                    prepaidSectionItem.setCardNo(card.getCardNo());
                    prepaidSectionItem.setClubName(card.getClubName());
                    prepaidSectionItem.setProductNo(card.getProductNo());
                    prepaidSectionItem.setCardType(card.getCardType());
                    prepaidSectionItem.setClubCode(card.getClubCode());

                    prepaidSectionItem.setPcExpiryDate(((PaymentPrepaidCardDTO) card).getExpiryDate());
                    prepaidSectionItem.setPcCurrentBalance(((PaymentPrepaidCardDTO) card).getCurrentBalance());
                    prepaidSectionItem.setCurrency(((PaymentPrepaidCardDTO) card).getCurrency());
                    prepaidSection.add(prepaidSectionItem);
                }
            }

            if (!prepaidSection.isEmpty()) {
                // Add prepaid cards section header to results
                PaymentQRDestinationDTO prepaidCardSection = new PaymentQRDestinationDTO();
                prepaidCardSection.setSection(true);
                prepaidCardSection.setSectionName(getString(R.string.prepaid_card));
                destinations.add(prepaidCardSection);
                destinations.addAll(prepaidSection);
            }
        }
        return destinations;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBindingBase binding = (RecyclerBindingBase) BindingInflater.inflate(inflater, R.layout.recycler, container, false, this);

        this.setTitle(getString(R.string.menu_list_account_get_payment));
        this.setToolbarButton(WalletToolbar.ButtonType.HELP);

        // A single countdown of 10,000,000 ms, about 2 h 47 min, whose one-second ticks do
        // nothing. It is recreated on every onCreateView, so the countdown restarts whenever the
        // view is rebuilt.
        expiryTimer = new CountDownTimer(10000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Skips the dialog when the fragment has no context; confirming the dialog
                // finishes the host activity through PaymentFinishCallback.
                if (PaymentCardSelectionFragment.this.getContext() != null) {
                    String msg = PaymentCardSelectionFragment.this.getString(R.string.alert_payment_expired_description);
                    DialogUtils.showInfoDialog(PaymentCardSelectionFragment.this.getContext(), msg, new PaymentFinishCallback(PaymentCardSelectionFragment.this));
                }
            }
        }.start();

        // Both lists are built regardless of mode; only one of them is handed to the adapter
        // below.
        ArrayList<PaymentQRDestinationDTO> accountDestinations = getAccountDestinations();
        ArrayList<PaymentQRDestinationDTO> cardDestinations = getCardDestinations();

        // Masterpass rows go after the bank card sections under a fixed header. While the card
        // list is still null a loading placeholder is shown; otherwise there is one row per
        // Masterpass card, followed by a storage-info row. Nothing is added when Masterpass cards
        // are unavailable.
        if (masterpassPicker.isMasterPassCardsAvailable() && masterpassPicker.getMasterPassCardModelList() == null) {
            PaymentQRDestinationDTO creditCardSection = new PaymentQRDestinationDTO();
            creditCardSection.setSection(true);
            creditCardSection.setSectionName("Diğer Banka Kartlarım");
            PaymentQRDestinationDTO loadingMasterPass = new PaymentQRDestinationDTO();
            loadingMasterPass.setMasterPassLoadingPlaceholder(true);
            cardDestinations.add(creditCardSection);
            cardDestinations.add(loadingMasterPass);
        } else if (masterpassPicker.isMasterPassCardsAvailable() && masterpassPicker.getMasterPassCardModelList() != null) {
            PaymentQRDestinationDTO creditCardSection = new PaymentQRDestinationDTO();
            creditCardSection.setSection(true);
            creditCardSection.setSectionName("Diğer Banka Kartlarım");
            cardDestinations.add(creditCardSection);

            for (MasterPassCardModel value : masterpassPicker.getMasterPassCardModelList()) {
                PaymentQRDestinationDTO masterPassCardSectionItem = new PaymentQRDestinationDTO();
                masterPassCardSectionItem.setMasterPassCard(true);
                masterPassCardSectionItem.setMasterPassCardModel(value);
                cardDestinations.add(masterPassCardSectionItem);
            }

            PaymentQRDestinationDTO masterpassStorageInfo = new PaymentQRDestinationDTO();
            masterpassStorageInfo.setMasterPassStorageInfoVisible(true);
            cardDestinations.add(masterpassStorageInfo);
        }

        // Converts selectedIndex from a card position into a row position by counting header rows
        // in rows 0 through selectedIndex + 1 of a freshly built card list. For cards [V, D] and
        // selectedIndex 1, rows 0 to 2 hold two headers, giving row 3, which is D.
        int sectionsBeforeCards = 0;
        if ((mode == 0) && (selectedIndex != null)) {
            // A selection takes over scrolling, so any scroll target is dropped.
            scrollIndex = null;
            sectionsBeforeCards = 0;
            for (int i = 0; i <= (selectedIndex + 1); i++) {
                if (getCardDestinations().get(i).isSection()) {
                    sectionsBeforeCards++;
                }
            }
            selectedIndex = selectedIndex + sectionsBeforeCards;
        } else {
            selectedIndex = null;
        }
        // The count can land on a header, so the index steps one row forward. For cards [V, D, Y]
        // with selectedIndex 2, rows 0 to 3 hold two headers, giving row 4, the prepaid header;
        // this step moves it to row 5, which is Y.
        if ((selectedIndex != null) && cardDestinations.get(selectedIndex).isSection()) {
            selectedIndex += 1;
        }
        CardItemClickListener cardItemListener = new CardItemClickListener(this);
        // The adapter receives the row-mapped selection, the scroll target, loggedIn, a no-op
        // callback and the Masterpass selected card index.
        adapter = new PaymentDestinationAdapter(cardItemListener, scrollIndex, selectedIndex, loggedIn, (viewType, position) -> {
        }, masterpassPicker.getSelectedMasterpassCardIndex());

        getContext();
        SlowLinearLayoutManager slowLayoutManager = new SlowLinearLayoutManager(1);
        binding.recyclerView.setLayoutManager(slowLayoutManager);
        // ViewMode is picked by ordinal, so reordering that enum's constants changes which view
        // mode each mode gets.
        if (mode == 0) {
            adapter.setItems(cardDestinations);
            adapter.viewMode = PaymentDestinationAdapter.ViewMode.values()[0];
        } else if (mode == 1) {
            adapter.setItems(accountDestinations);
            adapter.viewMode = PaymentDestinationAdapter.ViewMode.values()[1];
        }
        binding.recyclerView.setAdapter(adapter);

        // A Handler built with no Looper argument posts to the current thread, here the one
        // running onCreateView. The scroll runs one second later, a selection wins over
        // scrollIndex, and any exception is only logged.
        Handler h2 = new Handler();
        if (selectedIndex != null) {
            // selectedIndex is already mapped to a row position that includes the headers.
            int scrollPosition = selectedIndex;
            // The runnable uses the copied scrollPosition, so later changes to selectedIndex do
            // not move the target.
            h2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        layoutManager.smoothScrollToPosition(binding.recyclerView, null, scrollPosition);
                    } catch (Exception fe) {
                        Log.e("CreditCardNextPeriod", "fake drag error");
                    }
                }
            }, 1000);
        } else if (scrollIndex != null) {
            h2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        // scrollIndex is read from the field when the runnable runs, not when it
                        // is posted. If it became null meanwhile, unboxing throws inside the try
                        // and is only logged.
                        layoutManager.smoothScrollToPosition(binding.recyclerView, null, scrollIndex);
                    } catch (Exception fe) {
                        Log.e("CreditCardNextPeriod", "fake drag error");
                    }
                }
            }, 1000);
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the expiry dialog from firing for a destroyed view; the next
        // onCreateView starts a new timer from the full duration.
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
        super.onDestroyView();
    }


}
