package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.limit.AgreementInfo;
import app.limit.CardApplicationInfo;
import app.limit.DeclaredIncomeInfo;
import app.limit.LimitDetails;
import app.limit.LimitIncreaseOutcome;
import app.limit.OccupationSettings;
import app.loan.form.AutoLimitIncreaseState;
import app.loan.form.CardSelectionState;
import app.loan.form.EducationFieldState;
import app.loan.form.LoanFormState;

/**
 * CardSelectionState here is app.loan.form.CardSelectionState, not one of the same-named classes other
 * APIs use; check the imports when moving calls.
 */
public interface CreditCardLimitApi {

    @POST("creditcard/limit/operations/wallet/#FLOW#/getAgreement.json")
    Call<AgreementInfo> getAgreement();

    @POST("creditcard/limit/operations/wallet/#FLOW#/getFieldOfWorkDetails.json")
    Call<OccupationSettings> getFieldOfWorkDetails(@Body EducationFieldState educationFieldState);

    @POST("creditcard/limit/operations/wallet/#FLOW#/getMainCardLimitDetailInfo.json")
    Call<LimitDetails> getMainCardLimitDetailInfo(@Body CardSelectionState cardSelectionState);

    /**
     * Main and supplementary limit details share body and result types and differ only by path.
     */
    @POST("creditcard/limit/operations/wallet/#FLOW#/getSupplementaryCardLimitDetailInfo.json")
    Call<LimitDetails> getSupplementaryCardLimitDetailInfo(@Body CardSelectionState cardSelectionState);

    /**
     * Both confirm calls send LoanFormState and return CardApplicationInfo; getPersonalInfo also
     * sends LoanFormState.
     */
    @POST("creditcard/limit/operations/wallet/#FLOW#/fromPersonalInfoConfirmTransaction.json")
    Call<CardApplicationInfo> fromPersonalInfoConfirmTransaction(@Body LoanFormState loanFormState);

    @POST("creditcard/limit/operations/wallet/#FLOW#/confirmTransaction.json")
    Call<CardApplicationInfo> confirmTransaction(@Body LoanFormState loanFormState);

    @POST("creditcard/limit/operations/wallet/#FLOW#/getPersonalInfo.json")
    Call<DeclaredIncomeInfo> getPersonalInfo(@Body LoanFormState loanFormState);

    @POST("creditcard/limit/operations/wallet/#FLOW#/activateCancelAutoLimitIncreaseOrderNew.json")
    Call<LimitIncreaseOutcome> activateCancelAutoLimitIncrease(@Body AutoLimitIncreaseState autoLimitIncreaseState);
}
