package installment2;

import androidx.lifecycle.t_2;

import app.billing.CustomerInfo;
import app.card.address.CardAddressInfo;
import app.card.limits.CardTransactionLimits;
import app.cards.tokenization.CardTokenizationStatusListResponse;
import app.limit.LimitDetails;
import app.models.card.AccountDetails;
import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.models.card.DigitalCardRequest;
import app.viewmodel3.BaseViewModel2;
import cardlist.CardListData;
import cardlist.CardSummaryData;
import creditcard.AccountSummaryModel;
import creditcard.CardDetailInfoModel;
import creditcard.CreditCardListModel;
import creditcard.DebitCardModel;
import creditcard.StatementModel;
import creditcard.SupplementaryCardModel;
import data.CardRepository;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;
import profile.ProfileModel;
import tuple.Pair2;

/**
 * Holds one value holder per request result. Each callback class in this package fills exactly one
 * of them from onSuccess.
 */
public final class InstallmentViewModel extends BaseViewModel2 {

    public CardRepository repository;

    /**
     * Returns the loading holder inherited from BaseViewModel2.
     */
    @Override
    public final t_2<Boolean> getLoadingState() { return loading; }

    public t_2<Boolean> installmentDone;
    public t_2<Boolean> saveDone;
    public t_2<CreditCardOverview> planData;
    public t_2<CardActivationModel> statementData;
    public t_2<DigitalCardRequest> postponeData;
    public t_2<AccountDetails> scheduleData;
    public t_2<InstallmentAndPostponementListResponseDTO> installmentList;
    public t_2<Boolean> cancelDone;

    /**
     * Every holder must exist before any callback runs, because the callbacks reach them without
     * null checks.
     */
    public InstallmentViewModel() {
        installmentDone = new t_2<>();
        saveDone = new t_2<>();
        planData = new t_2<>();
        statementData = new t_2<>();
        postponeData = new t_2<>();
        scheduleData = new t_2<>();
        installmentList = new t_2<>();
        cancelDone = new t_2<>();
        authorization = new t_2<>();
        details = new t_2<>();
        config = new t_2<>();
        detailsState = new t_2<>();
        settings = new t_2<>();
        options = new t_2<>();
        history = new t_2<>();
        profile = new t_2<>();
        list = new t_2<>();
        detail = new t_2<>();
        errorMessage = new t_2<>();
        info = new t_2<>();
        token = new t_2<>();
        validFlag = new t_2<>();
        receipt = new t_2<>();
        pendingFlag = new t_2<>();
        resultFlag = new t_2<>();
        combinedResult = new t_2<>();
        extra = new t_2<>();
        limit = new t_2<>();
        // The three completion flags start at FALSE. LoadCompleteObserver, SaveCompleteObserver
        // and CancelCompleteObserver later pass TRUE on success.
        installmentDone.l(Boolean.FALSE);
        saveDone.l(Boolean.FALSE);
        cancelDone.l(Boolean.FALSE);
    }

    /**
     * These fields are declared below the constructor but have no initializers, so the
     * constructor's assignments are their only values.
     */
    public t_2<AuthorizationOrderInfo> authorization;

    public t_2<LimitDetails> details;
    public t_2<StatementModel> config;
    public t_2<CreditCardListModel> detailsState;
    public t_2<AccountSummaryModel> settings;
    public t_2<CardDetailInfoModel> options;
    public t_2<CardTransactionLimits> history;

    public t_2<ProfileModel> profile;

    public t_2<CardSummaryData> list;
    public t_2<CardListData> detail;
    public t_2<String> errorMessage;

    public t_2<CardAddressInfo> info;
    public t_2<String> token;

    public t_2<Boolean> validFlag;

    public t_2<CustomerInfo> receipt;

    public t_2<Boolean> pendingFlag;
    public t_2<Boolean> resultFlag;
    /**
     * Pairs a tokenization status response with the flag given to CombinedResultForwarder.
     */
    public t_2<Pair2<CardTokenizationStatusListResponse, Boolean>> combinedResult;

    public t_2<DebitCardModel> extra;
    public t_2<SupplementaryCardModel> limit;

    // Leaves every field unset.
    public InstallmentViewModel(int i) {}
}
