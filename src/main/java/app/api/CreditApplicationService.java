package app.api;

import app.errors.ErrorMapping;

import app.installment.CancellationStatus;
import app.installment.CardStatus;
import app.installment.AgreementDocuments;
import app.installment.CreditApplicationInfo;
import app.installment.InstallmentDetails;
import app.installment.LoanSummary;
import app.installment.MerchantCallbackInfo;
import app.installment.ApprovalResult;
import app.installment.IncomeOccupationInfo;
import installment.PaymentPlanEmailResult;
import app.installment.PersonalInfoForm;
import app.installment.QrTransactionInfo;
import app.installment.TopupPollingConfig;
import app.installment.PostponedOptionResponse;

import app.assessment.EducationSelectionForm;
import app.assessment.EmailAccountForm;
import app.assessment.IncomeForm;
import app.assessment.InstallmentForm;
import app.assessment.PaymentSettingsForm;
import app.assessment.PostponedOptionRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CreditApplicationService {
    /**
     * encoded = true leaves the baseUrl value unescaped, so it may span several segments. For
     * example, "x/y" becomes "x/y/getPersonalInformation.json", whereas default encoding would
     * send the slash as %2F and yield a single segment.
     */
    @POST("{baseUrl}/getPersonalInformation.json")
    Call<PersonalInfoForm> getPersonalInformation(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @POST("{baseUrl}/sendPaymentPlanEmailAndOpeningLog.json")
    Call<PaymentPlanEmailResult> sendPaymentPlanEmailAndOpeningLog(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @ErrorMapping
    @POST("{baseUrl}/completeCreditOpening.json")
    Call<MerchantCallbackInfo> completeCreditOpening(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    /**
     * cancelCreditApplication, confirmCreditApplication and getSummaryDetail all return
     * LoanSummary, so a change to that type touches all three.
     */
    @POST("{baseUrl}/cancelCreditApplication.json")
    Call<LoanSummary> cancelCreditApplication(@Path(value = "baseUrl", encoded = true) String baseUrl);

    /**
     * The loan confirm of LoanConfirmFragment's button; the reply tells whether the application
     * was cancelled (SubmitCallback).
     */
    @POST("{baseUrl}/confirmLoan.json")
    Call<CancellationStatus> confirmLoan(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    /**
     * Posts the IncomeForm, and the reply type is TopupPollingConfig. ApprovalResult is returned
     * only by inquireApplication.
     */
    @POST("{baseUrl}/creditApplication.json")
    Call<TopupPollingConfig> submitCreditApplication(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body IncomeForm incomeForm);
    
    /**
     * getAgreementForRetired and getPaymentPlan both post an InstallmentForm and both return
     * AgreementDocuments, so only the path tells them apart.
     */
    @POST("{baseUrl}/getAgreementForRetired.json")
    Call<AgreementDocuments> getAgreementForRetired(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body InstallmentForm installmentForm);
    
    @POST("{baseUrl}/confirm.json")
    Call<LoanSummary> confirmCreditApplication(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body PaymentSettingsForm paymentSettingsForm);
    
    /**
     * Takes nothing but the base path and posts an empty body.
     */
    @POST("{baseUrl}/applicationInquiry.json")
    Call<ApprovalResult> inquireApplication(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @POST("{baseUrl}/enterInfo.json")
    Call<CreditApplicationInfo> enterInfo(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @POST("{baseUrl}/getPaymentPlan.json")
    Call<AgreementDocuments> getPaymentPlan(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body InstallmentForm installmentForm);
    
    /**
     * getLoanPreInformationAgreement, getBmsDocument, getAccountOpeningContract and getEtkDocument
     * also return AgreementDocuments. Unlike the two form-posting agreement calls, they send no
     * body.
     */
    @POST("{baseUrl}/getLoanPreInformationAgreement.json")
    Call<AgreementDocuments> getLoanPreInformationAgreement(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    /**
     * This is the only call here that posts a PostponedOptionRequest, and it returns the matching
     * PostponedOptionResponse.
     */
    @POST("{baseUrl}/updatePostponedOption.json")
    Call<PostponedOptionResponse> updatePostponedOption(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body PostponedOptionRequest postponedOptionRequest);
    
    @POST("{baseUrl}/getScreenInfoForRefund.json")
    Call<QrTransactionInfo> getScreenInfoForRefund(@Path(value = "baseUrl", encoded = true) String baseUrl);

    /**
     * The refund screen's refresh (LoanRefundFragment): the loan summary once the refund is done
     * (SummaryDetailCallback).
     */
    @POST("{baseUrl}/getSummaryDetail.json")
    Call<LoanSummary> getSummaryDetail(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    /**
     * Posts the selected education and returns the occupation list wrapped in
     * IncomeOccupationInfo.
     */
    @POST("{baseUrl}/getOccupationList.json")
    Call<IncomeOccupationInfo> getOccupationList(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body EducationSelectionForm educationSelectionForm);
    
    @POST("{baseUrl}/getBmsDocument.json")
    Call<AgreementDocuments> getBmsDocument(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @POST("{baseUrl}/getScreenInfoForDisbursement.json")
    Call<InstallmentDetails> getScreenInfoForDisbursement(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    /**
     * Posts an EmailAccountForm, but the reply is a CardStatus, not the account itself.
     */
    @POST("{baseUrl}/changeSelectedAccount.json")
    Call<CardStatus> changeSelectedAccount(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body EmailAccountForm emailAccountForm);
    
    @POST("{baseUrl}/getAccountOpeningContract.json")
    Call<AgreementDocuments> getAccountOpeningContract(@Path(value = "baseUrl", encoded = true) String baseUrl);
    
    @POST("{baseUrl}/getEtkDocument.json")
    Call<AgreementDocuments> getEtkDocument(@Path(value = "baseUrl", encoded = true) String baseUrl);
}
