package app.api;

import app.errors.ErrorMapping;

import io.codevo.wallet.model.cards.onlineapplicationutilization.request.DocumentTypeRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.EducationWorkRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.IncomeRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.OnlineCardApplicationRequest;

import app.creditcard.application2.CardDetailsResponse;
import app.creditcard.application2.CardOpeningResponse;
import app.creditcard.application2.IncomeOccupationResponse;
import app.creditcard.application2.InquiryStatusResponse;
import app.creditcard.application2.KvkkHtmlResponse;
import app.creditcard.application2.PollingConfigResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for the online credit card application. They cover entry,
 * utilization fields, the occupation list, the KVKK contract and selected documents, application
 * creation, status inquiry, contract check and opening completion, plus an audit call for
 * zero-limit rejections. Every path sits under creditcard/onlineApplicationUtilization with no
 * .json suffix.
 */
public interface OnlineApplicationService {
    
    @POST("creditcard/onlineApplicationUtilization/getUtilizationFields")
    Call<CardOpeningResponse> getUtilizationFields();
    
    @POST("creditcard/onlineApplicationUtilization/inquireApplicationStatus")
    Call<InquiryStatusResponse> inquireApplicationStatus();
    
    /**
     * completeOpening and checkContractInfo post the same OnlineCardApplicationRequest and both
     * return CardDetailsResponse.
     */
    @POST("creditcard/onlineApplicationUtilization/completeOpening")
    Call<CardDetailsResponse> completeOpening(@Body OnlineCardApplicationRequest request);
    
    @ErrorMapping
    @POST("creditcard/onlineApplicationUtilization/entry")
    Call<ResponseBody> enterApplication();
    
    @POST("creditcard/onlineApplicationUtilization/checkContractInfo")
    Call<CardDetailsResponse> checkContractInfo(@Body OnlineCardApplicationRequest request);
    
    @POST("creditcard/onlineApplicationUtilization/zeroLimitRejectAudit")
    Call<ResponseBody> auditZeroLimitRejection();
    
    /**
     * The document comes back unconverted as a ResponseBody, selected by the DocumentTypeRequest.
     */
    @POST("creditcard/onlineApplicationUtilization/getSelectedDocument")
    Call<ResponseBody> getSelectedDocument(@Body DocumentTypeRequest request);
    
    @POST("creditcard/onlineApplicationUtilization/getOccupationList")
    Call<IncomeOccupationResponse> getOccupationList(@Body EducationWorkRequest request);
    
    /**
     * Posts the IncomeRequest, and its reply type is PollingConfigResponse, not
     * InquiryStatusResponse.
     */
    @POST("creditcard/onlineApplicationUtilization/createApplication")
    Call<PollingConfigResponse> createApplication(@Body IncomeRequest request);
    
    @POST("creditcard/onlineApplicationUtilization/getKvkkContractDocument")
    Call<KvkkHtmlResponse> getKvkkContractDocument();
}
