/*
 * Backs the limit-request form. The constructor reads the card and its LimitDetails, prefills the
 * limit, sets the bounds named by the @CurrencyRange on limitToSet, and decides whether an
 * automatic-increase confirmation is needed. submitLimit validates and then takes one of three
 * paths: fetch the declared income and confirm at once when it is current, fetch it and hand it to
 * the screen, or confirm directly. Results reach the screen through declaredIncomeInfo, through
 * submitSuccessEvent via handleApplicationInfo, and through the inherited loading flag and
 * messageQueue.
 */
package app.limit4;

import androidx.lifecycle.MutableLiveData;

import cardinfo.MainCreditCard;

import validation4.CurrencyRange;
import validation4.Valid;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.common.network.exception.ErrorException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import app.livedata.SingleEventLiveData;

import app.loan.form.LoanFormState;

import app.limit.CardApplicationInfo;
import app.limit.DeclaredIncomeInfo;
import app.limit.LimitDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.support.ResponseCallback;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.SmsViewModel;

public final class RequestLimitViewModel extends SmsViewModel {
    /**
     * A null from the details reads as true; when false, the constructor sets up the
     * automatic-increase confirmation.
     */
    public final MutableLiveData<Boolean> limitIncreaseConsentTaken;

    /**
     * Prefilled with approvedLimit when that is present; its bounds come from the two private
     * limit fields named in the annotation.
     */
    @ValueAnnotation(value = "requestedLimit")
    @CurrencyRange(maxValueFieldName = "maximumLimitToSet", minMessageResId = 2131821087, minValueFieldName =
            "minimumLimitToSet")
    private MutableLiveData<BigDecimal> limitToSet;

    public final SingleEventLiveData<String> agreementText;

    /**
     * Receives the DeclaredIncomeInfo response on the two income paths of submitLimit.
     */
    public final SingleEventLiveData<DeclaredIncomeInfo> declaredIncomeInfo;
    public final MutableLiveData<Boolean> showIncomeDocumentMessage;
    public final MutableLiveData<String> incomeDocumentMessage;
    @ValidationRequiredField
    private MutableLiveData<Boolean> requestAutoLimitIncrease;
    @FieldValidation(value = "requestAutoLimitIncrease")
    @Valid
    private final MutableLiveData<Boolean> confirmAutoLimitIncrease;
    public BigDecimal availableLimit;
    public Date billDate;
    public BigDecimal customerLimit;
    public BigDecimal creditCardLimit;
    public BigDecimal approvedLimit;
    public BigDecimal preApprovedLimit;
    public BigDecimal productLimit;

    @ValidationRequiredField
    private BigDecimal minimumLimitToSet;

    /**
     * Falls back to a fixed ceiling when the details give no maximum.
     */
    @ValidationRequiredField
    private BigDecimal maximumLimitToSet;

    public ArrayList suppCCListModel;

    /**
     * True only for a non-null, non-empty supplementary card list.
     */
    public boolean hasSuppCCList;
    public boolean autoIncreaseEnabled;

    /**
     * details is read before card, so details must not be null; card is read only when no
     * income-document message is present.
     */
    public RequestLimitViewModel(MainCreditCard card, LimitDetails details) {
        this.autoIncreaseEnabled = false;
        this.limitIncreaseConsentTaken = new MutableLiveData<>();
        this.requestAutoLimitIncrease = new MutableLiveData<>();
        this.confirmAutoLimitIncrease = new MutableLiveData<>();
        this.agreementText = new SingleEventLiveData<>();
        this.declaredIncomeInfo = new SingleEventLiveData<>();
        this.limitToSet = new MutableLiveData<>();
        this.showIncomeDocumentMessage = new MutableLiveData<>();
        this.incomeDocumentMessage = new MutableLiveData<>();
        // With an income-document message, the form only shows that message. The limits, bounds,
        // prefilled value and consent flags stay unset.
        if (details.getIncomeDocumentMessage() != null) {
            this.showIncomeDocumentMessage.setValue(true);
            this.incomeDocumentMessage.setValue(details.getIncomeDocumentMessage());
            return;
        }
        this.showIncomeDocumentMessage.setValue(false);
        this.availableLimit = card.getAvailableLimit();
        this.billDate = card.getBillDate();
        this.customerLimit = details.getCustomerLimit();
        this.creditCardLimit = details.getCreditCardLimit();
        this.approvedLimit = details.getApprovedLimit();
        this.preApprovedLimit = details.getPreApprovedLimit();
        this.productLimit = details.getProductLimit();
        // In submitLimit, this decides whether a limit within the pre-approved or product limit
        // still goes through the declared-income request.
        this.autoIncreaseEnabled = details.getHasLksLimit();
        this.limitIncreaseConsentTaken.setValue((details.getLimitIncreaseConsentTaken() != null) ? details.getLimitIncreaseConsentTaken() : true);
        this.minimumLimitToSet = details.getMinLimit();
        this.maximumLimitToSet = ((details.getMaxLimit() == null) ? new BigDecimal(9999999) : details.getMaxLimit());
        this.suppCCListModel = details.getSuppCCListModelOfMainCard();
        this.hasSuppCCList = (this.suppCCListModel != null && !this.suppCCListModel.isEmpty());
        if (this.approvedLimit != null) {
            this.limitToSet.setValue(this.approvedLimit);
        }
        // If consent was not taken, requestAutoLimitIncrease turns true and the confirmation
        // starts unchecked. If consent was taken, only the request flag is set, to false.
        if (!this.limitIncreaseConsentTaken.getValue()) {
            this.requestAutoLimitIncrease.setValue(true);
            this.confirmAutoLimitIncrease.setValue(false);
        } else {
            this.requestAutoLimitIncrease.setValue(false);
        }
    }

