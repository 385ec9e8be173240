/*
 * Holds the state for installment, postponement and related card screens as MutableLiveData
 * fields. The BaseCallback subclasses in this package fill those fields when their requests
 * succeed; for example, LoadCompleteObserver sets installmentDone and AuthorizationObserver sets
 * authorization. Observers read the holders, and the callbacks only write them with setValue. The
 * no-argument constructor builds the holders and seeds three completion flags; the int constructor
 * builds nothing.
 */
package installment2;

import androidx.lifecycle.MutableLiveData;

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
import statementdefer.CardListData;
import statementdefer.CardSummaryData;
import creditcard.AccountSummaryModel;
import creditcard.CardDetailInfoModel;
import creditcard.CreditCardListModel;
import creditcard.DebitCardModel;
import creditcard.StatementModel;
import creditcard.SupplementaryCardModel;
import cardinfo.CardInfo;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;
import profile.ProfileModel;
import androidx.core.util.Pair;

public final class InstallmentViewModel extends BaseViewModel2 {

    /**
     * Neither constructor assigns this field.
     */
    public CardInfo repository;

    /**
     * Returns the loading holder inherited from BaseViewModel2 rather than one of this class's own
     * fields.
     */
    @Override
    public final MutableLiveData<Boolean> getLoadingState() { return loading; }

    public MutableLiveData<Boolean> installmentDone;
    public MutableLiveData<Boolean> saveDone;
    public MutableLiveData<CreditCardOverview> planData;
    public MutableLiveData<CardActivationModel> statementData;
    public MutableLiveData<DigitalCardRequest> postponeData;
    public MutableLiveData<AccountDetails> scheduleData;
    public MutableLiveData<InstallmentAndPostponementListResponseDTO> installmentList;
    public MutableLiveData<Boolean> cancelDone;

    /**
     * Creates every holder that the forwarders and observers in this package write; leaving one
     * out would make its callback throw a NullPointerException on setValue.
     */
    public InstallmentViewModel() {
        installmentDone = new MutableLiveData<>();
        saveDone = new MutableLiveData<>();
        planData = new MutableLiveData<>();
        statementData = new MutableLiveData<>();
        postponeData = new MutableLiveData<>();
        scheduleData = new MutableLiveData<>();
        installmentList = new MutableLiveData<>();
        cancelDone = new MutableLiveData<>();
        authorization = new MutableLiveData<>();
        details = new MutableLiveData<>();
        config = new MutableLiveData<>();
        detailsState = new MutableLiveData<>();
        settings = new MutableLiveData<>();
        options = new MutableLiveData<>();
        history = new MutableLiveData<>();
        profile = new MutableLiveData<>();
        list = new MutableLiveData<>();
        detail = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        info = new MutableLiveData<>();
        token = new MutableLiveData<>();
        validFlag = new MutableLiveData<>();
        receipt = new MutableLiveData<>();
        pendingFlag = new MutableLiveData<>();
        resultFlag = new MutableLiveData<>();
        combinedResult = new MutableLiveData<>();
        extra = new MutableLiveData<>();
        limit = new MutableLiveData<>();
        // Seeds the three completion flags with false, so an observer that attaches before any
        // request sees not-done rather than no value; the matching observers later set them to
        // true.
        installmentDone.setValue(Boolean.FALSE);
        saveDone.setValue(Boolean.FALSE);
        cancelDone.setValue(Boolean.FALSE);
    }

    /**
     * Written by AuthorizationObserver on the non-"M" path, or by AuthorizationRetryObserver after
     * the contact-info request; in both cases the order's e-statement info is already set.
     */
    public MutableLiveData<AuthorizationOrderInfo> authorization;

    /**
     * Written by both DetailsForwarder and ResultForwarder, so it holds whichever LimitDetails
     * response succeeded last.
     */
    public MutableLiveData<LimitDetails> details;
    public MutableLiveData<StatementModel> config;
    public MutableLiveData<CreditCardListModel> detailsState;
    public MutableLiveData<AccountSummaryModel> settings;
    public MutableLiveData<CardDetailInfoModel> options;
    public MutableLiveData<CardTransactionLimits> history;

    public MutableLiveData<ProfileModel> profile;

    public MutableLiveData<CardSummaryData> list;
    public MutableLiveData<CardListData> detail;
    /**
     * Set only by ErrorAwareDetailObserver, with the first message of an ErrorException that
     * carries errors.
     */
    public MutableLiveData<String> errorMessage;

    public MutableLiveData<CardAddressInfo> info;
    public MutableLiveData<String> token;

    /**
     * Filled by TokenForwarder from VersionResponse.getIsNewVersion().
     */
    public MutableLiveData<Boolean> validFlag;

    public MutableLiveData<CustomerInfo> receipt;

    public MutableLiveData<Boolean> pendingFlag;
    /**
     * Filled by ErrorIgnoringObserver from getAvailable(); a failure in that observer leaves it
     * untouched.
     */
    public MutableLiveData<Boolean> resultFlag;
    /**
     * Filled by CombinedResultForwarder, pairing a tokenization status list with the Boolean that
     * forwarder was built with.
     */
    public MutableLiveData<Pair<CardTokenizationStatusListResponse, Boolean>> combinedResult;

    public MutableLiveData<DebitCardModel> extra;
    public MutableLiveData<SupplementaryCardModel> limit;

    /** The card menu creates these holders; cardFragmentEvent carries the tokenization switch state. */
    public MutableLiveData<Boolean> cardFragmentEvent;
    public MutableLiveData<Object> cardEvent;
    public MutableLiveData<Boolean> resultState;
    public MutableLiveData<String> resultError;

    // Leaves every field unset.
    public InstallmentViewModel(int i) {}
}
