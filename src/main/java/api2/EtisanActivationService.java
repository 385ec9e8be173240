/*
 * Declares the Retrofit calls for activating a card through the etisan flow, for the fromEtisan
 * limit-setting steps of debit and credit digital cards, and for the first step of cancelling a
 * virtual card. Methods without a body parameter still POST, and Retrofit sends an empty body for
 * them.
 */
package api2;

import io.codevo.wallet.pay.alrivan.models.request.EtisanAccountCardRequestModel;
import io.codevo.wallet.pay.alrivan.models.request.EtisanDetailRequestModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanCompleteActivationResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanContractResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.GetCardAndAccountResponseModel;

import app.limit2.LimitResetForm;
import app.limit2.LimitSecretForm;
import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.models.card.DigitalCardDetails;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EtisanActivationService {
    @POST("etisan/activation/completeActivation.json")
    Call<EtisanCompleteActivationResponseModel> activate();

    /**
     * This is the debit side of fromEtisan limit setting: it takes a LimitSecretForm and answers
     * with the card details. The credit side below sends and receives a LimitResetForm instead.
     */
    @POST("debitcard/digital/wallet/fromEtisan/setLimit/confirmTransaction.json")
    Call<DigitalCardDetails> confirmDebitLimitTransaction(@Body LimitSecretForm limitSecretForm);

    /**
     * CampaignService.updateCardLimit posts the same LimitResetForm type to the path without
     * fromEtisan, so a change to that form reaches both flows.
     */
    @POST("creditcard/virtualcard/wallet/fromEtisan/setLimit/confirmTransaction.json")
    Call<LimitResetForm> confirmCreditLimitTransaction(@Body LimitResetForm limitResetForm);

    @POST("etisan/activation/getApplicationDetail.json")
    Call<EtisanDetailResponseModel> getApplicationDetail(@Body EtisanDetailRequestModel etisanDetailRequestModel);

    @POST("etisan/activation/changeSelectedAccount.json")
    Call<EtisanAccountCardResponseModel> changeSelectedAccount(@Body EtisanAccountCardRequestModel etisanAccountCardRequestModel);

    @POST("etisan/activation/getActivation.json")
    Call<EtisanActiveCardResponseModel> getActivation();

    @POST("etisan/activation/endActivation.json")
    Call<EtisanEndActivationResponseModel> endActivation();

    /**
     * Reads the credit card overview for the fromEtisan limit step; no body is sent.
     */
    @POST("creditcard/virtualcard/wallet/fromEtisan/setLimit/getLimitSetInfo.json")
    Call<CreditCardOverview> getLimitSetInfo();

    @POST("etisan/activation/startActivation.json")
    Call<GetCardAndAccountResponseModel> startActivation();

    @POST("debitcard/digital/wallet/fromEtisan/setLimit/enterInfo.json")
    Call<CardActivationModel> enterLimitInfo();

    @POST("etisan/activation/getDocument.json")
    Call<EtisanContractResponseModel> getDocument();

    /**
     * First step of cancelling a virtual card (the card detail screens' delete button): the reply
     * is read as the card to confirm (VirtualCardInfo / CardDetails).
     */
    @POST("creditcard/virtualcard/wallet/cancel/enterInfo.json")
    Call<ResponseBody> deleteVirtualCreditCard();

    /**
     * The debit twin of deleteVirtualCreditCard, posting to the digital debit cancel step; both
     * replies stay raw.
     */
    @POST("debitcard/digital/wallet/cancel/enterInfo.json")
    Call<ResponseBody> deleteVirtualDebitCard();
}