    /**
     * Does nothing unless validate() passes. Every path sets loading to true before its request
     * and clears it on failure or when no body arrives.
     */
    public final void submitLimit() {
        if (this.validate()) {
            final LoanFormState loanFormState = new LoanFormState();
            loanFormState.setRequestedLimit(this.limitToSet.getValue());
            // The consent flag travels with the form state, so all three paths send the same
            // LoanFormState.
            loanFormState.setUpdateConsentInfo(this.requestAutoLimitIncrease.getValue());
            // Above both the pre-approved and the product limit, the declared income is checked first.
            if (this.preApprovedLimit.compareTo(this.limitToSet.getValue()) < 0 && this.productLimit.compareTo(this.limitToSet.getValue()) < 0) {
                // For example, with pre-approved 5000 and product 8000, a limit of 9000 exceeds
                // both and takes this path, while 7000 does not and falls through.
                this.loading.setValue(true);
                this.storage.getDisputeService().getPersonalInfo(loanFormState).enqueue(new Callback<DeclaredIncomeInfo>() {
                    @Override
                    public void onFailure(final Call<DeclaredIncomeInfo> call, final Throwable t) {
                        RequestLimitViewModel.this.loading.setValue(false);
                        // Only ErrorException details reach messageQueue; other failures just stop
                        // loading.
                        if (t instanceof ErrorException) {
                            RequestLimitViewModel.this.messageQueue.items.setValue(((ErrorException) t).details);
                        }
                    }

                    @Override
                    public void onResponse(final Call<DeclaredIncomeInfo> call, final Response<DeclaredIncomeInfo> response) {
                        if (response.body() == null) {
                            RequestLimitViewModel.this.loading.setValue(false);
                            return;
                        }
                        // When the stored information is current, the same form state is confirmed
                        // straight away, and ResponseCallback receives the result with loading
                        // still set.
                        if (Boolean.TRUE.equals((response.body()).getInformationUpToDate())) {
                            RequestLimitViewModel.this.storage.getDisputeService().confirmTransaction(loanFormState).enqueue((retrofit2.Callback) new ResponseCallback(RequestLimitViewModel.this));
                            return;
                        }
                        RequestLimitViewModel.this.loading.setValue(false);
                        // Otherwise loading stops and the screen gets the declared-income info to
                        // review.
                        RequestLimitViewModel.this.declaredIncomeInfo.setValue(response.body());
                    }
                });
                return;
            }
            // With automatic increase on, the declared income is fetched and handed to the screen
            // whatever its up-to-date flag says.
            if (this.autoIncreaseEnabled) {
                this.loading.setValue(true);
                this.storage.getDisputeService().getPersonalInfo(loanFormState).enqueue(new Callback<DeclaredIncomeInfo>() {
                    @Override
                    public void onFailure(final Call<DeclaredIncomeInfo> call, final Throwable t) {
                        RequestLimitViewModel.this.loading.setValue(false);
                        if (t instanceof ErrorException) {
                            RequestLimitViewModel.this.messageQueue.items.setValue(((ErrorException) t).details);
                        }
                    }

                    @Override
                    public void onResponse(final Call<DeclaredIncomeInfo> call, final Response<DeclaredIncomeInfo> response) {
                        if (response.body() == null) {
                            RequestLimitViewModel.this.loading.setValue(false);
                            return;
                        }
                        RequestLimitViewModel.this.loading.setValue(false);
                        RequestLimitViewModel.this.declaredIncomeInfo.setValue(response.body());
                    }
                });
                return;
            }
            // In the remaining case neither income path applies, so the limit is confirmed
            // directly.
            this.loading.setValue(true);
            this.storage.getDisputeService().confirmTransaction(loanFormState).enqueue(new Callback<CardApplicationInfo>() {
                @Override
                public void onFailure(final Call<CardApplicationInfo> call, final Throwable t) {
                    RequestLimitViewModel.this.loading.setValue(false);
                    if (t instanceof ErrorException) {
                        RequestLimitViewModel.this.messageQueue.items.setValue(((ErrorException) t).details);
                    }
                }

                @Override
                public void onResponse(final Call<CardApplicationInfo> call, final Response<CardApplicationInfo> response) {
                    // Loading stops before the body check, so an empty response ends quietly with
                    // no event.
                    RequestLimitViewModel.this.loading.setValue(false);
                    if (response.body() == null) {
                        return;
                    }
                    RequestLimitViewModel.this.handleApplicationInfo(response.body());
                }
            });
        }
    }

    public final MutableLiveData<Boolean> getConfirmAutoLimitIncrease() {
        return this.confirmAutoLimitIncrease;
    }

    public final MutableLiveData<BigDecimal> getLimitToSet() {
        return this.limitToSet;
    }

    public final MutableLiveData<Boolean> getRequestAutoLimitIncrease() {
        return this.requestAutoLimitIncrease;
    }

    /** The application the limit request produced; read by the screen when submitSuccessEvent fires. */
    public CardApplicationInfo applicationInfo;
    public final MutableLiveData<Boolean> submitSuccessEvent = new MutableLiveData<>();

    /** Stores the returned application and tells the screen to open the approval step. */
    public final void handleApplicationInfo(CardApplicationInfo cardApplicationInfo) {
        this.applicationInfo = cardApplicationInfo;
        this.submitSuccessEvent.setValue(Boolean.TRUE);
    }
}
