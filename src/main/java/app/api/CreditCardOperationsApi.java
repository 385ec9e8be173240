package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.limit.AgreementInfo;
import app.masterpass.model.AgreementDocuments;
import app.masterpass.model.PhoneListResponse;
import app.masterpass.model.Confirm3dsTransactionResponse;
import app.masterpass2.SelectionHolder;
import app.model.request.AgreementStatusRequest;
import app.model.request.CardAuthorizationRequest;
import app.model.request.CardSelectionRequest;
import app.model.request.CardTypeRequest;
import app.model.request.CheckoutRequest;
import app.model.request.CreditCardIndexRequest;
import app.model.request.OrderRequest;
import app.checkout.model.ContactInfo;
import checkout.ContactlessAgreement;
import app.checkout.model.DebtInfo;
import app.checkout.model.DigitalSlipStatus;
import app.checkout.model.InstallmentInfo;
import app.checkout.model.PaymentOptions;
import app.checkout.model.ResultMessage;
import app.checkout.model.StatusInfo;
import app.checkout.model.TermsAgreement;

/**
 * Paths mix segments with and without #FLOW#. #FLOW# is not a Retrofit {name} placeholder, so no
 * parameter supplies it.
 */
public interface CreditCardOperationsApi {

    /**
     * Calls getAgreementNew.json. CreditCardLimitApi.getAgreement calls getAgreement.json and
     * returns the same AgreementInfo type, so the two are separate endpoints.
     */
    @POST("creditcard/limit/operations/wallet/#FLOW#/getAgreementNew.json")
    Call<AgreementInfo> getAgreement();

    /**
     * This call and changeShoppingAuthorization return a raw ResponseBody that the caller must
     * close.
     */
    @POST("wallet/card/authorizationandorder/#FLOW#/changeEStatementOrder.json")
    Call<ResponseBody> changeEStatementOrder(@Body CheckoutRequest checkoutRequest);

    @POST("wallet/card/authorizationandorder/changeShoppingAuthorization.json")
    Call<ResponseBody> changeShoppingAuthorization(@Body CardAuthorizationRequest authorizationRequest);

    @POST("creditcard/foreignStmtInstruction/wallet/getAgreement.json")
    Call<TermsAgreement> getForeignStmtAgreement();

    /**
     * Two confirm endpoints return AgreementDocuments, this one and the FromThreeDS variant below,
     * and neither takes a body.
     */
    @POST("creditcard/masterpass/wallet/confirmTransaction.json")
    Call<AgreementDocuments> confirmMasterpassTransaction();

    /**
     * The contactlessFeature calls sit under wm rather than wallet in the path.
     */
    @POST("creditcard/contactlessFeature/wm/applyStatus.json")
    Call<ResultMessage> applyContactlessStatus(@Body AgreementStatusRequest statusRequest);

    @POST("creditcard/orderEstatements/wallet/#FLOW#/enterInfo.json")
    Call<ContactInfo> getEStatementEnterInfo();

    @POST("creditcard/3ds/wallet/enterInfo.json")
    Call<PhoneListResponse> get3dsEnterInfo();

    /**
     * Cancel and create both send a CreditCardIndexRequest and return a raw ResponseBody that the
     * caller must close.
     */
    @POST("creditcard/foreignStmtInstruction/wallet/cancelConfirmTransaction.json")
    Call<ResponseBody> cancelForeignStmtConfirmTransaction(@Body CreditCardIndexRequest indexRequest);

    @POST("creditcard/masterpass/wallet/confirmTransactionFromThreeDS.json")
    Call<AgreementDocuments> confirmMasterpassTransactionFromThreeDS();

    @POST("creditcard/contactlessFeature/wm/enter.json")
    Call<InstallmentInfo> enterContactless(@Body CardSelectionRequest selectionRequest);

    @POST("creditcard/foreignStmtInstruction/wallet/createConfirmTransaction.json")
    Call<ResponseBody> createForeignStmtConfirmTransaction(@Body CreditCardIndexRequest indexRequest);

    /**
     * Uses the same CreditCardIndexRequest body as the create and cancel confirm calls.
     */
    @POST("creditcard/foreignStmtInstruction/wallet/createEnterInfo.json")
    Call<DebtInfo> createForeignStmtEnterInfo(@Body CreditCardIndexRequest indexRequest);

    @POST("wallet/card/authorizationandorder/getAuthorizationInfo.json")
    Call<PaymentOptions> getAuthorizationInfo(@Body CardTypeRequest typeRequest);

    @POST("creditcard/3ds/wallet/confirmTransaction.json")
    Call<Confirm3dsTransactionResponse> confirm3dsTransaction(@Body SelectionHolder selectionHolder);

    @POST("creditcard/contactlessFeature/wm/getAgreement.json")
    Call<ContactlessAgreement> getContactlessAgreement();

    @POST("creditcard/digitalSlipSetting/wallet/confirm.json")
    Call<DigitalSlipStatus> confirmDigitalSlipSetting(@Body OrderRequest orderRequest);

    @POST("creditcard/limit/operations/wallet/#FLOW#/getCreditCardStatus.json")
    Call<StatusInfo> getCreditCardStatus();
}
