/*
 * Turns one card limit-and-debt reply into the state object for the card's kind. onResponse
 * branches on the request's type code (M, S, V, D, VD, P or VP) and reads the matching sub-model
 * of the body. It copies that sub-model's values into freshly built LiveData holders and places
 * the holder on one field of a new CardLimitDebtSections. The sections object is keyed by the slot
 * captured when the request was made, and that slot is compared with
 * CardLimitDebtViewModel.currentSlot, which loadLimitDebt updates on every page change.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.card.CardCredentials;
import app.card.CardExpiry;
import app.card.CardLimitInfo;
import app.card.CreditCardBill;
import app.card.CreditCardLimit;
import app.card.DebitAccount;
import app.card.RoofLimitInfo;
import app.card.VirtualCardInfo;
import creditcard.LimitDebtModel;
import carddetail.CardDetailBalanceField;
import carddetail.DebtInfo;
import cardrequest.CardLimitDebtRequest;
import app.state.AppUtils;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores fetched card data in the ViewModel's response cache and pushes it to the result
 * LiveData when the fetched slot is the one currently shown by the ViewModel.
 */
public final class CardResponseCallback implements Callback<LimitDebtModel> {

    /**
     * The view model whose responses cache and whose result, type and loading LiveData this
     * callback writes.
     */
    public final CardLimitDebtViewModel viewModel;
    /**
     * The request this reply answers; its type code picks the branch in onResponse and is
     * published as the view model's type.
     */
    public final CardLimitDebtRequest request;
    /**
     * Page slot the request was made for, fixed at enqueue time, so the reply is cached and
     * compared under that slot even if the user has moved to another page.
     */
    public final int slot;

    public CardResponseCallback(CardLimitDebtViewModel viewModel, CardLimitDebtRequest request, NavigationFragment fragment, int slot) {

        this.viewModel = viewModel;
        this.request = request;
        this.slot = slot;
    }

    @Override
    public final void onResponse(Call<LimitDebtModel> call, Response<LimitDebtModel> response) {

        // A null body, which Retrofit gives for a non-success HTTP status, writes nothing, so the
        // slot stays uncached and the next loadLimitDebt for it sends a new request.
        if (response.body() != null) {

            // Only the field matching the type code is set; a type code that no branch matches
            // still caches and publishes an empty sections object.
            CardLimitDebtSections cardsModel = new CardLimitDebtSections();

            if ("M".equals(request.getType())) {

                CreditCardBill mainCardModel = response.body().getLimitDebtMainCardModel();

                // CardSummaryViewModel leaves its LiveData fields null, so each one is created
                // here before its getter is used.
                CardSummaryViewModel cardSummaryViewModel = new CardSummaryViewModel();
                cardSummaryViewModel.flagged = new MutableLiveData<>();
                cardSummaryViewModel.limit = new MutableLiveData<>();
                cardSummaryViewModel.rewards = new MutableLiveData<>();
                cardSummaryViewModel.dueAmount = new MutableLiveData<>();
                cardSummaryViewModel.availableCredit = new MutableLiveData<>();
                cardSummaryViewModel.spent = new MutableLiveData<>();
                cardSummaryViewModel.pending = new MutableLiveData<>();
                cardSummaryViewModel.cashAdvance = new MutableLiveData<>();
                cardSummaryViewModel.fees = new MutableLiveData<>();
                cardSummaryViewModel.interest = new MutableLiveData<>();
                cardSummaryViewModel.dueDate = new MutableLiveData<>();
                cardSummaryViewModel.statementPeriod = new MutableLiveData<>();
                cardSummaryViewModel.hasDebt = new MutableLiveData<>();

                Boolean isClosed = mainCardModel.getIsClosed();
                cardSummaryViewModel.getFlagged().setValue(isClosed);

                var availableLimit = mainCardModel.getAvailableLimit();
                cardSummaryViewModel.getLimit().setValue(availableLimit);

                RoofLimitInfo roofInfoModel = mainCardModel.getRoofInfoModel();
                // The roof-limit data is copied into a new RoofLimitInfo whose visible flag starts
                // false; when the reply has no roof info, only that flag is set and the other
                // fields keep their defaults.
                RoofLimitInfo rewardInfoViewModel = new RoofLimitInfo();
                rewardInfoViewModel.setRoofLimitInfoIsVisible(false);

                if (Objects.nonNull(roofInfoModel)) {
                    // The info is visible only for a roof-limit user who has used more than zero
                    // of the business limit: 250.00 used shows it, while 0 used leaves it hidden.
                    if (Boolean.TRUE.equals(roofInfoModel.getIsRoofLimitUser()) && roofInfoModel.getCustomerBusinessLimitUsed().doubleValue() > 0) {
                        rewardInfoViewModel.setRoofLimitInfoIsVisible(true);
                    }
                    rewardInfoViewModel.setIsRoofLimitUser(roofInfoModel.getIsRoofLimitUser());
                    rewardInfoViewModel.setCustomerBusinessLimitUsed(roofInfoModel.getCustomerBusinessLimitUsed());
                    rewardInfoViewModel.setCustomerIndividualLimit(roofInfoModel.getCustomerIndividualLimit());
                }
                cardSummaryViewModel.getRewards().setValue(rewardInfoViewModel);

                Date currentCutoffDate = mainCardModel.getBillDate();
                Date previousDueDate = mainCardModel.getDueDate();
                Date nextDueDate = mainCardModel.getNextBillDate();

                // DateRange is an inner class, so it is created through this summary instance;
                // startDate takes the bill date, endDate the due date and statementDate the next
                // bill date.
                CardSummaryViewModel.DateRange dateRange = cardSummaryViewModel.new DateRange();
                dateRange.startDate = currentCutoffDate;
                dateRange.endDate = previousDueDate;
                dateRange.statementDate = nextDueDate;
                cardSummaryViewModel.getStatementPeriod().setValue(dateRange);

                // The due amount shown is the card's total limit figure from the reply.
                var debtAmount = mainCardModel.getTotalLimit();
                cardSummaryViewModel.getDueAmount().setValue(debtAmount);

                //borcun tamamlanma vaxtı
                Date expectedClearDate = mainCardModel.getNextDueDate();
                cardSummaryViewModel.getDueDate().setValue(expectedClearDate);

                //başqa valyutada borc?
                boolean hasForeignDebt = mainCardModel.getForeignStmtInstructed() || mainCardModel.getHasForeignExchangeTransaction();
                cardSummaryViewModel.getHasDebt().setValue(hasForeignDebt);

                // Debt entries are sorted by numeric type: 0 goes to availableCredit, 1 to spent
                // and 2 to pending. Other types are ignored, and a later entry of the same type
                // overwrites an earlier one.
                List<DebtInfo> currentDebt = mainCardModel.getCurrentDebt();
                for (DebtInfo debt : currentDebt) {

                    if (debt.getType() == 0) {
                        cardSummaryViewModel.getAvailableCredit().setValue(debt.getAmount());
                    } else if (debt.getType() == 1) {
                        cardSummaryViewModel.getSpent().setValue(debt.getAmount());
                    } else if (debt.getType() == 2) {
                        cardSummaryViewModel.getPending().setValue(debt.getAmount());
                    }
                }

                // Balance fields follow the same scheme: type 0 goes to cashAdvance, 1 to fees and
                // 2 to interest.
                List<CardDetailBalanceField> cardDetailBalanceFieldsList = mainCardModel.getCardDetailBalanceFieldsList();
                for (CardDetailBalanceField balanceField : cardDetailBalanceFieldsList) {

                    if (balanceField.getType() == 0) {
                        cardSummaryViewModel.getCashAdvance().setValue(balanceField.getAmount());
                    } else if (balanceField.getType() == 1) {
                        cardSummaryViewModel.getFees().setValue(balanceField.getAmount());
                    } else if (balanceField.getType() == 2) {
                        cardSummaryViewModel.getInterest().setValue(balanceField.getAmount());
                    }
                }

                // Available credit and cash advance always end up non-null, falling back to zero
                // when no entry of their type came back.
                if (Objects.isNull(cardSummaryViewModel.getAvailableCredit().getValue())) {
                    cardSummaryViewModel.getAvailableCredit().setValue(BigDecimal.ZERO);
                }
                if (Objects.isNull(cardSummaryViewModel.getCashAdvance().getValue())) {
                    cardSummaryViewModel.getCashAdvance().setValue(BigDecimal.ZERO);
                }

                // Spent, pending, fees and interest are zero-filled only when hasDebt is true;
                // otherwise a missing entry leaves them null. For example, with no type-1 debt and
                // hasDebt false, spent stays null.
                if (Boolean.TRUE.equals(cardSummaryViewModel.getHasDebt().getValue())) {
                    if (Objects.isNull(cardSummaryViewModel.getSpent().getValue())) {
                        cardSummaryViewModel.getSpent().setValue(BigDecimal.ZERO);
                    }
                    if (Objects.isNull(cardSummaryViewModel.getPending().getValue())) {
                        cardSummaryViewModel.getPending().setValue(BigDecimal.ZERO);
                    }
                    if (Objects.isNull(cardSummaryViewModel.getFees().getValue())) {
                        cardSummaryViewModel.getFees().setValue(BigDecimal.ZERO);
                    }
                    if (Objects.isNull(cardSummaryViewModel.getInterest().getValue())) {
                        cardSummaryViewModel.getInterest().setValue(BigDecimal.ZERO);
                    }
                }

                //merge into cards state
                cardsModel.cardList.setValue(cardSummaryViewModel);

            } else if ("S".equals(request.getType())) {

                CreditCardLimit suppCard = response.body().getLimitDebtSuppCardModel();

                // The supplementary card's values go into CardBalanceState by position rather than
                // by name. amount gets the available limit, currency the roof-limit info, fee the
                // total limit, title the main card number and active the foreign flag; minAmount,
                // maxAmount and total get debt types 0, 1 and 2.
                CardBalanceState balanceState = new CardBalanceState();
                balanceState.amount = new MutableLiveData<>();
                balanceState.currency = new MutableLiveData<>();
                balanceState.fee = new MutableLiveData<>();
                balanceState.minAmount = new MutableLiveData<>();
                balanceState.maxAmount = new MutableLiveData<>();
                balanceState.total = new MutableLiveData<>();
                balanceState.title = new MutableLiveData<>();
                balanceState.active = new MutableLiveData<>();
                balanceState.amount.setValue(suppCard.getAvailableLimit());

                RoofLimitInfo roofInfo = suppCard.getRoofInfoModel();
                RoofLimitInfo rewardInfoViewModel = new RoofLimitInfo();
                rewardInfoViewModel.setRoofLimitInfoIsVisible(false);
                if (Objects.nonNull(roofInfo)) {
                    // Same visibility rule as the main card: a roof-limit user with more than zero
                    // of the business limit used.
                    if (Boolean.TRUE.equals(roofInfo.getIsRoofLimitUser()) && roofInfo.getCustomerBusinessLimitUsed().doubleValue() > 0) {
                        rewardInfoViewModel.setRoofLimitInfoIsVisible(true);
                    }
                    rewardInfoViewModel.setIsRoofLimitUser(roofInfo.getIsRoofLimitUser());
                    rewardInfoViewModel.setCustomerBusinessLimitUsed(roofInfo.getCustomerBusinessLimitUsed());
                    rewardInfoViewModel.setCustomerIndividualLimit(roofInfo.getCustomerIndividualLimit());
                }
                balanceState.currency.setValue(rewardInfoViewModel);

                //limit
                BigDecimal creditLimit = suppCard.getTotalLimit();
                balanceState.fee.setValue(creditLimit);

                String mainPan = suppCard.getMainCardNo();
                balanceState.title.setValue(mainPan);

                boolean hasForeignData = suppCard.getForeignStmtInstructed() || suppCard.getHasForeignExchangeTransaction();
                balanceState.active.setValue(hasForeignData);

                List<DebtInfo> currentDebt = suppCard.getCurrentDebt();
                for (DebtInfo debt : currentDebt) {
                    if (debt.getType() == 0) {
                        balanceState.minAmount.setValue(debt.getAmount());
                    } else if (debt.getType() == 1) {
                        balanceState.maxAmount.setValue(debt.getAmount());
                    } else if (debt.getType() == 2) {
                        balanceState.total.setValue(debt.getAmount());
                    }
                }

                // minAmount (debt type 0) is always zero-filled; maxAmount and total are
                // zero-filled only when active is true.
                if (Objects.isNull(balanceState.minAmount.getValue())) {
                    balanceState.minAmount.setValue(BigDecimal.ZERO);
                }

                if (Boolean.TRUE.equals(balanceState.active.getValue())) {
                    if (Objects.isNull(balanceState.maxAmount.getValue())) {
                        balanceState.maxAmount.setValue(BigDecimal.ZERO);
                    }
                    if (Objects.isNull(balanceState.total.getValue())) {
                        balanceState.total.setValue(BigDecimal.ZERO);
                    }
                }

                //merge into cards state
                cardsModel.balance.setValue(balanceState);

            } else if ("V".equals(request.getType())) {

                VirtualCardInfo virtualCard = response.body().getLimitDebtVirtualCardModel();

                // The virtual card's values go into TransactionDetailState. title gets the
                // decrypted card number, amount the available limit, currency the roof-limit info,
                // date the decrypted CVV, category the main card number and note the decrypted
                // expiry date.
                TransactionDetailState virtualCards = new TransactionDetailState();
                virtualCards.title = new MutableLiveData<>();
                virtualCards.amount = new MutableLiveData<>();
                virtualCards.currency = new MutableLiveData<>();
                virtualCards.date = new MutableLiveData<>();
                virtualCards.category = new MutableLiveData<>();
                virtualCards.note = new MutableLiveData<>();

                //pan
                String pan = AppUtils.decryptAes(virtualCard.getVirtualCardNo(), "AES_KEY_PLACEHOLDER");
                virtualCards.title.setValue(pan);

                //balans
                virtualCards.amount.setValue(virtualCard.getAvailableLimit());

                RoofLimitInfo roofInfoModel = virtualCard.getRoofInfoModel();
                RoofLimitInfo roofInfoState = new RoofLimitInfo();
                roofInfoState.setRoofLimitInfoIsVisible(false);
                // The roof-limit info follows the same visibility rule as the other credit card
                // types.
                if (Objects.nonNull(roofInfoModel)) {
                    if (Boolean.TRUE.equals(roofInfoModel.getIsRoofLimitUser()) && roofInfoModel.getCustomerBusinessLimitUsed().doubleValue() > 0) {
                        roofInfoState.setRoofLimitInfoIsVisible(true);
                    }
                    roofInfoState.setIsRoofLimitUser(roofInfoModel.getIsRoofLimitUser());
                    roofInfoState.setCustomerBusinessLimitUsed(roofInfoModel.getCustomerBusinessLimitUsed());
                    roofInfoState.setCustomerIndividualLimit(roofInfoModel.getCustomerIndividualLimit());
                }
                virtualCards.currency.setValue(roofInfoState);

                //cvv kod
                String cvvCode = AppUtils.decryptAes(virtualCard.getCvv(), "AES_KEY_PLACEHOLDER");
                virtualCards.date.setValue(cvvCode);

                //esas pan
                String mainCardNumber = virtualCard.getMainCardNo();
                // Unlike the other card fields in this branch, the main card number is stored as
                // received, without passing through decryptAes.
                virtualCards.category.setValue(mainCardNumber);

                //etibarlılıq
                String validity = AppUtils.decryptAes(virtualCard.getExpiryDate(), "AES_KEY_PLACEHOLDER");
                virtualCards.note.setValue(validity);

                //merge into cards state
                cardsModel.history.setValue(virtualCards);

            } else if ("D".equals(request.getType())) {

                // The debit account sits one level down, inside the debit card model of the reply.
                DebitAccount debitAccount = response.body().getLimitDebtDebitCardModel().getDebitCardAccount();

                AccountDetailViewModel debitCard = new AccountDetailViewModel();
                debitCard.accountName = new MutableLiveData<>();
                debitCard.accountTitle = new MutableLiveData<>();
                // the plain account number goes into a LiveData that is not kept on the model
                MutableLiveData<String> accountNoData = new MutableLiveData<>();
                debitCard.accountNumber = new MutableLiveData<>();
                debitCard.balance = new MutableLiveData<>();
                debitCard.availableBalance = new MutableLiveData<>();
                debitCard.status = new MutableLiveData<>();

                // Without an account in the reply, the holder keeps its empty LiveData fields and
                // is still cached and published.
                if (Objects.nonNull(debitAccount)) {

                    //hesab adı
                    debitCard.getAccountName().setValue(debitAccount.getAccountName());

                    //filial adı
                    debitCard.getAccountTitle().setValue(debitAccount.getBranchName());

                    //cari/kart no
                    String cardNo = debitAccount.getAccountNo();
                    accountNoData.setValue(cardNo);

                    var dslCardNo = debitAccount.getIban();
                    // The account number shown is the IBAN passed through
                    // FormatUtils.formatCardNumber, not the account number read above.
                    debitCard.getAccountNumber().setValue(FormatUtils.formatCardNumber(dslCardNo));

                    BigDecimal currentBalance = debitAccount.getCurrentBalance();
                    debitCard.getBalance().setValue(currentBalance);

                    var availableBalance = debitAccount.getUsableBalance();
                    debitCard.getAvailableBalance().setValue(availableBalance);

                    String currency = debitAccount.getCurr();
                    // status carries the account's currency code.
                    debitCard.getStatus().setValue(currency);
                }

                //merge into cards state
                cardsModel.limits.setValue(debitCard);

            } else if ("VD".equals(request.getType())) {

                CardCredentials virtualDebitCard = response.body().getLimitDebtVirtualDebitCardModel();

                // name gets the decrypted card number, balance the available limit, iban the
                // decrypted getCvv value, bic the main card number as received and status the
                // decrypted expiry date; owner is left empty.
                AccountDetailState virtualDebitState = new AccountDetailState();
                virtualDebitState.name = new MutableLiveData<>();
                virtualDebitState.balance = new MutableLiveData<>();
                virtualDebitState.iban = new MutableLiveData<>();
                virtualDebitState.bic = new MutableLiveData<>();
                virtualDebitState.status = new MutableLiveData<>();
                virtualDebitState.owner = new MutableLiveData<>();

                // As with the debit branch, a missing sub-model leaves the state empty but still
                // cached and published.
                if (Objects.nonNull(virtualDebitCard)) {

                    //pan
                    String cardNumber = AppUtils.decryptAes(virtualDebitCard.getCardNo(), "AES_KEY_PLACEHOLDER");
                    virtualDebitState.name.setValue(cardNumber);

                    //balance
                    virtualDebitState.balance.setValue(virtualDebitCard.getAvailableLimit());

                    String iban = AppUtils.decryptAes(virtualDebitCard.getCvv(), "AES_KEY_PLACEHOLDER");
                    virtualDebitState.iban.setValue(iban);

                    String pan = virtualDebitCard.getMainCardNo();
                    virtualDebitState.bic.setValue(pan);

                    String validityStr = AppUtils.decryptAes(virtualDebitCard.getExpiryDate(), "AES_KEY_PLACEHOLDER");
                    virtualDebitState.status.setValue(validityStr);
                }

                //merge into cards state
                cardsModel.settings.setValue(virtualDebitState);

            } else if ("P".equals(request.getType())) {

                CardExpiry prepaidCard = response.body().getLimitDebtPrepaidCardModel();

                // BalanceViewModel's two LiveData fields are created here; balance takes the card
                // limit and name takes the decrypted expiry date.
                BalanceViewModel prepaidState = new BalanceViewModel();
                prepaidState.balance = new MutableLiveData<>();
                prepaidState.name = new MutableLiveData<>();

                //balans
                prepaidState.getBalance().setValue(prepaidCard.getLimit());

                String expiryDate = AppUtils.decryptAes(prepaidCard.getExpiryDate(), "AES_KEY_PLACEHOLDER");
                prepaidState.getName().setValue(expiryDate);

                //merge into cards state
                cardsModel.alerts.setValue(prepaidState);

            } else if ("VP".equals(request.getType())) {

                CardLimitInfo prepaidCard = response.body().getLimitDebtVirtualPrepaidCardModel();

                // cardNumber gets the decrypted card number, limit the card limit, expiry the
                // decrypted CVV and holder the decrypted expiry date.
                CardSummaryState virtualPrepaidState = new CardSummaryState();
                virtualPrepaidState.cardNumber = new MutableLiveData<>();
                virtualPrepaidState.limit = new MutableLiveData<>();
                virtualPrepaidState.expiry = new MutableLiveData<>();
                virtualPrepaidState.holder = new MutableLiveData<>();

                if (Objects.nonNull(prepaidCard)) {

                    //pan
                    String cardNo = AppUtils.decryptAes(prepaidCard.getCardNo(), "AES_KEY_PLACEHOLDER");
                    virtualPrepaidState.cardNumber.setValue(cardNo);

                    //balance
                    virtualPrepaidState.limit.setValue(prepaidCard.getLimit());

                    String cvv = AppUtils.decryptAes(prepaidCard.getCvv(), "AES_KEY_PLACEHOLDER");
                    virtualPrepaidState.expiry.setValue(cvv);

                    String expiryDate = AppUtils.decryptAes(prepaidCard.getExpiryDate(), "AES_KEY_PLACEHOLDER");
                    virtualPrepaidState.holder.setValue(expiryDate);
                }

                //merge into cards state
                cardsModel.statements.setValue(virtualPrepaidState);
            }

            // The reply is cached before the slot check, so a page the user has already left keeps
            // its data; a later loadLimitDebt for that slot publishes it at once without a new
            // request.
            viewModel.responses.put(slot, cardsModel);

            // For example, a request made for slot 2 whose reply arrives after the user has moved
            // to slot 3 is stored under 2, and result and type keep showing slot 3.
            if (viewModel.currentSlot == slot) {

                viewModel.getResult().setValue(cardsModel);
                viewModel.getType().setValue(request.getType());
                // Set after result and type, so its observers see both already updated.
                viewModel.getLoading().setValue(true);
            }

        }

    }

    /**
     * A failed call writes neither the cache nor any LiveData, so the slot stays uncached and is
     * asked for again on the next loadLimitDebt for it.
     */
    @Override
    public final void onFailure(Call<LimitDebtModel> call, Throwable t) {
    }

}
